/*
 * Holds a discovery screen's logo, tab bar and ViewPager2 as final fields set once from a
 * subclass's mapped views. It declares no bindable variables.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are matched by position; the two Space views passed first get no field.
   */
  public FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spacer1, Space spacer2, ImageView logoImage, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
