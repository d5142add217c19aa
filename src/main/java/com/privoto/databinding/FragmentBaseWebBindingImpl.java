/*
 * Binds the base-web layout, which has no variables or expressions. mapBindings fills seven slots,
 * the constructor hands them to the base class and keeps slot 0 as the root, and mDirtyFlags only
 * records whether the first binding pass is still pending.
 */
package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentBaseWebBindingImpl extends FragmentBaseWebBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a key that mapBindings looks up to a slot from 1 to 6; slot 0 is the
        // root ConstraintLayout.
        sViewsWithIds.put(2131362475, 1);
        sViewsWithIds.put(2131362540, 2);
        sViewsWithIds.put(2131363172, 3);
        sViewsWithIds.put(2131362810, 4);
        sViewsWithIds.put(2131363262, 5);
        sViewsWithIds.put(2131362426, 6);
    }

    /**
     * -1L until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentBaseWebBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentBaseWebBindingImpl(DataBindingComponent _bindingComponent, View _root,
        Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(_bindingComponent, _root, 0, (Space) bindings[6], (Space) bindings[1], (ImageView) bindings[2], (ProgressBar) bindings[4], (TextView) bindings[3], (WebView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, the pass only clears the flag, so hasPendingBindings is
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
