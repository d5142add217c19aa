/*
 * Pushes the avatar and title strings into their views. Each setter records a change as a bit and
 * requests a rebind. executeBindings then takes and clears all pending bits under the object lock
 * and updates only the views whose bits are set. Variables set by numeric id go through
 * setVariable, which routes to the same setters.
 */
package com.live.lib_im_message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.live.lib_im_message.R;
import com.live.message.util.ViewDataBindingExt;

import base.binding.variables.BindingVariables;

public class ItemConvBindingImpl extends ItemConvBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rbSelected, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // bit 0x1: avatar, 0x2: title, 0x4: full rebind
  public long dirtyFlags = -1;

  public ItemConvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The bindings array holds the root at slot 0 and the views at slots 1 to 3. Slots 1, 3 and 2
    // become the avatar, checkbox and title, in the base constructor's order.
    super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1], (CheckBox) bindings[3],
        (TextView) bindings[2]);
    this.avatarView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This replaces any pending bits rather than adding to them, and the full-rebind bit is
      // included in both masks in executeBindings.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  public ItemConvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
    else if (BindingVariables.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAvatar(@Nullable String avatar) {
    this.avatar = avatar;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.avatar);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.title);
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
      // Reading and zeroing the flags in one locked step means a setter that runs afterwards marks
      // a fresh change instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String avatar = this.avatar;
    java.lang.String title = this.title;

    // Mask 0x5 means avatar or full rebind. After setTitle alone the flags are 0x2, and 0x2 & 0x5
    // is 0, so the image is not reloaded.
    if ((dirtyFlags & 0x5L) != 0) {
      ViewDataBindingExt.frescoLoadUrl$lib_im_message_release(this.avatarView, avatar);
    }
    // Mask 0x6 means title or full rebind, so a new avatar by itself leaves the text as it is.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
}
