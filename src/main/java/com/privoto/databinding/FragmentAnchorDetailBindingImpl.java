/*
 * Binds the anchor detail layout to an AnchorDetailViewModel and a click proxy. mapBindings fills
 * a 23-slot view array, and the constructor passes it to the base class and creates two
 * ClickCallback listeners. Setters and observed-field callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears that mask and, depending on which bits are
 * set, re-reads viewModel.detail and pushes name, avatar and header data to the views. The
 * included header_detail binding is invalidated, given the lifecycle owner and executed together
 * with this binding.
 */
package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.privoto.data.model.anchor.AnchorDetail;
import com.privoto.ui.ext.CollapsingToolbarLayoutEx;
import com.privoto.ui.home.anchor.AnchorDetailFragment;
import com.privoto.ui.home.anchor.AnchorDetailViewModel;
import com.privoto.ui.widget.SlidingTabLayout;

import app.context.util.click.ClickCallback;
import app.binding.BindingAdapters;

/**
 * Implements ClickCallback.Listener so every ClickCallback created below routes back into
 * _internalCallbackOnClick with its source id.
 */
public class FragmentAnchorDetailBindingImpl extends FragmentAnchorDetailBinding implements ClickCallback.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to 23 to match the slot count given to mapBindings; the include at slot 1 puts the
        // "header_detail" binding in slot 8, which the constructor casts to HeaderDetailBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[]{"header_detail"}, new int[]{8}, new int[]{2131558588});
        // Each entry maps a key that mapBindings looks up to the bindings slot it fills; these
        // cover slots 9 through 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361844, 9);
        sViewsWithIds.put(2131363045, 10);
        sViewsWithIds.put(2131363043, 11);
        sViewsWithIds.put(2131362780, 12);
        sViewsWithIds.put(2131363150, 13);
        sViewsWithIds.put(2131362831, 14);
        sViewsWithIds.put(2131363149, 15);
        sViewsWithIds.put(2131362827, 16);
        sViewsWithIds.put(2131362475, 17);
        sViewsWithIds.put(2131362477, 18);
        sViewsWithIds.put(2131362633, 19);
        sViewsWithIds.put(2131362537, 20);
        sViewsWithIds.put(2131363088, 21);
        sViewsWithIds.put(2131362426, 22);
    }

    /**
     * Bits: 0x1 header changed, 0x2 detail LiveData changed, 0x4 view model set, 0x8 click proxy
     * set, 0x10 full invalidation; starts as -1L until the constructor's invalidateAll overwrites
     * it.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Created with source id 2 and attached to shareIcon; a click runs
     * clickProxy.onVideoCallClick.
     */
    @Nullable
    public final View.OnClickListener clickListener2;

    /**
     * Created with source id 1 and attached to messageIcon; a click runs
     * clickProxy.onMessageClick.
     */
    @Nullable
    public final View.OnClickListener clickListener1;

    public FragmentAnchorDetailBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 23, sIncludes, sViewsWithIds));
    }

    public FragmentAnchorDetailBindingImpl(DataBindingComponent _bindingComponent, View _root,
        Object[] bindings) {
        // Local field count 2 matches onFieldChange: field 0 is the header binding and field 1 is
        // the detail LiveData registered in executeBindings.
        super(_bindingComponent, _root, 2, (AppBarLayout) bindings[9], (CollapsingToolbarLayoutEx) bindings[1], (Space) bindings[22], (androidx.legacy.widget.Space) bindings[17], (HeaderDetailBinding) bindings[8], (ConstraintLayout) bindings[18], (ImageView) bindings[20], (SimpleDraweeView) bindings[4], (LinearLayout) bindings[19], (NestedScrollView) bindings[12], (RecyclerView) bindings[16], (RecyclerView) bindings[14], (SlidingTabLayout) bindings[11], (Toolbar) bindings[10], (TextView) bindings[21], (TextView) bindings[5], (TextView) bindings[15], (TextView) bindings[13], (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[7]);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.avatar.setTag(null);
        this.userName.setTag(null);
        this.followIcon.setTag(null);
        this.messageIcon.setTag(null);
        this.giftIcon.setTag(null);
        this.shareIcon.setTag(null);
        // Registers headerDetail as a child of this binding, so the header's rebind requests go
        // through this binding.
        setContainedBinding(this.headerDetail);
        setRootTag(_root);
        // listeners
        this.clickListener2 = new ClickCallback(this, 2);
        this.clickListener1 = new ClickCallback(this, 1);
        // Must run last, after the listeners exist, because the first binding pass attaches
        // clickListener1 and clickListener2 to the icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x10 remains; because 0x10 & 0x16 is nonzero, a
                // full pass refreshes both the detail views and the listeners.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the header as well makes both bindings rebuild fully in the same pass.
        headerDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, so callers that wait on this binding also wait
        // for the header.
        if (headerDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 2 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false to tell the caller it is not handled here.
        if (11 == variableId) {
            setViewModel((AnchorDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setClickProxy((AnchorDetailFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable AnchorDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0x16 mask, so the next pass re-reads detail from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable AnchorDetailFragment.ClickProxy ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized(this) {
            // 0x8 lies outside both masks that executeBindings tests (0x16 and 0x10), so no view
            // is updated; the click callbacks read clickProxy at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow registration order: 0 is the header binding, 1 is the LiveData
        // registered with updateLiveDataRegistration(1, ...); unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderDetail((HeaderDetailBinding) object, fieldId);
            case 1 :
                return onChangeDetail((MediatorLiveData<AnchorDetail>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeaderDetail(HeaderDetailBinding HeaderDetail, int fieldId) {
        // Only fieldId 0 dirties the header; other ids return false, which means no rebind. The
        // 0x1 bit triggers no direct view work, and executeBindingsOn(headerDetail) covers the
        // header.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetail(MediatorLiveData<AnchorDetail> Detail, int fieldId) {
        // A LiveData change sets 0x2, which is inside 0x16, so the next pass calls getValue again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String detailUserName = null;
        AnchorDetailViewModel viewModel = this.viewModel;
        String ifNullthisviewModelDetailGetValuegetUserName = null;
        String ifNullthisviewModelDetailGetValuegetAvatar = null;
        AnchorDetail detailValue = null;
        LiveData<AnchorDetail> detail = null;

        // 0x16 = 0x10 | 0x4 | 0x2, so a full invalidation, a new view model or a LiveData change
        // all qualify; a LiveData update alone gives 0x2 & 0x16 = 0x2.
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detail
                    detail = viewModel.getDetail();
                }
                // Runs even when detail is null, so observation of an earlier model's LiveData is
                // dropped; slot 1 matches case 1 in onFieldChange.
                updateLiveDataRegistration(1, detail);

                if (detail != null) {
                    // read viewModel.detail.getValue()
                    detailValue = detail.getValue();
                }

                // When there is no current value, name and avatar stay null and are passed on as
                // null below.
                if (detailValue != null) {
                    // read viewModel.detail.getValue().getUserName()
                    ifNullthisviewModelDetailGetValuegetUserName = detailValue.getUserName();
                    // read viewModel.detail.getValue().getAvatar()
                    ifNullthisviewModelDetailGetValuegetAvatar = detailValue.getAvatar();
                }
                detailUserName = ifNullthisviewModelDetailGetValuegetUserName;
        }
        // Uses the same mask as the read block, so views are written only when detail was re-read;
        // otherwise the null locals would overwrite shown data.
        if ((dirtyFlags & 0x16L) != 0) {

            this.headerDetail.setAnchorDetail(detailValue);
            BindingAdapters.bindFrescoLoadUrl(this.avatar, ifNullthisviewModelDetailGetValuegetAvatar);
            TextViewBindingAdapter.setText(this.userName, detailUserName);
        }
        // Only a full invalidation reaches this block; listeners and RTL rotation do not depend on
        // any variable, so they are applied once.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.bindRtlRotation(this.followIcon, true);
            this.messageIcon.setOnClickListener(this.clickListener1);
            BindingAdapters.bindRtlRotation(this.giftIcon, true);
            this.shareIcon.setOnClickListener(this.clickListener2);
        }
        // Runs after setAnchorDetail so the header shows the new value in this same pass.
        executeBindingsOn(headerDetail);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids match those given to the ClickCallback instances in the constructor; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // clickProxy
                AnchorDetailFragment.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                // clickProxy is read into a local once, so the null check and the call use the
                // same reference even if setClickProxy runs in between.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.onMessageClick();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                AnchorDetailFragment.ClickProxy clickProxy = this.clickProxy;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.onVideoCallClick();
                }
                break;
            }
        }
    }
}
