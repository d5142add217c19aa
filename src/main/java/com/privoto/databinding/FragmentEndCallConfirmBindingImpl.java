/*
 * Binds a ConstraintLayout-rooted view tree holding fourteen views found by id: a
 * MaterialCardView, two SimpleDraweeView images, a Lottie animation view, a Button and several
 * text views. mapBindings collects them into a 15-slot array. The long constructor casts each slot
 * into the parameter position FragmentEndCallConfirmBinding expects. Because no expressions are
 * bound, the rebind cycle only sets, reads and clears mDirtyFlags.
 */
package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privoto.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

public class FragmentEndCallConfirmBindingImpl extends FragmentEndCallConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots 1 to 14. One key comes from R.id.icon and the
     * rest are literal ids. SparseIntArray.put replaces a repeated key, so two entries with the
     * same id would leave a slot empty.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362119, 1);
        sViewsWithIds.put(2131362265, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(2131362237, 4);
        sViewsWithIds.put(2131363177, 5);
        sViewsWithIds.put(2131363115, 6);
        sViewsWithIds.put(2131363114, 7);
        sViewsWithIds.put(2131363099, 8);
        sViewsWithIds.put(2131363098, 9);
        sViewsWithIds.put(2131363124, 10);
        sViewsWithIds.put(2131363123, 11);
        sViewsWithIds.put(2131363094, 12);
        sViewsWithIds.put(2131363093, 13);
        sViewsWithIds.put(2131362148, 14);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentEndCallConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentEndCallConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through sViewsWithIds, bindings[3] is the R.id.icon view and becomes the
        // draweeAvatar argument. bindings[14] becomes actionButton and bindings[2] is the
        // MaterialCardView. Reordering entries here without matching the superclass parameters
        // would bind the wrong views or fail a cast.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (Button) bindings[14]
            , (LottieAnimationView) bindings[4]
            , (MaterialCardView) bindings[2]
            , (SimpleDraweeView) bindings[3]
            , (AppCompatTextView) bindings[13]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings is true until the scheduled
        // executeBindings runs.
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
        // No variables are declared, so any id is reported as set without storing the value.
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
