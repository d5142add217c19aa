/*
 * Holds the views of a tabbed pager layout and binds no data, so a binding pass only clears the
 * dirty flag. The one-argument constructor finds the six child views through sViewsWithIds and
 * fills slots 1 to 6 of a seven-slot array, with the root in slot 0. It passes the children to the
 * base class by position and keeps the root itself.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentHistoryBindingImpl extends FragmentPaymentHistoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six id-to-slot entries; every slot must stay below the 7 passed to mapBindings, and slot
        // 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362475, 1);
        sViewsWithIds.put(2131362540, 2);
        sViewsWithIds.put(2131363172, 3);
        sViewsWithIds.put(2131362481, 4);
        sViewsWithIds.put(2131363227, 5);
        sViewsWithIds.put(2131362426, 6);
    }
    /**
     * Every bit is set until a binding pass runs, so the binding reports pending work from
     * construction onward.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPaymentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentPaymentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Each cast must match the view the layout puts in that slot.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[1]
            , (com.privoto.ui.widget.SlidingTabLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.privoto.ui.widget.pager.RtlViewPager) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag from the root once it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flag, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules a later executeBindings pass rather than running it here.
        requestRebind();
    }
}
