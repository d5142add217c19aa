/*
 * Binds the dynamic emoji item layout, which has no variables. mapBindings fills a two-slot array
 * with the root layout at slot 0 and the Lottie view found by the lottieEmoji id at slot 1. The
 * dirty-flag cycle still runs, but executeBindings only clears the flag, so a rebind writes
 * nothing to the views.
 */
package com.live.lib_im_message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.live.lib_im_message.R;

public class ItemDynamicEmojiBindingImpl extends ItemDynamicEmojiBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lottieEmoji, 1);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public ItemDynamicEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit stands for a full rebind, because there are no per-variable bits.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  public ItemDynamicEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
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
    // Every id is reported as handled, although nothing is stored.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass. After it, hasPendingBindings returns false.
      this.dirtyFlags = 0;
    }
  }
}
