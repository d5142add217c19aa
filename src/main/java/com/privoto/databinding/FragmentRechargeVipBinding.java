/*
 * Holds typed references to the VIP recharge layout's views. There are no bindable variables, and
 * the implementing subclass supplies the views in constructor order.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privoto.ui.widget.pager.RtlViewPager;

public abstract class FragmentRechargeVipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView vipList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RtlViewPager bannerPager;

  /**
   * Parameters are positional, so the implementing constructor's casts must follow this exact
   * order of types.
   */
  public FragmentRechargeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, Space priceSpace, Space space, ImageView badgeImage,
      ImageView backImage, RecyclerView vipList, TextView titleText, RtlViewPager bannerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.backImage = backImage;
    this.vipList = vipList;
    this.titleText = titleText;
    this.bannerPager = bannerPager;
  }
}
