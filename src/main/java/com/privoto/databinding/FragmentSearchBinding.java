/*
 * Holds typed references to the search layout's views, with no bindable variables or listeners.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout historyLayout;

  /**
   * Views are passed by position, and only cancelText, clearIcon, searchInput and historyLayout
   * are kept as fields. The other views are reached through the root view.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, RecyclerView contentHistory, TextView cancelText,
      ConstraintLayout clearallLayout, ImageView clearIcon, EditText searchInput,
      LinearLayout historyLayout, SwipeRefreshLayout recentRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.clearIcon = clearIcon;
    this.searchInput = searchInput;
    this.historyLayout = historyLayout;
  }
}
