/*
 * Declares a conversation row binding with two bindable strings, a title and an avatar, and public
 * fields for its avatar image, selection checkbox and title text. Subclasses must implement the
 * two setters.
 */
package com.live.lib_im_message.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemConvBinding extends ViewDataBinding {
  @Bindable
  public String title;

  @Bindable
  public String avatar;

  @NonNull
  public final SimpleDraweeView avatarView;

  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final TextView titleView;

  /**
   * The three view arguments are stored as given, so each must match the declared field type.
   */
  public ItemConvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatarView, CheckBox selectBox, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.selectBox = selectBox;
    this.titleView = titleView;
  }

  /**
   * Assigning the title field directly skips the setter, so no rebind is requested.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setAvatar(@Nullable String avatar);
}
