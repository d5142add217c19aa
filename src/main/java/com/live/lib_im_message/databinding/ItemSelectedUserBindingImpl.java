/*
 * Pushes one avatar string into an image view. setAvatar stores the string and flags a change.
 * executeBindings takes and clears the pending flags under the lock and calls the image loader
 * whenever either flag is set, passing the string even when it is null.
 */
package com.live.lib_im_message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.live.message.util.ViewDataBindingExt;

import base.binding.variables.BindingVariables;

public class ItemSelectedUserBindingImpl extends ItemSelectedUserBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // No views are mapped by id, yet the constructor still reads slots 0 and 1 of the two-slot
    // array.
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleDraweeView avatarView;

  // bit 0x1: avatar, 0x2: full rebind
  public long dirtyFlags = -1;

  public ItemSelectedUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Unlike the other bindings here, the avatar view is not passed to the base class; this class
    // keeps it in its own field.
    super(bindingComponent, root, 0);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatarView = (SimpleDraweeView) bindings[1];
    this.avatarView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This replaces pending bits with the full-rebind bit, which the 0x3 mask in executeBindings
      // includes.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  public ItemSelectedUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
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
    if (BindingVariables.avatar == variableId) {
      setAvatar((String) variable);
    }
    else {
      // Any id other than the avatar id is reported as not handled.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAvatar(@Nullable String Avatar) {
    this.mAvatar = Avatar;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.avatar);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String avatar = mAvatar;

    // Mask 0x3 catches either bit. After construction the flags are 0x2, so the first pass calls
    // the loader even if setAvatar was never called, passing null.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewDataBindingExt.frescoLoadUrl$lib_im_message_release(this.avatarView, avatar);
    }
  }
}
