/*
 * Binds the title layout: mapBindings fills a six-slot array with the ConstraintLayout root at
 * slot 0 and five views found by id at slots 1 to 5, the constructor passes the five views to
 * LayoutTitleUiBinding and keeps the root as rootLayout, and invalidateAll queues the first
 * rebind. A dirty bit shared by invalidateAll, hasPendingBindings and executeBindings, each under
 * the instance lock, is the only state.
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

public class LayoutTitleUiBindingImpl extends LayoutTitleUiBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final android.util.SparseIntArray viewIds;

  static {
    includedLayouts = null;
    viewIds = new android.util.SparseIntArray();
    viewIds.put(2131362525, 1);
    viewIds.put(2131363081, 2);
    viewIds.put(2131363174, 3);
    viewIds.put(2131362526, 4);
    viewIds.put(2131362532, 5);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  /**
   * Constructor with a body, retrieving views and binding data.
   */
  public LayoutTitleUiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root plus the five mapped ids.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
  }

  /**
   * Constructor with a body, retrieving views and binding data.
   * @param bindings view bindings array.
   */
  public LayoutTitleUiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Left icon from slot 1, middle 4, right 5, session name 2 and connect state 3.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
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
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Runs outside the lock so scheduling the rebind does not hold this binding's monitor.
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
      // Clearing the bit is the whole pass: the layout has no expressions to evaluate.
      dirtyFlags = 0;
    }
  }
}
