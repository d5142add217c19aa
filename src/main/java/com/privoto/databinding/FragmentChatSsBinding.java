/*
 * Holds the views of a chat screen's layout binding so callers can use them directly. A subclass
 * maps the views and passes them to the constructor in a fixed order. The class declares no
 * bindable variables, so it only exposes eleven final view fields and does no binding of its own.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.live.message.ui.widget.DynamicEmojiView;
import com.tencent.im.widget.InputLayoutUI;
import com.tencent.im.widget.MessageLayoutUI;
import com.tencent.im.widget.TitleLayoutUI;

public abstract class FragmentChatSsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout basicAllContainer;

  @NonNull
  public final ConstraintLayout basicAllContainer1;

  /**
   * The subclass fills this from slot 0, so it is the layout's root container.
   */
  @NonNull
  public final ConstraintLayout basicAllContainer2;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final DynamicEmojiView emojiView;

  @NonNull
  public final InputLayoutUI inputLayout;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final MessageLayoutUI messageLayout;

  @NonNull
  public final TitleLayoutUI titleLayout;

  @NonNull
  public final TextView unreadText;

  @NonNull
  public final TextView voiceImg;

  /**
   * Arguments are matched by position with the subclass's casts, so reordering either side breaks
   * the mapping. Each field is set from the parameter with the same name.
   */
  public FragmentChatSsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView atView, ConstraintLayout basicAllContainer, ConstraintLayout basicAllContainer1,
      ConstraintLayout basicAllContainer2, ImageView emojiButton, DynamicEmojiView emojiView,
      ImageView fileImg, InputLayoutUI inputLayout, ImageView moreButton, MessageLayoutUI messageLayout,
      Space rightArrowView, TitleLayoutUI titleLayout, TextView unreadText, TextView videoImg,
      TextView voiceImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicAllContainer = basicAllContainer;
    this.basicAllContainer1 = basicAllContainer1;
    this.basicAllContainer2 = basicAllContainer2;
    this.emojiButton = emojiButton;
    this.emojiView = emojiView;
    this.inputLayout = inputLayout;
    this.moreButton = moreButton;
    this.messageLayout = messageLayout;
    this.titleLayout = titleLayout;
    this.unreadText = unreadText;
    this.voiceImg = voiceImg;
  }
}
