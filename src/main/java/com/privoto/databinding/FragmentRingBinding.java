/*
 * Declares the typed views and the bindable click proxy for the ring layout. The proxy is read
 * through getClickProxy and changed only through the abstract setter that the implementation
 * provides.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evdedex.chat.ui.RingFragment;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.privoto.ui.widget.lottie.AppearLottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentRingBinding extends ViewDataBinding {
  /**
   * Stays null until setClickProxy is called. The implementation reads this field at tap time.
   */
  @Bindable
  public RingFragment.ClickProxy mClickProxy;

  /**
   * Returns the field as it is, which may be null.
   */
  @Nullable
  public RingFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public final AppearLottieAnimationView actionBar;

  @NonNull
  public final View avatarImage;

  @NonNull
  public final SimpleDraweeView backgroundImg;

  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final RoundedImageView roundAvatar;

  @NonNull
  public final LinearLayout giftBtn;

  @NonNull
  public final Space reportMes;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView textTitle;

  @NonNull
  public final LottieAnimationView unmute;

  /**
   * Arguments are positional and must match the implementing constructor's casts. avatarImage is
   * typed as a plain View, so any view in its slot passes the cast.
   */
  public FragmentRingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppearLottieAnimationView actionBar, Guideline avatarGuide, View avatarImage,
      SimpleDraweeView backgroundImg, SimpleDraweeView coverImage, RoundedImageView roundAvatar,
      ImageView lineTransMute, ImageView linkImg, LinearLayout giftBtn, Space reportMes,
      TextView nameText, TextView shareBtn, TextView subtitle, ImageView textTitle,
      LottieAnimationView unmute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.avatarImage = avatarImage;
    this.backgroundImg = backgroundImg;
    this.coverImage = coverImage;
    this.roundAvatar = roundAvatar;
    this.giftBtn = giftBtn;
    this.reportMes = reportMes;
    this.nameText = nameText;
    this.subtitle = subtitle;
    this.textTitle = textTitle;
    this.unmute = unmute;
  }

  /**
   * Implementations store the proxy, set a dirty bit and notify the property change.
   */
  public abstract void setClickProxy(@Nullable RingFragment.ClickProxy clickProxy);
}
