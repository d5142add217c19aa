/*
 * Binds the exit dialog by id, with a LinearLayout root, no variables and no observed fields; its
 * executeBindings only clears the dirty flag. The constructor steps run in order: views are mapped
 * into a five-slot array, the parent receives slots 2, 4, 1 and 3, the root tag is set, and
 * invalidateAll marks flag 0x1 and requests a rebind.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privoto.R;

public class DialogMatchExitBindingImpl extends DialogMatchExitBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // R.id.title goes to slot 1 and the other three ids to slots 2 to 4. Slot 0 is left for
        // the root.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(2131362121, 2);
        viewIdMap.put(2131363270, 3);
        viewIdMap.put(2131362770, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogMatchExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public DialogMatchExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: contentText is slot 2, cancelText slot 4, title slot 1 and exitText slot
        // 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with the one flag this
                // binding uses. hasPendingBindings stays true until executeBindings resets the
                // flag to 0.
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
