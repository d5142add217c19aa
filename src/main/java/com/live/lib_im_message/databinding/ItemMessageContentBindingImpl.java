/*
 * Maps the eleven id-mapped views of the message item layout into a twelve-slot array and hands
 * them to the base constructor in its parameter order. No variables are bound, so the binding
 * tracks one dirty bit, which executeBindings clears without touching any view.
 */
package com.live.lib_im_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.live.lib_im_message.R;
import com.live.message.ui.widget.UnreadCountTextView;

public class ItemMessageContentBindingImpl extends ItemMessageContentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is the bindings slot for that view id. Slot 0 holds the root layout.
    sViewsWithIds.put(R.id.tvChatTime, 1);
    sViewsWithIds.put(R.id.cbSelect, 2);
    sViewsWithIds.put(R.id.llContent, 3);
    sViewsWithIds.put(R.id.ivLeftUserAvatar, 4);
    sViewsWithIds.put(R.id.llMsgContent, 5);
    sViewsWithIds.put(R.id.pbSendingMsg, 6);
    sViewsWithIds.put(R.id.ivStatusMsg, 7);
    sViewsWithIds.put(R.id.flMsgContent, 8);
    sViewsWithIds.put(R.id.ivRightUserAvatar, 9);
    // The audioUnread view at slot 10 is what the constructor passes as the UnreadCountTextView.
    sViewsWithIds.put(R.id.audioUnread, 10);
    sViewsWithIds.put(R.id.isReadTv, 11);
  }

  public long dirtyFlags = -1;

  public ItemMessageContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 10 comes first and slot
    // 1, the time label, comes last. A mismatch would give a view to the wrong parameter or fail
    // the cast.
    super(bindingComponent, root, 0, (UnreadCountTextView) bindings[10], (CheckBox) bindings[2],
        (ConstraintLayout) bindings[0], (FrameLayout) bindings[8], (TextView) bindings[11],
        (SimpleDraweeView) bindings[4], (SimpleDraweeView) bindings[9], (ImageView) bindings[7],
        (LinearLayout) bindings[3], (LinearLayout) bindings[5], (ProgressBar) bindings[6],
        (TextView) bindings[1]);
    // The root is the slot 0 view, already stored in the base class field.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  public ItemMessageContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots cover the root plus the eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
