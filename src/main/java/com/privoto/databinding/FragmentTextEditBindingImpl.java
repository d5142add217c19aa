/*
 * Concrete text-editing binding. Eight view ids map to slots 1 to 8, and mapBindings fills a
 * nine-slot array with the root ConstraintLayout at slot 0. The constructor casts each slot to the
 * type the parent expects. mDirtyFlags is the only binding state: invalidateAll sets it to 1,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTextEditBindingImpl extends FragmentTextEditBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentTextEditBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    public FragmentTextEditBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Traced through the parent, slot 7 becomes firstView, 6 editText, 4 firstImage, 5
        // secondView, 8 firstText and 3 secondText. Each cast must match the view type found at
        // that slot, or the constructor throws ClassCastException.
        super(component, view, 0, (View)bindings[7], (EditText)bindings[6], (Space)bindings[1], (ImageView)bindings[2], (ImageView)bindings[4], (View)bindings[5], (TextView)bindings[8], (TextView)bindings[3]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Nothing is bound, so executing only marks the binding clean.
     */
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
        sViewsWithIds.put(2131362475, 1);
        sViewsWithIds.put(2131362540, 2);
        sViewsWithIds.put(2131363172, 3);
        sViewsWithIds.put(2131362550, 4);
        sViewsWithIds.put(2131363054, 5);
        sViewsWithIds.put(2131362341, 6);
        sViewsWithIds.put(2131362129, 7);
        sViewsWithIds.put(2131363135, 8);
    }
}
