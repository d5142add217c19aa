/*
 * Declares the views and the two bindable variables that the account screen's binding exposes. A
 * subclass supplies the setters, fills the views from its bindings array and runs the updates.
 * Callers reach the views through the public final fields and hand data in through the setters.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.privoto.ui.SharedViewModel;
import com.privoto.ui.home.mine.MineFragment;

public abstract class FragmentMineBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView vipBadgeImage;

  @NonNull
  public final MaterialCardView gemsCardView;

  @NonNull
  public final MaterialCardView vipCardView;

  @NonNull
  public final ImageView accountImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView editBioText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final TextView vipLabelText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final SimpleDraweeView avatarDraweeView;

  @NonNull
  public final TextView nameText;

  /**
   * Read by the subclass's binding pass. Set it through setViewModel so that the dirty bits and
   * the property notification happen, because a direct write schedules no rebind.
   */
  @Bindable
  public SharedViewModel mViewModel;

  /**
   * Read each time a bound view is clicked, and clicks are dropped while it is null.
   */
  @Bindable
  public MineFragment.ClickHandler mClickProxy;

  /**
   * Views arrive by position, and several parameters share a type (ImageView, TextView,
   * MaterialCardView), so swapping two of them still compiles but wires the wrong view.
   * _localFieldCount is how many observable fields the subclass tracks.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView vipBadgeImage, MaterialCardView gemsCardView,
        MaterialCardView vipCardView, Space topSpace, ImageView accountImage, ImageView editImage,
        ImageView backgroundImage, ImageView overlayImage,
        SwipeRefreshLayout refreshLayout, TextView editBioText,
        TextView logoutText, TextView settingsText, TextView titleText,
        TextView vipLabelText, TextView ageText, TextView countryText,
        SimpleDraweeView avatarDraweeView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipBadgeImage = vipBadgeImage;
    this.gemsCardView = gemsCardView;
    this.vipCardView = vipCardView;
    this.accountImage = accountImage;
    this.editImage = editImage;
    this.refreshLayout = refreshLayout;
    this.editBioText = editBioText;
    this.logoutText = logoutText;
    this.settingsText = settingsText;
    this.vipLabelText = vipLabelText;
    this.ageText = ageText;
    this.countryText = countryText;
    this.avatarDraweeView = avatarDraweeView;
    this.nameText = nameText;
  }

  /**
   * Both setters accept null, and an implementation must store the value and request a rebind.
   */
  public abstract void setViewModel(@Nullable SharedViewModel viewModel);

  public abstract void setClickProxy(@Nullable MineFragment.ClickHandler clickProxy);
}
