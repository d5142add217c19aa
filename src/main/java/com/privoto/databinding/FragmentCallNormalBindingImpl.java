/*
 * Binds a call layout to its click handler so that a tap on avatarImage is forwarded to it. The
 * constructor maps the layout into 12 slots, gives the views to the parent binding, clears binding
 * tags on avatarImage and the root, creates one ClickCallback with id 1, and schedules a first
 * bind. executeBindings attaches that listener when the full-invalidation bit is set, and each tap
 * comes back through _internalCallbackOnClick, which calls onHangUpClick when a handler is set.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.context.util.click.ClickCallback;

public class FragmentCallNormalBindingImpl extends FragmentCallNormalBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 11 come from this table; slot 0 (the root) and slot 1 (avatarImage) have no
        // entry and are found by mapBindings through layout tags.
        sViewsWithIds.put(2131362541, 2);
        sViewsWithIds.put(2131362575, 3);
        sViewsWithIds.put(2131362539, 4);
        sViewsWithIds.put(2131362599, 5);
        sViewsWithIds.put(2131363138, 6);
        sViewsWithIds.put(2131363204, 7);
        sViewsWithIds.put(2131363110, 8);
        sViewsWithIds.put(2131363092, 9);
        sViewsWithIds.put(2131362168, 10);
        sViewsWithIds.put(2131362472, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentCallNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, one more than the highest index (11) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentCallNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 feeds the bgApp parameter and slot 2 bgPass, which the parent stores as
        // coverImage and backgroundImage; slot 7 becomes hangUpButton.
        super(bindingComponent, root, 0
            , (com.privoto.ui.widget.lottie.AppearLottieAnimationView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit executeBindings tests before attaching the listener.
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
        // Variable id 2 is the only one accepted; a value of another type throws
        // ClassCastException from the cast, and other ids return false.
        if (2 == variableId) {
            setClickProxy((com.evdedex.chat.ui.NormalCallFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.evdedex.chat.ui.NormalCallFragment.ClickHandler ClickProxy) {
        // The listener reads mClickProxy at tap time, so the 0x1 bit set next triggers no view
        // change.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under one lock, so a bit set elsewhere after this point survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The listener is attached once per full invalidation; a pass caused only by setClickProxy
        // leaves it in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.avatarImage.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.evdedex.chat.ui.NormalCallFragment.ClickHandler clickProxy = mClickProxy;


        // With a single callback the sourceId is not consulted: a tap on avatarImage, the only
        // view given this listener, calls onHangUpClick, and with no handler set the tap is
        // ignored.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {

            clickProxy.onHangUpClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
