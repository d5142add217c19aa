/*
 * Abstract base that holds typed, non-null references to the seven views of a card layout (a title
 * text, an avatar, an info text and four icons); a generated subclass casts the views from its
 * bindings array and passes them to the constructor.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFollowedInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final TextView infoView;

  /**
   * The four icon fields are filled in constructor argument order; the subclass decides which
   * layout slot feeds each one.
   */
  @NonNull
  public final ImageView firstIconView;

  @NonNull
  public final ImageView secondIconView;

  @NonNull
  public final ImageView thirdIconView;

  @NonNull
  public final ImageView fourthIconView;

  /**
   * The local field count goes on to ViewDataBinding, and the view arguments are copied into the
   * final fields below.
   */
  public ItemFollowedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, SimpleDraweeView avatarView, TextView infoView, ImageView firstIconView,
      ImageView secondIconView, ImageView thirdIconView, ImageView fourthIconView,
      RoundedImageView onlineIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.avatarView = avatarView;
    this.infoView = infoView;
    this.firstIconView = firstIconView;
    this.secondIconView = secondIconView;
    this.thirdIconView = thirdIconView;
    this.fourthIconView = fourthIconView;
  }
}
