/*
 * Binds the permission dialog by id, with no variables or observed fields. Six slots hold the root
 * ConstraintLayout and five mapped views, and the parent receives slots 1, 5, 2, 4 and 3.
 * executeBindings only clears the dirty flag, so a rebind changes no view.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogPermissionBindingImpl extends DialogPermissionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The five ids fill slots 1 to 5; slot 0 is the tagged root.
        viewIdMap.put(2131362147, 1);
        viewIdMap.put(2131362171, 2);
        viewIdMap.put(2131363112, 3);
        viewIdMap.put(2131362887, 4);
        viewIdMap.put(2131362153, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: positiveButton is slot 1, negativeButton slot 5, permissionCard slot 2,
        // permissionList slot 4 and title slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is found through its binding tag rather than by id, and the tag is cleared once
        // the view is held in rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last, once every field is set, so the first scheduled rebind sees a complete
        // binding with flag 0x1.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
