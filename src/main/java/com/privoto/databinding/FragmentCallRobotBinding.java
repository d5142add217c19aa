/*
 * Declares the views and the click-proxy slot for a call screen's layout binding, and leaves the
 * binding work to a subclass. The subclass maps the layout into an array and casts each entry. It
 * passes the entries to the constructor, which stores a chosen subset in public final fields that
 * callers use directly. The one mutable member is mClickProxy. setClickProxy fills it, and the
 * subclass reads it whenever a view is clicked, so the proxy can be swapped at any time without
 * touching the views.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.chat.ui.RobotCallFragment;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.privoto.ui.widget.CountDownRing;
import com.privoto.ui.widget.lottie.AppearLottieAnimationView;
import com.live.message.ui.widget.DynamicEmojiView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentCallRobotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SimpleDraweeView backgroundImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final ConstraintLayout controlPanel;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final CountDownRing countDownRing;

  /**
   * Not final and may be null. It is read at click time rather than when listeners are attached,
   * so replacing it redirects later clicks at once.
   */
  @Bindable
  public RobotCallFragment.ClickProxy mClickProxy;

  @NonNull
  public final View maskView;

  @NonNull
  public final ImageView micButton;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View overlayView;

  @NonNull
  public final LottieAnimationView ringAnimation;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final View touchArea;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView endCallButton;

  @NonNull
  public final LottieAnimationView waveAnimation;

  @NonNull
  public final DynamicEmojiView emojiView;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final ImageView flipButton;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final ImageView speakerButton;

  @NonNull
  public final RoundedImageView robotAvatar;

  @NonNull
  public final StyledPlayerView videoView;

  @NonNull
  public final ImageView hangupButton;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Arguments are matched only by position with the subclass's casts, so reordering either side
   * silently hands views to the wrong fields. Several views land in fields with different names,
   * so follow each assignment rather than the parameter name.
   */
  public FragmentCallRobotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicEmojiView emojiView, AppearLottieAnimationView ringAnim, CountDownRing countDownRing,
      ConstraintLayout bottomInfo, ImageView backButton, Space videoRoot, Guideline sideGuide,
      View userInfoMask, SimpleDraweeView userAvatar, SimpleDraweeView userBg, ImageView panelToggle,
      ImageView chatButton, ImageView giftButton, ImageView hangupButton, RoundedImageView robotAvatar,
      SimpleDraweeView robotBg, ImageView reportButton, ImageView cameraButton, ImageView switchButton,
      ImageView avatarBorder, LinearLayout bottomControlPanel, LottieAnimationView ringIcon,
      StyledPlayerView videoPlayer, ConstraintLayout topBar, ConstraintLayout userInfoPanel,
      RecyclerView messageList, TextView robotNameText, Space spacer1, Space spacer2, Space spacer3,
      TextView reportIcon, TextView dashIcon, TextView starIcon, TextView distanceText,
      ImageView rechargeButton, ImageView rateButton, TextView statusText, LinearLayout statusLayout,
      View touchMask, FrameLayout panelContainer, LottieAnimationView waveAnim, View loadingMask,
      ImageView giftClose, ConstraintLayout waveInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiView = emojiView;
    this.countDownRing = countDownRing;
    this.backButton = backButton;
    this.overlayView = userInfoMask;
    this.avatarImage = userAvatar;
    this.backgroundImage = userBg;
    // muteButton and speakerButton hold the views passed as chatButton and giftButton.
    this.muteButton = chatButton;
    this.speakerButton = giftButton;
    this.hangupButton = hangupButton;
    this.robotAvatar = robotAvatar;
    this.coverImage = robotBg;
    this.cameraButton = cameraButton;
    this.switchButton = switchButton;
    // waveAnimation is set from ringIcon, while ringAnimation further down is set from waveAnim.
    this.waveAnimation = ringIcon;
    this.videoView = videoPlayer;
    this.controlPanel = topBar;
    this.messageList = messageList;
    this.nameText = robotNameText;
    // timerText, tipText, micButton and endCallButton are set from starIcon, distanceText,
    // rechargeButton and rateButton.
    this.timerText = starIcon;
    this.tipText = distanceText;
    this.micButton = rechargeButton;
    this.endCallButton = rateButton;
    this.statusText = statusText;
    this.maskView = touchMask;
    this.rootFrame = panelContainer;
    this.ringAnimation = waveAnim;
    this.touchArea = loadingMask;
    this.flipButton = giftClose;
    this.bottomLayout = waveInfo;
  }

  /**
   * The subclass stores the proxy, sets its dirty bit, notifies property 2 and schedules a rebind.
   */
  public abstract void setClickProxy(@Nullable RobotCallFragment.ClickProxy clickProxy);
}
