/*
 * Stores typed references to the user info item's views so callers reach them as fields instead of
 * by lookup; ItemUserInfoBindingImpl casts each view from its bindings array and passes them in
 * here, and the super call hands the root and component to ViewDataBinding before any field is
 * set.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Filled from the constructor's extraIcon argument, which the subclass takes from bindings slot
   * 5.
   */
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView middleIcon;

  @NonNull
  public final ImageView rightIcon;

  public ItemUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, SimpleDraweeView avatarImage, TextView subtitleText,
      AppCompatTextView actionText, ImageView extraIcon, ImageView leftIcon, ImageView middleIcon,
      ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.ivLock = extraIcon;
    this.leftIcon = leftIcon;
    this.middleIcon = middleIcon;
    this.rightIcon = rightIcon;
  }
}
