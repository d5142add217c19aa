/*
 * Declares a binding with one bindable avatar string, stored in mAvatar and set through the
 * abstract setAvatar. It exposes no view fields.
 */
package com.live.lib_im_message.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectedUserBinding extends ViewDataBinding {
  @Bindable
  public String mAvatar;

  public ItemSelectedUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAvatar(@Nullable String avatar);
}
