/*
 * Binds a ConstraintLayout-rooted tree of ten views found by id and passes them, cast to their
 * expected types, to FragmentFeedbackBinding. Construction runs mapBindings into an 11-slot array,
 * stores the root, and tags root with this binding. It then sets mDirtyFlags to 0x1 and requests a
 * rebind. executeBindings only clears the flag because the layout binds no expressions.
 */
package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privoto.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids map to slots 1 to 10. The R.id.content view lands in slot 5 and is cast to
     * LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362475, 1);
        sViewsWithIds.put(2131362540, 2);
        sViewsWithIds.put(2131363172, 3);
        sViewsWithIds.put(2131363051, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(2131362322, 6);
        sViewsWithIds.put(2131362323, 7);
        sViewsWithIds.put(2131363247, 8);
        sViewsWithIds.put(2131363248, 9);
        sViewsWithIds.put(2131362127, 10);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the ten mapped ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, bindings[10], becomes topDivider in the superclass, and bindings[4]
        // becomes bottomDivider. Each cast must match the view type found in that slot or
        // construction throws.
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (Space) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag registers this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after releasing the lock. The base class then calls executeBindings, which
        // resets mDirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, because invalidateAll left
            // the flag at 0x1.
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
        // The layout has no bound expressions; only the dirty flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
