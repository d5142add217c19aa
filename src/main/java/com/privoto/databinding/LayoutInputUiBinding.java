/*
 * Base binding for the input layout; its constructor takes all eleven views in the order
 * LayoutInputUiBindingImpl casts them and, after the ViewDataBinding super call, keeps the
 * ConstraintLayout root as rootLayout.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInputUiBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * The root arrives second, after the send button, matching slot 0 being passed after slot 4 in
   * the subclass.
   */
  public LayoutInputUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button msgInputSender, ConstraintLayout rootLayout, EditText msgInputText,
      ImageView btnImage, ImageView btnMedia, ImageView btnMic, ImageView emojiButton,
      ImageView morePanel, ImageView triButton, LinearLayout triPanel, LinearLayout quickPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
