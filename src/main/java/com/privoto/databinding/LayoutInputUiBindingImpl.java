/*
 * Binds the input layout: mapBindings fills an eleven-slot array with the ConstraintLayout root at
 * slot 0 and ten views found by id at slots 1 to 10, the constructor hands all eleven to
 * LayoutInputUiBinding, and invalidateAll queues the first rebind. The only state is a dirty bit
 * guarded by the instance lock, which executeBindings clears without writing to any view.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutInputUiBindingImpl extends LayoutInputUiBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final android.util.SparseIntArray viewIds;

  static {
    includedLayouts = null;
    viewIds = new android.util.SparseIntArray();
    // Slot numbers here are the indexes the constructor's casts read, so an id and its cast have
    // to change together.
    viewIds.put(2131362570, 1);
    viewIds.put(2131362642, 2);
    viewIds.put(2131362336, 3);
    viewIds.put(2131362151, 4);
    viewIds.put(2131362587, 5);
    viewIds.put(2131362638, 6);
    viewIds.put(2131362543, 7);
    viewIds.put(2131362580, 8);
    viewIds.put(2131362557, 9);
    viewIds.put(2131362563, 10);
  }

  public long dirtyFlags = -1L;

  /**
   * Constructor with a body, retrieving views and binding data.
   */
  public LayoutInputUiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
  }

  /**
   * Constructor with a body, retrieving views and binding data.
   * @param bindings view bindings array.
   */
  public LayoutInputUiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example the send button is slot 4, the text field 3 and the quick panel 2; each cast
    // must match the view type at that id or construction fails with ClassCastException.
    super(bindingComponent, root, 0, (Button) bindings[4], (ConstraintLayout) bindings[0], (EditText) bindings[3], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[1], (ImageView) bindings[8], (ImageView) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[2]);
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * This layout declares no variables; every call reports success.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variableValue) {
    // variableId and the value are ignored; nothing is stored and no rebind is requested.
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
