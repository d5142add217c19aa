/*
 * Maps a layout holding a RecyclerView and a SwipeRefreshLayout into eight slots. It passes seven
 * views to the base constructor and keeps slot 0 as rootLayout. Accepting the AnchorInfo variable
 * and running executeBindings both leave the views untouched; a binding pass only clears
 * mDirtyFlags.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMatchHistoryBindingImpl extends FragmentMatchHistoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362475, 1);
        sViewsWithIds.put(2131362540, 2);
        sViewsWithIds.put(2131363172, 3);
        sViewsWithIds.put(2131362993, 4);
        sViewsWithIds.put(2131362558, 5);
        sViewsWithIds.put(2131362845, 6);
        sViewsWithIds.put(2131362426, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMatchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the highest slot, 7, plus one. Slots 1 to 7 come from sViewsWithIds and slot 0
        // from the root's binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMatchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in ascending order here: slot 7 feeds the first Space and slot 1 the
        // second. Changing a slot means matching this order and the casts.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which is enough for hasPendingBindings to report work until
                // the next pass.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. It is cast to AnchorInfo, so a non-null object of
        // another type throws ClassCastException. Other ids return false.
        if (4 == variableId) {
            setAnchorInfo((com.privoto.data.model.anchor.AnchorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Has no body, so the value is neither kept nor marks the binding dirty, and no rebind follows
     * a call.
     */
    public void setAnchorInfo(@Nullable com.privoto.data.model.anchor.AnchorInfo anchorInfo) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroes the flags under the lock; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
