package com.live.lib_im_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.lib_im_message.R;

public class LayoutMsgActionPopupBindingImpl extends LayoutMsgActionPopupBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The entries and dividers in layout order fill slots 1 to 9; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCopy, 1);
    sViewsWithIds.put(R.id.divider1, 2);
    sViewsWithIds.put(R.id.tvForward, 3);
    sViewsWithIds.put(R.id.divider2, 4);
    sViewsWithIds.put(R.id.tvDelete, 5);
    sViewsWithIds.put(R.id.divider3, 6);
    sViewsWithIds.put(R.id.tvMore, 7);
    sViewsWithIds.put(R.id.divider4, 8);
    sViewsWithIds.put(R.id.tvRecall, 9);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public LayoutMsgActionPopupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public LayoutMsgActionPopupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Arguments follow the superclass order (dividers, then entries by name), not the slots.
    super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[4], (View) bindings[6],
        (View) bindings[8], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[3],
        (TextView) bindings[7], (TextView) bindings[9]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // There are no bound values, so a single bit marks the first pass as pending.
      dirtyFlags = 1;
    }
    requestRebind();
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
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
