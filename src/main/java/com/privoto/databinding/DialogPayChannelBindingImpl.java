/*
 * Binds the payment-channel dialog by id. Seven slots hold the root ConstraintLayout and six
 * mapped views, which the constructor passes to the parent in its own order. setVariable accepts
 * one variable, the sku entity under id 4, and executeBindings only clears the dirty flags, so a
 * rebind leaves the views as inflated.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privoto.data.model.pay.IabSkuEntity;

public class DialogPayChannelBindingImpl extends DialogPayChannelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The six ids fill slots 1 to 6; slot 0 is the root.
        viewIdMap.put(2131362206, 1);
        viewIdMap.put(2131363172, 2);
        viewIdMap.put(2131362221, 3);
        viewIdMap.put(2131363166, 4);
        viewIdMap.put(2131362547, 5);
        viewIdMap.put(2131362843, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogPayChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public DialogPayChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order: payContainer is slot 1, payTitle 3, payIcon 5, channelList 6, payAmount 4
        // and payDescription 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces the all-ones starting value. Any nonzero value makes
                // hasPendingBindings return true until executeBindings clears it.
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
        // Only id 4 is accepted. The cast to IabSkuEntity throws ClassCastException for any other
        // type, and other ids return false.
        if (4 == variableId) {
            setSkuEntity((IabSkuEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkuEntity(@Nullable IabSkuEntity SkuEntity) {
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
}
