/*
 * Abstract base that keeps typed references to the root ConstraintLayout and a separator view; the
 * subclass passes in a text view as well, which this class does not keep.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLanguageMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separatorView;

  /**
   * The local field count goes to ViewDataBinding, and the root and separator are copied into the
   * final fields.
   */
  public ItemLanguageMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView moreView, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
  }
}
