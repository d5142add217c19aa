/*
 * Binds the ring layout and sends taps on roundAvatar and unmute to a RingFragment.ClickProxy. The
 * constructor maps 16 slots, clears the tags on the two clickable views and the root, creates two
 * numbered ClickCallback listeners and sets the full-rebind flag 0x2. executeBindings attaches the
 * listeners only under 0x2: roundAvatar gets mCallback1, which leads to onCancelClick, and unmute
 * gets mCallback2, which leads to onAnswerClick. The proxy is read at tap time, so setClickProxy,
 * which only sets 0x1, changes behaviour without any view update.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.context.util.click.ClickCallback;

public class FragmentRingBindingImpl extends FragmentRingBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places id-mapped views in slots 3 through 15; slots 0 to 2 are the tagged root,
        // roundAvatar and unmute.
        sViewsWithIds.put(2131362541, 3);
        sViewsWithIds.put(2131362575, 4);
        sViewsWithIds.put(2131362539, 5);
        sViewsWithIds.put(2131362599, 6);
        sViewsWithIds.put(2131363138, 7);
        sViewsWithIds.put(2131363204, 8);
        sViewsWithIds.put(2131363110, 9);
        sViewsWithIds.put(2131363092, 10);
        sViewsWithIds.put(2131362168, 11);
        sViewsWithIds.put(2131362472, 12);
        sViewsWithIds.put(2131362951, 13);
        sViewsWithIds.put(2131362634, 14);
        sViewsWithIds.put(2131362538, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentRingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus fifteen child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentRingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.privoto.ui.widget.lottie.AppearLottieAnimationView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.view.View) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        // These views were found through their binding tags, and clearing the tags frees
        // View.getTag for other code.
        this.roundAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unmute.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        // The number given to each listener is the sourceId that onClick switches on.
        mCallback1 = new ClickCallback(this, 1);
        // Sets 0x2 so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the flag drops a pending 0x1, which no branch in executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 matches notifyPropertyChanged in setClickProxy. Any other id returns false.
        if (2 == variableId) {
            setClickProxy((com.evdedex.chat.ui.RingFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setClickProxy(@Nullable com.evdedex.chat.ui.RingFragment.ClickProxy ClickProxy) {
        // The field is written before the bit is set, so the next tap uses the new proxy even if
        // no rebind has run.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starting from the constructor's 0x2, both listeners are attached. A later setClickProxy
        // leaves 0x1, and 0x1 & 0x2 = 0, so they are not re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
                this.roundAvatar.setOnClickListener(this.mCallback1);
                this.unmute.setOnClickListener(this.mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // A number other than 1 or 2 does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.evdedex.chat.ui.RingFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // The proxy is read once into a local variable, and a null proxy makes the tap a
                // no-op.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {







                    clickProxy.onAnswerClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.evdedex.chat.ui.RingFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {







                    clickProxy.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
