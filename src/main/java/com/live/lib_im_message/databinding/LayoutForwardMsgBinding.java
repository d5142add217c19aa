/*
 * Holds the back button, the select toggle text and two RecyclerViews of the forward message
 * layout as public fields. The title ConstraintLayout passed to the constructor is not kept.
 */
package com.live.lib_im_message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutForwardMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvConvList;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final TextView tvSwitchSelect;

  /**
   * The parameter order differs from the field order, so callers pass the title container first
   * and the toggle text last.
   */
  public LayoutForwardMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivBack, RecyclerView rvConvList, RecyclerView rvSelected,
      TextView tvSwitchSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvConvList = rvConvList;
    this.rvSelected = rvSelected;
    this.tvSwitchSelect = tvSwitchSelect;
  }
}
