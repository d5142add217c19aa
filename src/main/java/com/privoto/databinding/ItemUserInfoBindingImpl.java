/*
 * Binds the user info card: mapBindings fills a nine-slot array with the MaterialCardView root at
 * slot 0 and eight views found by id at slots 1 to 8, the constructor casts them into
 * ItemUserInfoBinding's fields, and invalidateAll queues the first rebind. With no variables and
 * no observed fields, a rebind only clears the one dirty bit that invalidateAll sets and
 * hasPendingBindings reports.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

public class ItemUserInfoBindingImpl extends ItemUserInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final android.util.SparseIntArray viewIds;

  static {
    includedLayouts = null;
    viewIds = new android.util.SparseIntArray();
    // Values are bindings slots; changing a slot here also means changing the matching cast in the
    // three-argument constructor.
    viewIds.put(2131362074, 1);
    viewIds.put(2131362079, 2);
    viewIds.put(2131362073, 3);
    viewIds.put(2131362076, 4);
    viewIds.put(2131362078, 5);
    viewIds.put(2131362077, 6);
    viewIds.put(2131362598, 7);
    viewIds.put(2131362573, 8);
  }

  // views
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardRoot;

  public long dirtyFlags = -1L;

  /**
   * Constructor with a body, retrieving views and binding data.
   */
  public ItemUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
  }

  /**
   * Constructor with a body, retrieving views and binding data.
   * @param bindings view bindings array.
   */
  public ItemUserInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: title comes from slot 3,
    // avatar 1, subtitle 4, action text 6, lock icon 5, and the left, middle and right icons from
    // 2, 8 and 7.
    super(bindingComponent, root, 0, (TextView) bindings[3], (SimpleDraweeView) bindings[1], (TextView) bindings[4], (AppCompatTextView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[8], (ImageView) bindings[7]);
    this.cardRoot = (MaterialCardView) bindings[0];
    this.cardRoot.setTag(null);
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
   * Always false: the super call registered zero local fields, so there is nothing to observe.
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
