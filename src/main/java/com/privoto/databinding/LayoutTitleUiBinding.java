/*
 * Base binding for the title layout: the constructor receives five views from
 * LayoutTitleUiBindingImpl and passes the root, component and local field count to
 * ViewDataBinding.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleUiBinding extends ViewDataBinding {
  public LayoutTitleUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView middleIcon, ImageView rightIcon, TextView sessionName,
      TextView connectState) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
