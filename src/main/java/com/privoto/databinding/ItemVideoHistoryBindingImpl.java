/*
 * Binds the video history item: mapBindings fills a seven-slot array with the root at slot 0 and
 * six views found by id at slots 1 to 6, the constructor casts them into ItemVideoHistoryBinding,
 * and invalidateAll queues the first rebind. Because the root is one of the base class's fields,
 * this class keeps no view field of its own; its state is the dirty bit that invalidateAll sets
 * and executeBindings clears.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemVideoHistoryBindingImpl extends ItemVideoHistoryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final android.util.SparseIntArray viewIds;

  static {
    includedLayouts = null;
    viewIds = new android.util.SparseIntArray();
    viewIds.put(2131362864, 1);
    viewIds.put(2131362786, 2);
    viewIds.put(2131363201, 3);
    viewIds.put(2131363213, 4);
    viewIds.put(2131362606, 5);
    viewIds.put(2131362599, 6);
  }

  public long dirtyFlags = -1L;

  /**
   * Constructor with a body, retrieving views and binding data.
   */
  public ItemVideoHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
  }

  /**
   * Constructor with a body, retrieving views and binding data.
   * @param bindings view bindings array.
   */
  public ItemVideoHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Title comes from slot 5, thumbnail 2, avatar 1, duration 3 and time 4, matching the ids at
    // those values in viewIds.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[6], (TextView) bindings[5], (RoundedImageView) bindings[2], (SimpleDraweeView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
    // rootLayout is already set by the super call, so the tag is cleared through that inherited
    // field.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Invalidate all bindings.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Checks if any bindings have pending changes.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  /**
   * No observed fields were registered, so no field change ever triggers a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * This layout declares no variables; every call reports success.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variableValue) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
