/*
 * Maps a chat screen's views into a 15-slot array, passes them to the base class and then has
 * nothing to bind: there are no variables, no observed fields and no listeners. The root container
 * in slot 0 is found without an ID entry and its tag is cleared. invalidateAll then sets one dirty
 * bit, so the first executeBindings pass does nothing but clear it.
 */
package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privoto.R;

public class FragmentChatSsBindingImpl extends FragmentChatSsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null, so no included sub-layouts are handled.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 are looked up by these resource IDs; slot 7 uses the R.id.icon constant
        // instead of a literal.
        sViewsWithIds.put(2131362951, 1);
        sViewsWithIds.put(2131363040, 2);
        sViewsWithIds.put(2131362708, 3);
        sViewsWithIds.put(2131362515, 4);
        sViewsWithIds.put(2131362314, 5);
        sViewsWithIds.put(2131362208, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(2131363172, 8);
        sViewsWithIds.put(2131363166, 9);
        sViewsWithIds.put(2131362141, 10);
        sViewsWithIds.put(2131362215, 11);
        sViewsWithIds.put(2131362201, 12);
        sViewsWithIds.put(2131362533, 13);
        sViewsWithIds.put(2131363083, 14);
    }
    public long mDirtyFlags = -1L;

    public FragmentChatSsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the 14 ID entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentChatSsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (com.live.message.ui.widget.DynamicEmojiView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.tencent.im.widget.InputLayoutUI) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (com.tencent.im.widget.MessageLayoutUI) bindings[3]
            , (android.widget.Space) bindings[1]
            , (com.tencent.im.widget.TitleLayoutUI) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // basicAllContainer2 is bindings[0], the root, so its tag is the one cleared.
        this.basicAllContainer2.setTag(null);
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
        // There are no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, so hasPendingBindings returns false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
