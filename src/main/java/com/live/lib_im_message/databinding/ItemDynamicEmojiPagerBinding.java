/*
 * Exposes the RecyclerView of the dynamic emoji pager item as a public field. The class declares
 * no bound variables.
 */
package com.live.lib_im_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDynamicEmojiPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView emojiPager;

  public ItemDynamicEmojiPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emojiPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiPager = emojiPager;
  }
}
