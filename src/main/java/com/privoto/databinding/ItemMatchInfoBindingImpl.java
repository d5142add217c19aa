/*
 * Concrete binding for a card layout: mapBindings finds six views by id plus the root
 * MaterialCardView, the constructor casts them into the base class fields, and it keeps the root
 * as mboundView0. No variables are declared, so executeBindings only clears the flag that
 * invalidateAll sets.
 */
package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemMatchInfoBindingImpl extends ItemMatchInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids map to slots 1 to 6 and slot 0 is the root card; several of these id values also
        // appear in ItemFollowedInfoBindingImpl's table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362819, 1);
        sViewsWithIds.put(2131362074, 2);
        sViewsWithIds.put(2131362079, 3);
        sViewsWithIds.put(2131362073, 4);
        sViewsWithIds.put(2131362076, 5);
        sViewsWithIds.put(2131362598, 6);
    }
    @NonNull
    public final MaterialCardView mboundView0;

    public ItemMatchInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root plus the six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMatchInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order, for example titleView from slot 4 and
        // avatarView from slot 2, so the id table and these casts must stay in step.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (RoundedImageView) bindings[1]
            );
        // The root card has no base class field, so this subclass keeps its own typed reference to
        // it.
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first pass clears the flag.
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
            // Nothing is bound; this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
