/*
 * Concrete binding for the settings layout. A static table maps six view ids to array slots 1 to
 * 6. mapBindings walks the inflated tree and fills a seven-slot array whose slot 0 is the root
 * ConstraintLayout, and the second constructor casts the slots into the parent's views. The only
 * binding state is one dirty flag: construction and invalidateAll set it and request a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. No variables or
 * observed fields are bound, so a rebind only resets the flag.
 */
package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Size 7 covers slot 0 for the root plus the six id slots, so the highest slot, 6, fits.
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    public FragmentSettingBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Traced through the parent, slot 6 becomes textPrimary, slot 5 textSecondary and slot 4
        // recyclerView.
        super(component, view, 0, (TextView)bindings[6], (Space)bindings[1], (ImageView)bindings[2], (TextView)bindings[5], (RecyclerView)bindings[4], (TextView)bindings[3]);
        this.rootLayout = (ConstraintLayout)bindings[0];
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
        sViewsWithIds.put(2131362475, 1);
        sViewsWithIds.put(2131362540, 2);
        sViewsWithIds.put(2131363172, 3);
        sViewsWithIds.put(2131362922, 4);
        sViewsWithIds.put(2131362654, 5);
        sViewsWithIds.put(2131362276, 6);
    }
}
