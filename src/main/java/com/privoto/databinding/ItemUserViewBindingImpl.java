/*
 * Binds the user view item: mapBindings fills a seven-slot array in which the LinearLayout root
 * and the arrow icon take slots 0 and 1 by their tags and five more views are found by id at slots
 * 2 to 6. The constructor casts them into ItemUserViewBinding's fields and invalidateAll queues
 * the first rebind, whose executeBindings is the one place the arrow icon gets bindRtlRotation
 * applied.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class ItemUserViewBindingImpl extends ItemUserViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final android.util.SparseIntArray viewIds;

  static {
    includedLayouts = null;
    viewIds = new android.util.SparseIntArray();
    // Starts at slot 2 because slots 0 and 1 belong to the tagged container and arrow icon.
    viewIds.put(2131363049, 2);
    viewIds.put(2131362568, 3);
    viewIds.put(2131363134, 4);
    viewIds.put(2131363159, 5);
    viewIds.put(2131362124, 6);
  }

  public long dirtyFlags = -1L;

  /**
   * Constructor with a body, retrieving views and binding data.
   */
  public ItemUserViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
  }

  /**
   * Constructor with a body, retrieving views and binding data.
   * @param bindings view bindings array.
   */
  public ItemUserViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[6], (ImageView) bindings[3], (AppCompatImageView) bindings[1], (LinearLayout) bindings[0], (View) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
    // Both views were found by binding tags, so both tags are cleared before setRootTag stores
    // this binding on the root.
    this.arrowIcon.setTag(null);
    this.container.setTag(null);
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
    long dirtyFlagsLocal = 0;
    synchronized (this) {
      // Snapshot then clear under the lock, so an invalidateAll arriving after the snapshot leaves
      // its bit set for the next pass instead of being lost.
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    if ((dirtyFlagsLocal & 0x1L) != 0) {
      BindingAdapters.bindRtlRotation(this.arrowIcon, true);
    }
  }
}
