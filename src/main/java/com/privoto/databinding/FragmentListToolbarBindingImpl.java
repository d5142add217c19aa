/*
 * Binds a ConstraintLayout-rooted tree with six views found by id: a Space, two ImageViews, a
 * SwipeRefreshLayout, a RecyclerView and a TextView. mapBindings fills a 7-slot array, and the
 * long constructor casts slots into FragmentListToolbarBinding's parameter order and keeps the
 * root. State is the single mDirtyFlags value, which invalidateAll sets and executeBindings
 * clears.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FragmentListToolbarBindingImpl extends FragmentListToolbarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids map to slots 1 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362475, 1);
        sViewsWithIds.put(2131362540, 2);
        sViewsWithIds.put(2131363172, 3);
        sViewsWithIds.put(2131362993, 4);
        sViewsWithIds.put(2131362558, 5);
        sViewsWithIds.put(2131362845, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentListToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentListToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to fit the superclass parameters. Slot 4, the
        // SwipeRefreshLayout, goes fifth, and slot 3, the TextView, goes last. A cast throws if a
        // slot's view has another type.
        super(bindingComponent, root, 0
            , (Space) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag and then registers this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the synchronized block. The base class later calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so true is returned for any id and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no bound expressions; only the dirty flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
