/*
 * Holds typed references to the user search item's views for callers; ItemUserSearchBindingImpl
 * casts the views out of its bindings array in the order of this constructor's parameters, and the
 * constructor stores them in final fields after passing root, component and local field count to
 * ViewDataBinding.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final RoundedImageView roundImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView tvAge;

  /**
   * Parameter order must match the casts in ItemUserSearchBindingImpl; a mismatch fails with
   * ClassCastException at construction or puts a view in the wrong field.
   */
  public ItemUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, SimpleDraweeView avatarImage, ImageView iconImage,
      LinearLayout leftLayout, RelativeLayout contentLayout, LinearLayout rightLayout,
      RoundedImageView roundImage, TextView nameText, TextView descText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.roundImage = roundImage;
    this.nameText = nameText;
    this.descText = descText;
    this.extraText = extraText;
    this.tvAge = nameText;
  }
}
