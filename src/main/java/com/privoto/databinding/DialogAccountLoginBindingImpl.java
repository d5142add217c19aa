/*
 * Login dialog binding with no bound variables or observed data. mapBindings fills an eight-slot
 * array, with the root ConstraintLayout in slot 0, and the constructor casts the other slots to
 * the expected widget types. invalidateAll sets one dirty bit, and executeBindings just clears it.
 * setVariable accepts any ID without storing anything.
 */
package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogAccountLoginBindingImpl extends DialogAccountLoginBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362337, 1);
        viewIdMap.put(2131362553, 2);
        viewIdMap.put(2131362340, 3);
        viewIdMap.put(2131362559, 4);
        viewIdMap.put(2131362554, 5);
        viewIdMap.put(2131363222, 6);
        viewIdMap.put(2131362547, 7);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogAccountLoginBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includes, viewIdMap));
    }

    public DialogAccountLoginBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order: 1 email input, 3 password input, 7 email icon, 2 password icon, 5
        // show-password icon, 4 close icon, 6 submit text. The 0 means no fields are observed.
        super(component, view, 0, (EditText) bindings[1], (EditText) bindings[3], (ImageView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[4], (TextView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
