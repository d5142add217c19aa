/*
 * Builds the binding for the dynamic emoji pager item. mapBindings returns a two-slot array whose
 * slot 0 is the root ConstraintLayout and whose slot 1 is the RecyclerView found under the
 * rvDynamicEmoji id. With no variables, setVariable and executeBindings keep the rebind steps but
 * change no view.
 */
package com.live.lib_im_message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.lib_im_message.R;

public class ItemDynamicEmojiPagerBindingImpl extends ItemDynamicEmojiPagerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The value 1 is the array slot that the constructor casts to RecyclerView.
    sViewsWithIds.put(R.id.rvDynamicEmoji, 1);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public ItemDynamicEmojiPagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so that a rebind is pending right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  public ItemDynamicEmojiPagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots cover the root at 0 and the one mapped view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
      // Only clears the pending bit.
      this.dirtyFlags = 0;
    }
  }
}
