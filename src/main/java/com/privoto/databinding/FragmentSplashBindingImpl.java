/*
 * Concrete splash binding. The static table puts one view id in slot 1, and mapBindings fills a
 * two-slot array with the root ConstraintLayout in slot 0. The constructor then hands slot 1 to
 * the parent as the shimmer view. A single dirty flag, guarded by the instance lock, tracks
 * pending work: the constructor sets it through invalidateAll and executeBindings clears it.
 */
package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentSplashBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Two slots are needed: 0 for the root and 1 for the single id entry.
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    public FragmentSplashBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ShimmerFrameLayout)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding to the view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean result = true;
        return result;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        default:
            return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362926, 1);
    }
}
