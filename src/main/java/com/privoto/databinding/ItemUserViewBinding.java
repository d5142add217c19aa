/*
 * Holds typed references to the user view item's views and offers static inflate entry points;
 * inflate supplies the default DataBindingComponent to inflateWithComponent, which has
 * ViewDataBinding.inflateInternal inflate R.layout.item_user_view and casts the resulting binding
 * to this type. The subclass constructor passes the views in and this constructor stores them
 * after the ViewDataBinding super call.
 */
package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserViewBinding extends ViewDataBinding {
  @NonNull
  public final View topView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ItemUserViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, ImageView iconView, AppCompatImageView arrowIcon, LinearLayout container,
      View bottomView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.iconView = iconView;
    this.arrowIcon = arrowIcon;
    this.container = container;
    this.bottomView = bottomView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ItemUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is added to it; a null root with attachToRoot false gives a detached view.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUserViewBinding)ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.item_user_view, root, attachToRoot, component);
  }
}
