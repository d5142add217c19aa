/*
 * Declares the typed view references and the click-proxy variable for an in-call conversation
 * screen, leaving the binding logic to a subclass. A subclass constructor locates the views and
 * passes them in, one per parameter, and this constructor copies them into final fields that
 * callers use to reach the views directly. The proxy sits in mClickProxy and is changed through
 * setClickProxy, which the subclass implements so that each change is recorded and announced.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evdedex.chat.ui.CallConversationFragment;

public abstract class FragmentCallConversationBinding extends ViewDataBinding {

    /**
     * Receives the taps routed by FragmentCallConversationBindingImpl; it may be null, and then
     * those taps do nothing.
     */
    @Bindable
    public CallConversationFragment.ClickProxy mClickProxy;

    /**
     * Parameters arrive in the order FragmentCallConversationBindingImpl casts them from its
     * bindings array, so adding or reordering a view means changing both constructors together.
     */
    public FragmentCallConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView avatarImage, android.widget.TextView bgAppText, android.widget.TextView bgAppText2, android.widget.FrameLayout bgContainer, com.live.message.ui.widget.DynamicEmojiView bgEmoji, com.privoto.ui.widget.CountDownRing bgMask, androidx.constraintlayout.widget.ConstraintLayout callIconLayout, android.widget.ImageView cancelCallButton, com.privoto.ui.widget.ClockCountDownView countDownClock, com.airbnb.lottie.LottieAnimationView countDownClockAnim, android.widget.Space divider, android.widget.ImageView guideIcon, android.widget.ImageView ivGift, android.widget.ImageView ivRecharge, android.widget.ImageView moreIcon, com.facebook.drawee.view.SimpleDraweeView passImage, android.widget.ImageView rejectCallButton, android.widget.ImageView reportButton, android.widget.ImageView reportIcon, com.airbnb.lottie.LottieAnimationView reportMask, android.widget.TextView sendButton, android.widget.LinearLayout sendLayout, androidx.recyclerview.widget.RecyclerView timeRoot, android.widget.TextView timeText, android.widget.Space timeView, android.widget.Space timeViewCenter, android.widget.TextView titleText, android.widget.TextView tvBalance, android.widget.FrameLayout videoBottom, android.widget.ImageView videoSwitch, android.widget.TextView voiceButton, android.widget.LinearLayout bottomLayout, android.view.View bottomLine, android.widget.FrameLayout bottomRoot, android.widget.ImageView switchCameraButton, androidx.constraintlayout.widget.ConstraintLayout topRoot) {
        // _localFieldCount is the number of observable fields the binding watches;
        // FragmentCallConversationBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set once here, so a view reference cannot be swapped after
        // construction.
        this.avatarImage = avatarImage;
        this.bgAppText = bgAppText;
        this.bgContainer = bgContainer;
        this.bgEmoji = bgEmoji;
        this.bgMask = bgMask;
        this.cancelCallButton = cancelCallButton;
        this.countDownClock = countDownClock;
        this.countDownClockAnim = countDownClockAnim;
        this.guideIcon = guideIcon;
        this.ivGift = ivGift;
        this.ivRecharge = ivRecharge;
        this.moreIcon = moreIcon;
        this.passImage = passImage;
        this.rejectCallButton = rejectCallButton;
        this.reportButton = reportButton;
        this.reportMask = reportMask;
        this.sendButton = sendButton;
        this.sendLayout = sendLayout;
        this.timeRoot = timeRoot;
        this.timeText = timeText;
        this.titleText = titleText;
        this.tvBalance = tvBalance;
        this.videoBottom = videoBottom;
        this.videoSwitch = videoSwitch;
        this.voiceButton = voiceButton;
        this.bottomLine = bottomLine;
        this.bottomRoot = bottomRoot;
        this.switchCameraButton = switchCameraButton;
        this.topRoot = topRoot;
    }

    /**
     * FragmentCallConversationBindingImpl stores the proxy, sets dirty bit 0x1 and calls
     * notifyPropertyChanged with id 2, the same id its setVariable accepts.
     */
    public abstract void setClickProxy(@Nullable CallConversationFragment.ClickProxy ClickProxy);

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatarImage;
    @NonNull
    public final android.widget.TextView bgAppText;
    @NonNull
    public final android.widget.FrameLayout bgContainer;
    @NonNull
    public final com.live.message.ui.widget.DynamicEmojiView bgEmoji;
    @NonNull
    public final com.privoto.ui.widget.CountDownRing bgMask;
    /**
     * Taps are routed to showEndCallDialog on the proxy.
     */
    @NonNull
    public final android.widget.ImageView cancelCallButton;
    /**
     * Taps also go to showEndCallDialog, the same target as cancelCallButton.
     */
    @NonNull
    public final com.privoto.ui.widget.ClockCountDownView countDownClock;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView countDownClockAnim;
    /**
     * Taps are routed to showChatInput.
     */
    @NonNull
    public final android.widget.ImageView guideIcon;
    /**
     * Taps are routed to showGiftList.
     */
    @NonNull
    public final android.widget.ImageView ivGift;
    /**
     * Taps are routed to openRecharge.
     */
    @NonNull
    public final android.widget.ImageView ivRecharge;
    /**
     * Taps are routed to onTogglePanel.
     */
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView passImage;
    /**
     * Taps are routed to onRejectCall.
     */
    @NonNull
    public final android.widget.ImageView rejectCallButton;
    /**
     * Taps are routed to showReportDialog.
     */
    @NonNull
    public final android.widget.ImageView reportButton;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView reportMask;
    @NonNull
    public final android.widget.TextView sendButton;
    @NonNull
    public final android.widget.LinearLayout sendLayout;
    /**
     * Declared as a RecyclerView; the subclass casts slot 28 to this type.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView timeRoot;
    /**
     * Taps go to showGiftList, the same target as ivGift.
     */
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.FrameLayout videoBottom;
    @NonNull
    public final android.widget.ImageView videoSwitch;
    @NonNull
    public final android.widget.TextView voiceButton;
    @NonNull
    public final android.view.View bottomLine;
    /**
     * Taps on this container are routed to swapVideoViews.
     */
    @NonNull
    public final android.widget.FrameLayout bottomRoot;
    @NonNull
    public final android.widget.ImageView switchCameraButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topRoot;
}
