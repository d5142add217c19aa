/*
 * Declares the binding for a message item layout. Its constructor receives twelve views: a time
 * label, a checkbox, two avatars, a status icon, a progress bar, content containers, a read label
 * and an unread counter.
 */
package com.live.lib_im_message.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.live.message.ui.widget.UnreadCountTextView;

public abstract class ItemMessageContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemMessageContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnreadCountTextView unreadMessageCount, CheckBox cbSelect, ConstraintLayout rootLayout,
      FrameLayout flMsgContent, TextView isReadTv, SimpleDraweeView ivLeftUserAvatar,
      SimpleDraweeView ivRightUserAvatar, ImageView ivStatusMsg, LinearLayout llContent,
      LinearLayout llMsgContent, ProgressBar pbSendingMsg, TextView tvChatTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only the root ConstraintLayout is kept from the constructor. The other eleven view arguments
    // are not stored here.
    this.rootLayout = rootLayout;
  }
}
