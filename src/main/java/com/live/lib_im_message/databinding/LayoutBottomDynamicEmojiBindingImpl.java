/*
 * Builds the bottom dynamic emoji panel binding from a three-slot array: slot 0 is the root
 * LinearLayout, slot 1 the rvDynamicEmojiGroup list and slot 2 the faceIndicator view. No
 * variables are bound, and executeBindings simply clears the dirty bit set at construction.
 */
package com.live.lib_im_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.lib_im_message.R;
import com.live.message.ui.widget.EmojiIndicatorView;

public class LayoutBottomDynamicEmojiBindingImpl extends LayoutBottomDynamicEmojiBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvDynamicEmojiGroup, 1);
    sViewsWithIds.put(R.id.faceIndicator, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public LayoutBottomDynamicEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The indicator from slot 2 is passed before the list from slot 1, matching the base
    // constructor's parameter order.
    super(bindingComponent, root, 0, (EmojiIndicatorView) bindings[2], (RecyclerView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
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

  public LayoutBottomDynamicEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots cover the root and the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
    // Every variable id is reported as handled, although nothing is stored.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings returns false until invalidateAll runs again.
      this.dirtyFlags = 0;
    }
  }
}
