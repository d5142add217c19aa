/*
 * Abstract base that keeps typed, non-null references to an avatar SimpleDraweeView, a
 * RoundedImageView and a name TextView, all supplied by a subclass constructor.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMessageMatchHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final RoundedImageView badgeView;

  @NonNull
  public final TextView nameView;

  /**
   * The local field count goes to ViewDataBinding, and each view argument is stored in the field
   * of the same name.
   */
  public ItemMessageMatchHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView avatarView, RoundedImageView badgeView,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.nameView = nameView;
  }
}
