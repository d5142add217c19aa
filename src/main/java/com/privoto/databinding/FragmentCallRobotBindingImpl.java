/*
 * Wires a call screen's layout to a click proxy. The view constructor maps 45 view slots, hands
 * them to the abstract base, creates nine click listeners and requests a first bind.
 * executeBindings attaches those listeners to nine views only when the 0x2 dirty bit is set, and
 * only invalidateAll sets that bit. Setting the proxy sets bit 0x1, which changes no view. On a
 * click, onClick switches on the callback's number and forwards to one ClickProxy method, reading
 * mClickProxy at that moment, so a null proxy makes clicks do nothing.
 */
package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.context.util.click.ClickCallback;

public class FragmentCallRobotBindingImpl extends FragmentCallRobotBinding implements ClickCallback.ClickHandler {

    /**
     * Null, so mapBindings handles no included sub-layouts for this root.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view resource IDs and values are slots in the bindings array. Together they
        // fill slots 10 to 44, while mapBindings finds slots 0 to 9 without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363056, 10);
        sViewsWithIds.put(2131362867, 11);
        sViewsWithIds.put(2131362821, 12);
        sViewsWithIds.put(2131363212, 13);
        sViewsWithIds.put(2131363214, 14);
        sViewsWithIds.put(2131362207, 15);
        sViewsWithIds.put(2131362568, 16);
        sViewsWithIds.put(2131363211, 17);
        sViewsWithIds.put(2131363210, 18);
        sViewsWithIds.put(2131363236, 19);
        sViewsWithIds.put(2131363209, 20);
        sViewsWithIds.put(2131362176, 21);
        sViewsWithIds.put(2131362544, 22);
        sViewsWithIds.put(2131363111, 23);
        sViewsWithIds.put(2131362950, 24);
        sViewsWithIds.put(2131362884, 25);
        sViewsWithIds.put(2131363251, 26);
        sViewsWithIds.put(2131362125, 27);
        sViewsWithIds.put(2131362655, 28);
        sViewsWithIds.put(2131363216, 29);
        sViewsWithIds.put(2131362426, 30);
        sViewsWithIds.put(2131362866, 31);
        sViewsWithIds.put(2131362541, 32);
        sViewsWithIds.put(2131362575, 33);
        sViewsWithIds.put(2131362539, 34);
        sViewsWithIds.put(2131362599, 35);
        sViewsWithIds.put(2131363138, 36);
        sViewsWithIds.put(2131363204, 37);
        sViewsWithIds.put(2131363110, 38);
        sViewsWithIds.put(2131363092, 39);
        sViewsWithIds.put(2131362168, 40);
        sViewsWithIds.put(2131362472, 41);
        sViewsWithIds.put(2131362951, 42);
        sViewsWithIds.put(2131362634, 43);
        sViewsWithIds.put(2131362538, 44);
    }
    /**
     * Dirty bits guarded by this object's lock: 0x1 means the click proxy changed and 0x2 means a
     * full rebind is due. The starting value of -1 marks everything dirty until the constructor's
     * invalidateAll resets it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback9;

    public FragmentCallRobotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a 45-slot array: the ten views in slots 0 to 9 plus the 35 ID entries in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    public FragmentCallRobotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots to the base constructor by position. Each slot index must match its
        // parameter position; for example, bindings[6] is stored as backButton and bindings[1] as
        // muteButton.
        super(bindingComponent, root, 0
                , (com.live.message.ui.widget.DynamicEmojiView) bindings[27]
                , (com.privoto.ui.widget.lottie.AppearLottieAnimationView) bindings[40]
                , (com.privoto.ui.widget.CountDownRing) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.Space) bindings[30]
                , (androidx.constraintlayout.widget.Guideline) bindings[41]
                , (android.view.View) bindings[44]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[34]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[32]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[16]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.LinearLayout) bindings[43]
                , (com.airbnb.lottie.LottieAnimationView) bindings[28]
                , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.TextView) bindings[7]
                , (android.widget.Space) bindings[24]
                , (android.widget.Space) bindings[42]
                , (android.widget.Space) bindings[10]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[36]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[17]
                , (android.view.View) bindings[13]
                , (android.widget.FrameLayout) bindings[14]
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (android.view.View) bindings[29]
                , (android.widget.ImageView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                );
        // Clears the tags that mapBindings used to locate the views in slots 0 to 9.
        this.backButton.setTag(null);
        this.muteButton.setTag(null);
        this.speakerButton.setTag(null);
        this.hangupButton.setTag(null);
        this.robotAvatar.setTag(null);
        this.cameraButton.setTag(null);
        this.switchButton.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept here because no base field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.ringAnimation.setTag(null);
        // Links this binding to root, so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 4);
        // Each listener wraps this binding as its ClickHandler together with a number that onClick
        // switches on. The field suffixes do not match those numbers; for example, mCallback3
        // carries 4 and mCallback9 carries 6.
        mCallback4 = new ClickCallback(this, 8);
        mCallback8 = new ClickCallback(this, 7);
        mCallback6 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 9);
        mCallback7 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 5);
        mCallback1 = new ClickCallback(this, 3);
        mCallback9 = new ClickCallback(this, 6);
        // Sets bit 0x2 and schedules the first executeBindings, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings never acts
            // on that bit.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including 0x1 alone, even though executeBindings
            // changes no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this layout handles, and the same id is passed to
        // notifyPropertyChanged below. Any other id stores nothing and returns false.
        if (2 == variableId) {
            setClickProxy((com.evdedex.chat.ui.RobotCallFragment.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.evdedex.chat.ui.RobotCallFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            // Sets only bit 0x1, which executeBindings ignores; the listeners already read
            // mClickProxy on each click, so no view needs updating.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 2 that the proxy changed.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so bits set while the bindings run are
            // kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind (bit 0x2), never when just the proxy
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // Trace: backButton gets mCallback9, which carries 6, so a tap runs case 6 and calls
            // onRechargeClick. In the same way, muteButton maps to 1, speakerButton to 4,
            // hangupButton to 5, robotAvatar to 8, cameraButton to 3, switchButton to 2, nameText
            // to 7 and ringAnimation to 9.
            this.backButton.setOnClickListener(mCallback9);
            this.muteButton.setOnClickListener(mCallback6);
            this.speakerButton.setOnClickListener(mCallback3);
            this.hangupButton.setOnClickListener(mCallback5);
            this.robotAvatar.setOnClickListener(mCallback4);
            this.cameraButton.setOnClickListener(mCallback1);
            this.switchButton.setOnClickListener(mCallback7);
            this.nameText.setOnClickListener(mCallback8);
            this.ringAnimation.setOnClickListener(mCallback2);
        }
    }

    /**
     * Maps a callback number to one ClickProxy method: 1, 7 and 8 call onHangupClick, 2 calls
     * onReportClick, 3 onChatClick, 4 onPanelToggleClick, 5 onGiftClick, 6 onRechargeClick and 9
     * onEndCallClick. Any number outside 1 to 9 matches no case and does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evdedex.chat.ui.RobotCallFragment.ClickProxy clickProxy = mClickProxy;

                boolean clickProxyJavaLangObjectNull = false;

                // A null proxy skips the call, so clicks are ignored before setClickProxy runs or
                // after the proxy is set to null.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // muteButton reaches this case through mCallback6.
                    clickProxy.onHangupClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evdedex.chat.ui.RobotCallFragment.ClickProxy clickProxy = mClickProxy;

                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // switchButton reaches this case through mCallback7.
                    clickProxy.onReportClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.evdedex.chat.ui.RobotCallFragment.ClickProxy clickProxy = mClickProxy;

                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // cameraButton reaches this case through mCallback1.
                    clickProxy.onChatClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.evdedex.chat.ui.RobotCallFragment.ClickProxy clickProxy = mClickProxy;

                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // speakerButton reaches this case through mCallback3.
                    clickProxy.onPanelToggleClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.evdedex.chat.ui.RobotCallFragment.ClickProxy clickProxy = mClickProxy;

                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // hangupButton reaches this case through mCallback5, so it calls onGiftClick,
                    // not a hang-up method.
                    clickProxy.onGiftClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.evdedex.chat.ui.RobotCallFragment.ClickProxy clickProxy = mClickProxy;

                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // backButton reaches this case through mCallback9.
                    clickProxy.onRechargeClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.evdedex.chat.ui.RobotCallFragment.ClickProxy clickProxy = mClickProxy;

                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // nameText reaches this case through mCallback8, so it shares onHangupClick
                    // with muteButton.
                    clickProxy.onHangupClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.evdedex.chat.ui.RobotCallFragment.ClickProxy clickProxy = mClickProxy;

                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // robotAvatar reaches this case through mCallback4, making it the third view
                    // that calls onHangupClick.
                    clickProxy.onHangupClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.evdedex.chat.ui.RobotCallFragment.ClickProxy clickProxy = mClickProxy;

                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    // ringAnimation reaches this case through mCallback2.
                    clickProxy.onEndCallClick();
                }
                break;
            }
        }
    }
}
