/*
 * Declares the typed view fields and the two bindable variables, sku and enabled, for the coin
 * recharge layout. Subclasses implement the setters, which store a value and schedule a rebind.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privoto.data.model.pay.IabSkuEntity;
import com.privoto.ui.widget.lottie.AppearLottieAnimationView;

public abstract class FragmentRechargeCoinBinding extends ViewDataBinding {
  /**
   * Stays false until setEnabled is called.
   */
  @Bindable
  public boolean enabled;

  /**
   * May be null, in which case the implementation binds default price, count and discount values.
   */
  @Bindable
  public IabSkuEntity sku;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppearLottieAnimationView animationView;

  @NonNull
  public final RecyclerView skuList;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView countsText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive strictly by position, so this parameter order must match the casts in the
   * implementing constructor. Swapping two arguments of the same type still compiles but binds the
   * wrong view.
   */
  public FragmentRechargeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinIcon, TextView descText, TextView priceText, Space bottomSpace,
      Space topSpace, ImageView backImage, ImageView iconImage,
      AppearLottieAnimationView animationView, RecyclerView skuList, ImageView backgroundImage,
      TextView hintText, TextView labelText, TextView countsText, TextView discountText,
      TextView titleText) {
    // _localFieldCount is the number of observable fields this binding tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinIcon = coinIcon;
    this.descText = descText;
    this.priceText = priceText;
    this.animationView = animationView;
    this.skuList = skuList;
    this.backgroundImage = backgroundImage;
    this.hintText = hintText;
    this.labelText = labelText;
    this.countsText = countsText;
    this.discountText = discountText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind.
   */
  public abstract void setEnabled(boolean enabled);

  public abstract void setSku(@Nullable IabSkuEntity sku);
}
