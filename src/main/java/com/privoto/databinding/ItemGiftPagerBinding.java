/*
 * Abstract base that forwards the binding component, root and local field count to ViewDataBinding
 * and keeps no view fields.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemGiftPagerBinding extends ViewDataBinding {
  /**
   * The generated subclass passes the list view from slot 1 as the last argument.
   */
  public ItemGiftPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView giftList) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
