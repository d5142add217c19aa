/*
 * Binds the user search item: mapBindings gathers an eleven-slot array, the ConstraintLayout root
 * at slot 0 and ten views found by id at slots 1 to 10, the constructor casts them for
 * ItemUserSearchBinding and keeps the root itself, and invalidateAll queues the first rebind. A
 * single dirty bit, guarded by the instance lock, carries the pending state between invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemUserSearchBindingImpl extends ItemUserSearchBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final android.util.SparseIntArray viewIds;

  static {
    includedLayouts = null;
    viewIds = new android.util.SparseIntArray();
    // Each id maps to a bindings slot; slot 0 is never listed because the root is found by its
    // tag.
    viewIds.put(2131362561, 1);
    viewIds.put(2131362786, 2);
    viewIds.put(2131362641, 3);
    viewIds.put(2131362643, 4);
    viewIds.put(2131363140, 5);
    viewIds.put(2131362599, 6);
    viewIds.put(2131362640, 7);
    viewIds.put(2131363110, 8);
    viewIds.put(2131363087, 9);
    viewIds.put(2131362075, 10);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  /**
   * Constructor with a body, retrieving views and binding data.
   */
  public ItemUserSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 covers the root slot plus the ten mapped ids at slots 1 to 10.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
  }

  /**
   * Constructor with a body, retrieving views and binding data.
   * @param bindings view bindings array.
   */
  public ItemUserSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example the title comes from slot 10, the avatar from 1 and the rounded image from 2;
    // each cast must match the view type the layout puts at that id.
    super(bindingComponent, root, 0, (TextView) bindings[10], (SimpleDraweeView) bindings[1], (ImageView) bindings[6], (LinearLayout) bindings[7], (RelativeLayout) bindings[3], (LinearLayout) bindings[4], (RoundedImageView) bindings[2], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Invalidate all bindings.
   */
  @Override
  public void invalidateAll() {
    // The lock pairs with the one in executeBindings so a set and a clear of the bit never
    // interleave.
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
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
