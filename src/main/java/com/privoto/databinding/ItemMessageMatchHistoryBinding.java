/*
 * Abstract base that keeps typed references to a RoundFrameLayout, a RecyclerView and an
 * SVGAImageView; the subclass also passes a text view, which this class does not keep.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privoto.ui.widget.RoundFrameLayout;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ItemMessageMatchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout rootFrame;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SVGAImageView animationView;

  /**
   * The local field count goes to ViewDataBinding, and three of the four views are copied into the
   * final fields.
   */
  public ItemMessageMatchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundFrameLayout rootFrame, RecyclerView historyList,
      SVGAImageView animationView, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.historyList = historyList;
    this.animationView = animationView;
  }
}
