/*
 * Binds the banner item layout: the two-argument constructor has mapBindings collect the root
 * FrameLayout and two child views into a three-slot array, the second constructor hands the
 * children to ItemUserBannerBinding and keeps the root, and a closing invalidateAll schedules the
 * first rebind. The dirtyFlags bit is the only shared state; invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemUserBannerBindingImpl extends ItemUserBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Keys are view ids from the layout and values are slots in the bindings array; slot 0 is
        // left for the root, so the two ids fill slots 1 and 2.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131362580, 1);
        viewIds.put(2131362582, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    /**
     * Starts nonzero so hasPendingBindings is true even before the constructor's invalidateAll
     * narrows it to 0x1.
     */
    public long dirtyFlags = -1L;
    /**
     * Constructor with a body, retrieving views and binding data.
     */
    public ItemUserBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));

    }

    /**
     * Constructor with a body, retrieving views and binding data.
     * @param bindings view bindings array.
     */
    public ItemUserBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1], (ImageView) bindings[2]);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then setRootTag records this binding
        // on the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidate all bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Checks if any bindings have pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * This layout declares no variables; every call reports success.
     */
    @Override
    public boolean setVariable(int targetSlot, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
