/*
 * Wraps a view tree rooted at a ConstraintLayout and hands five views found by id to the
 * FragmentDiscoverBinding superclass: two Space views, an ImageView, a TabLayout and a ViewPager2.
 * The short constructor calls mapBindings to fill an array of views, and the long constructor
 * casts each slot and stores the root. The layout declares no variables, so binding state is the
 * single mDirtyFlags value. invalidateAll sets it and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it.
 */
package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is kept for the root, so the
     * five ids take indexes 1 to 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362475, 1);
        sViewsWithIds.put(2131362994, 2);
        sViewsWithIds.put(2131362586, 3);
        sViewsWithIds.put(2131363227, 4);
        sViewsWithIds.put(2131362426, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root at 0 plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, and each index is the
        // slot sViewsWithIds gave that view. For example, bindings[4] is the ViewPager2 and
        // bindings[5] is the first Space argument. If a slot holds another view type, the cast
        // throws here.
        super(bindingComponent, root, 0
            , (Space) bindings[5]
            , (Space) bindings[1]
            , (ImageView) bindings[3]
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout once mapping is done. setRootTag then links
        // this binding to root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags. This call narrows it to
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The ViewDataBinding base class later runs executeBindings in
        // response.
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
        // The layout has no bound expressions; only the dirty flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
