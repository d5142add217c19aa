package com.live.lib_im_message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the message action bubble: copy, forward, delete, more and recall entries with the
 * dividers between them. It binds no values.
 */
public abstract class LayoutMsgActionPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView tvRecall;

  public LayoutMsgActionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View divider3, View divider4, TextView tvCopy,
      TextView tvDelete, TextView tvForward, TextView tvMore, TextView tvRecall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvForward = tvForward;
    this.tvMore = tvMore;
    this.tvRecall = tvRecall;
  }
}
