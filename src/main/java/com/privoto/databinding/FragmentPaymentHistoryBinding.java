/*
 * Declares the views of a tabbed pager layout: a SlidingTabLayout and an RtlViewPager kept as
 * public fields. A subclass supplies them from its bindings array.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.privoto.ui.widget.SlidingTabLayout;
import com.privoto.ui.widget.pager.RtlViewPager;

public abstract class FragmentPaymentHistoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Six views arrive by position, and only the tab layout and the pager are stored.
   */
  public FragmentPaymentHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Space space, Space topSpace, SlidingTabLayout slidingTabLayout,
        ImageView iconImage, TextView titleText, RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }
}
