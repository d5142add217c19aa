/*
 * Abstract base binding whose constructor takes seven views, including a RecyclerView and a
 * SwipeRefreshLayout. It passes the binding component, root and local field count on to
 * ViewDataBinding and declares no fields of its own.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentMatchHistoryBinding extends ViewDataBinding {
  public FragmentMatchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space shimmerPlaceholder, Space emptyHistoryPlaceholder, ImageView filterImageView,
      ImageView settingsImageView, RecyclerView historyRecyclerView,
      SwipeRefreshLayout refreshLayout, TextView filterMaleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
