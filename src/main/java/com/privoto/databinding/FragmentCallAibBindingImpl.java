/*
 * Binds an incoming-call layout to a click proxy so that taps on two views reach that proxy. The
 * first constructor has mapBindings place the layout's views into a 16-slot array, and the second
 * passes them to the parent binding, clears binding tags, creates two ClickCallback listeners and
 * schedules a first bind. executeBindings then attaches those listeners, and each tap returns
 * through _internalCallbackOnClick, where the callback id chooses the proxy method. mDirtyFlags,
 * read and written under synchronized(this), records what still needs binding between these steps.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.context.util.click.ClickCallback;

public class FragmentCallAibBindingImpl extends FragmentCallAibBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry sends a layout view id to its slot in the bindings array; slots 0 to 2 have
        // no entry here and are filled by mapBindings from the views' layout tags.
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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentCallAibBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, one more than the highest index (15) used in sViewsWithIds, so every mapped
        // view has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentCallAibBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Runs after mapBindings, which needed the tags; setRootTag then marks root as belonging
        // to this binding.
        this.smallAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.waveAnimation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Comes after the listeners exist so the bind it schedules has non-null callbacks to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits with just 0x2, the bit
                // executeBindings tests before attaching listeners.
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
        // Only id 2, the id setClickProxy announces, is accepted; other ids return false
        // untouched, and an object of another type fails the cast with ClassCastException.
        if (2 == variableId) {
            setClickProxy((com.evdedex.chat.ui.AIBCallFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.evdedex.chat.ui.AIBCallFragment.ClickProxy ClickProxy) {
        // Listeners read mClickProxy when tapped, so a new proxy, or null, takes effect on the
        // next tap; the 0x1 bit set next changes no view.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (local field count 0), so no field change ever causes a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so bits set by another thread afterwards wait for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners; a pass caused by setClickProxy alone (0x1)
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.smallAvatar.setOnClickListener(mCallback1);
            this.waveAnimation.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.evdedex.chat.ui.AIBCallFragment.ClickProxy clickProxy = mClickProxy;



        // Source 1 is the listener on smallAvatar, source 2 the one on waveAnimation. Example:
        // tapping waveAnimation with a proxy set calls clickAnswer; with no proxy the tap is
        // dropped.
        switch(sourceId) {
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.rejectCall();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.clickAnswer();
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
