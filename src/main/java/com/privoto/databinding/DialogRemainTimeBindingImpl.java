/*
 * Binds the remaining-time dialog by id, with no variables or observed fields. A fourteen-slot
 * array holds the root FrameLayout at slot 0 and thirteen mapped views, which the constructor
 * passes to the parent in its own order. After construction the dirty flag is 0x1 and a rebind is
 * scheduled. executeBindings only clears that flag, so the views keep whatever state callers set
 * on them directly.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogRemainTimeBindingImpl extends DialogRemainTimeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Thirteen ids fill slots 1 to 13. The size 14 passed to mapBindings counts these plus the
        // root.
        viewIdMap.put(2131362247, 1);
        viewIdMap.put(2131362846, 2);
        viewIdMap.put(2131363172, 3);
        viewIdMap.put(2131363137, 4);
        viewIdMap.put(2131362220, 5);
        viewIdMap.put(2131362756, 6);
        viewIdMap.put(2131363102, 7);
        viewIdMap.put(2131363163, 8);
        viewIdMap.put(2131363219, 9);
        viewIdMap.put(2131363107, 10);
        viewIdMap.put(2131362256, 11);
        viewIdMap.put(2131362176, 12);
        viewIdMap.put(2131363109, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public DialogRemainTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    public DialogRemainTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: countDownRing is slot 12, containerLayout slot 1, avatarImage slot 2,
        // titleText slot 7, timeText slot 10, nameText slot 13, hintText slot 8 and countText slot
        // 3.
        super(bindingComponent, root, 0
            , (com.privoto.ui.widget.CountDownRing) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root is found through its binding tag rather than by id, and the tag is cleared once
        // the view is held in rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // setRootTag stores this binding on the root view before invalidateAll schedules the first
        // rebind.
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
        // The lock matches the writer in invalidateAll and the reader in hasPendingBindings, so
        // the 64-bit flag is never seen half-written.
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
