/*
 * Holds the Lottie animation view of the dynamic emoji item as a public field. The class declares
 * no bound variables.
 */
package com.live.lib_im_message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemDynamicEmojiBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView emojiView;

  public ItemDynamicEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView emojiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiView = emojiView;
  }
}
