/*
 * Account-info dialog binding with no bound variables or observed data, so binding only clears the
 * dirty flags. mapBindings fills a nine-slot array, and the constructor casts each slot to the
 * type its parameter expects. Slot 0 is the root ConstraintLayout. Every setVariable call reports
 * success without storing anything, and onFieldChange never asks for a rebind.
 */
package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privoto.R;

public class DialogAccountInfoBindingImpl extends DialogAccountInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(2131362547, 2);
        viewIdMap.put(2131363200, 3);
        viewIdMap.put(2131363199, 4);
        viewIdMap.put(2131363220, 5);
        viewIdMap.put(2131363203, 6);
        viewIdMap.put(2131363202, 7);
        viewIdMap.put(2131363221, 8);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogAccountInfoBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includes, viewIdMap));
    }

    public DialogAccountInfoBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order: 2 avatar, 1 title, 4 name, 3 name label, 7 email, 6 email label, 5 level, 8
        // date. The 0 means no fields are observed.
        super(component, view, 0, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[8]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Nothing is bound, so a pass only clears the flags that invalidateAll set.
     */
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
        // Always false, because no observed fields exist.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
