/*
 * Concrete binding for a layout that mapBindings splits into a root ConstraintLayout and four
 * views found by id; the constructor casts slots 1 to 4 into the base class fields and keeps the
 * root as mboundView0. No variables are declared, so the pass scheduled by invalidateAll only
 * clears the dirty flag.
 */
package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privoto.ui.widget.RoundFrameLayout;
import com.opensource.svgaplayer.SVGAImageView;

public class ItemMessageMatchHistoryBindingImpl extends ItemMessageMatchHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four ids map to slots 1 to 4, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362886, 1);
        sViewsWithIds.put(2131362428, 2);
        sViewsWithIds.put(2131362992, 3);
        sViewsWithIds.put(2131363117, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemMessageMatchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMessageMatchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The frame comes from slot 2 and the list from slot 1, so the order is not the slot
        // order; each cast must match the layout's view type at that slot.
        super(bindingComponent, root, 0
            , (RoundFrameLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (SVGAImageView) bindings[3]
            , (TextView) bindings[4]
            );
        // The root has no base class field and is kept here instead.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        synchronized(this) {
            // No values are bound; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
