/*
 * Declares the binding for the bottom dynamic emoji panel. Its constructor takes the indicator
 * view and the group RecyclerView but keeps neither in a field.
 */
package com.live.lib_im_message.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.message.ui.widget.EmojiIndicatorView;

public abstract class LayoutBottomDynamicEmojiBinding extends ViewDataBinding {
  public LayoutBottomDynamicEmojiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmojiIndicatorView faceIndicator, RecyclerView rvDynamicEmojiGroup) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
