/*
 * Abstract base binding that hands the binding component, root and local field count to
 * ViewDataBinding and exposes an ImageView and a ViewPager as public final fields.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentMediaPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewPager viewPager;

  public FragmentMediaPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.viewPager = viewPager;
  }
}
