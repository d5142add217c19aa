/*
 * Binds the in-call conversation layout to its click proxy so that taps on ten views become calls
 * on that proxy. Construction maps the layout into 37 slots, passes the views to the parent
 * binding, clears binding tags on the clickable views, creates ten ClickCallback listeners
 * numbered 1 to 10 and schedules a first bind. That bind, executeBindings, attaches each listener
 * to its view, and every tap comes back through _internalCallbackOnClick, where the listener's
 * number selects a proxy method. mDirtyFlags, read and written under synchronized(this), tells
 * executeBindings whether the listeners still need attaching.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.context.util.click.ClickCallback;

public class FragmentCallConversationBindingImpl extends FragmentCallConversationBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry sends a layout view id to its slot; slots 11 to 36 come from this table,
        // while slots 0 to 10 have no entry and are filled by mapBindings from the views' layout
        // tags.
        sViewsWithIds.put(2131363056, 11);
        sViewsWithIds.put(2131363208, 12);
        sViewsWithIds.put(2131363212, 13);
        sViewsWithIds.put(2131362600, 14);
        sViewsWithIds.put(2131363111, 15);
        sViewsWithIds.put(2131362207, 16);
        sViewsWithIds.put(2131362568, 17);
        sViewsWithIds.put(2131363211, 18);
        sViewsWithIds.put(2131363210, 19);
        sViewsWithIds.put(2131363236, 20);
        sViewsWithIds.put(2131363209, 21);
        sViewsWithIds.put(2131362176, 22);
        sViewsWithIds.put(2131362950, 23);
        sViewsWithIds.put(2131362092, 24);
        sViewsWithIds.put(2131362091, 25);
        sViewsWithIds.put(2131362090, 26);
        sViewsWithIds.put(2131362089, 27);
        sViewsWithIds.put(2131362884, 28);
        sViewsWithIds.put(2131363251, 29);
        sViewsWithIds.put(2131362423, 30);
        sViewsWithIds.put(2131363125, 31);
        sViewsWithIds.put(2131362848, 32);
        sViewsWithIds.put(2131362847, 33);
        sViewsWithIds.put(2131362125, 34);
        sViewsWithIds.put(2131362655, 35);
        sViewsWithIds.put(2131362426, 36);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener per clickable view; the number in each name is the source id it reports, and in
     * this layout it also equals the bindings slot of the view it is attached to, e.g. mCallback8
     * goes on cancelCallButton from slot 8.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public FragmentCallConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots, one more than the highest index (36) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public FragmentCallConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order exactly; the slot numbers
        // follow the layout instead, so the first parameter, avatarImage, comes from slot 27 and
        // the last, topRoot, from slot 29.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (com.live.message.ui.widget.DynamicEmojiView) bindings[34]
            , (com.privoto.ui.widget.CountDownRing) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (com.privoto.ui.widget.ClockCountDownView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (android.widget.Space) bindings[36]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Space) bindings[23]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            );
        // The views cleared here are the ten clickable ones in slots 1 to 10 plus the root in slot
        // 0, all of which mapBindings located by tag; setRootTag then marks root as belonging to
        // this binding.
        this.cancelCallButton.setTag(null);
        this.countDownClock.setTag(null);
        this.guideIcon.setTag(null);
        this.ivGift.setTag(null);
        this.ivRecharge.setTag(null);
        this.moreIcon.setTag(null);
        this.rejectCallButton.setTag(null);
        this.reportButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.bottomRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickCallback(this, 8);
        mCallback6 = new ClickCallback(this, 6);
        mCallback4 = new ClickCallback(this, 4);
        mCallback2 = new ClickCallback(this, 2);
        mCallback10 = new ClickCallback(this, 10);
        mCallback7 = new ClickCallback(this, 7);
        mCallback5 = new ClickCallback(this, 5);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        mCallback9 = new ClickCallback(this, 9);
        // Schedules the first bind; until it runs, hasPendingBindings reports true and no view has
        // a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 drops any 0x1 bit, and 0x1 on its own changes no
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a bind is still owed, whether invalidateAll or setClickProxy asked
            // for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; a value of another type throws ClassCastException at
        // the cast, and null passes through as a cleared proxy.
        if (2 == variableId) {
            setClickProxy((com.evdedex.chat.ui.CallConversationFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.evdedex.chat.ui.CallConversationFragment.ClickProxy ClickProxy) {
        // No listener needs replacing, since each reads mClickProxy when tapped. Example: after
        // setClickProxy(null), a tap on ivGift finds a null proxy and does nothing.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count given
        // to super is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing it under the lock lets setters on other threads record
            // new work without this pass wiping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll; the listeners keep no reference to the proxy, so later
        // proxy changes need no new attachment.
        if ((dirtyFlags & 0x2L) != 0) {

            // Two pairs share a target: cancelCallButton (8) and countDownClock (9) both end in
            // showEndCallDialog, and ivGift (2) and timeText (10) both end in showGiftList.
            this.cancelCallButton.setOnClickListener(mCallback8);
            this.countDownClock.setOnClickListener(mCallback9);
            this.guideIcon.setOnClickListener(mCallback4);
            this.ivGift.setOnClickListener(mCallback2);
            this.ivRecharge.setOnClickListener(mCallback6);
            this.moreIcon.setOnClickListener(mCallback7);
            this.rejectCallButton.setOnClickListener(mCallback5);
            this.reportButton.setOnClickListener(mCallback3);
            this.timeText.setOnClickListener(mCallback10);
            this.bottomRoot.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.evdedex.chat.ui.CallConversationFragment.ClickProxy clickProxy = mClickProxy;



        // sourceId is the number the listener was built with. Example: tapping reportButton
        // reports 3 and calls showReportDialog, and tapping bottomRoot reports 1 and calls
        // swapVideoViews; an id outside 1 to 10 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                // Every case checks the local copy first, so with no proxy the tap is dropped, and
                // a proxy swapped on another thread cannot become null between check and call.
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.swapVideoViews();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.showGiftList();
                }
                break;
            }
            case 3: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.showReportDialog();
                }
                break;
            }
            case 4: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.showChatInput();
                }
                break;
            }
            case 5: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.onRejectCall();
                }
                break;
            }
            case 6: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.openRecharge();
                }
                break;
            }
            case 7: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.onTogglePanel();
                }
                break;
            }
            case 8: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Case 9, from countDownClock, makes this same call.
                    clickProxy.showEndCallDialog();
                }
                break;
            }
            case 9: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.showEndCallDialog();
                }
                break;
            }
            case 10: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    // Same call as case 2, so timeText and ivGift behave alike.
                    clickProxy.showGiftList();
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
