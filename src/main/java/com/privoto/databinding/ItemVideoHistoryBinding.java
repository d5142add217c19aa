/*
 * Holds typed references to the video history item's views, including its ConstraintLayout root,
 * so callers use fields instead of lookups; ItemVideoHistoryBindingImpl casts the views from its
 * bindings array and this constructor stores them once ViewDataBinding has the root and component.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemVideoHistoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView thumbImage;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView timeText;

  /**
   * Argument order must match the casts in ItemVideoHistoryBindingImpl, where rootLayout is slot 0
   * of the bindings array.
   */
  public ItemVideoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView typeIcon, TextView titleText,
      RoundedImageView thumbImage, SimpleDraweeView avatarImage, TextView durationText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.thumbImage = thumbImage;
    this.avatarImage = avatarImage;
    this.durationText = durationText;
    this.timeText = timeText;
  }
}
