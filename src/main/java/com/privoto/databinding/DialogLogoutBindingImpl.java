/*
 * Binds a dialog layout with a LinearLayout root and four id-mapped TextViews, with no variables
 * and no observed fields. The constructor maps the inflated views into a five-slot array, passes
 * four slots to the parent, tags the root with this binding and marks it dirty. executeBindings
 * then only clears the dirty flag, so a rebind never changes a view.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privoto.R;

public class DialogLogoutBindingImpl extends DialogLogoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Each entry sends a view id to its slot in the bindings array. Slot 0 is kept for the
        // tagged root, so the four ids fill slots 1 to 4.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(2131362121, 2);
        viewIdMap.put(2131363270, 3);
        viewIdMap.put(2131362770, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public DialogLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 2, 4, 1 and 3 in that order, with zero local observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is found through its binding tag rather than by id, and that tag is cleared
        // once the view is held here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll runs last, once every
        // field is set, and sets flag 0x1 before scheduling a rebind.
        setRootTag(root);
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
