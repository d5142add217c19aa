/*
 * Builds the forward message layout binding from a six-slot array filled by mapBindings. Slot 0 is
 * the root ConstraintLayout, and slots 1 to 5 hold the title container, back button, toggle text
 * and two lists as the id table assigns them. No variables are bound, so executeBindings only
 * clears the pending bit.
 */
package com.live.lib_im_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.lib_im_message.R;

public class LayoutForwardMsgBindingImpl extends LayoutForwardMsgBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this table, not the base constructor's order, so the constructor
    // reorders them.
    sViewsWithIds.put(R.id.clTitle, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvSwitchSelect, 3);
    sViewsWithIds.put(R.id.rvConvList, 4);
    sViewsWithIds.put(R.id.rvSelected, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public LayoutForwardMsgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slot 3, the toggle text, goes last, and the lists at slots 4 and 5 go before it, matching
    // the base parameters ivBack, rvConvList, rvSelected, tvSwitchSelect.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2],
        (RecyclerView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[3]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit marks the only pending work, a full pass that changes no views.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  public LayoutForwardMsgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
    // Reports success for any id without storing a value.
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
