/*
 * Drives a selectable tab from selectedState, counting it as selected only when it equals 2.
 * setSelectedState stores the value, marks bit 0x1 of mDirtyFlags and requests a rebind.
 * executeBindings then snapshots the flags and updates the label colors, icon visibility and
 * container background. On a full refresh (bit 0x2, set by invalidateAll) it also writes the
 * fourth view's text. Every read and write of the flags is synchronized on the instance.
 */
package com.privoto.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class MatchSelectMaleLayoutBindingImpl extends MatchSelectMaleLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView mboundView4;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 hold the two views located by id; slots 0 to 4 are tagged views, which the
        // constructor untags after casting.
        sViewsWithIds.put(2131362659, 5);
        sViewsWithIds.put(2131362825, 6);
    }
    public long mDirtyFlags = -1;
    public MatchSelectMaleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MatchSelectMaleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike MatchSelectFemaleLayoutBinding, the container comes last here to match this
        // parent constructor's parameter order. Each cast must agree with the view type in its
        // slot.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            );
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.icon.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are set, not OR'ed; 0x2 already forces every value to be recomputed,
                // so losing a pending 0x1 changes nothing.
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
        // Only id 6 is known. Other ids return false, and a non-null value that is not an Integer
        // fails the cast.
        if (6 == variableId) {
            setSelectedState((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedState(@Nullable Integer SelectedState) {
        // Storing the value before flagging it means the pass that follows sees it; null is
        // accepted and later unboxed to 0.
        this.selectedState = SelectedState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and zeroed atomically, so bits set by a concurrent setter survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable containerBackground = null;
        Integer selectedState = this.selectedState;
        int firstLabelColor = 0;
        int secondLabelColor = 0;
        int mboundView4Color = 0;
        int iconVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // state 2 marks this tab as the selected one
            boolean selected = ViewDataBinding.safeUnbox(selectedState) == 2;
            if (selected) {
                dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L;
            }
            else {
                dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L | 0x400L;
            }
            firstLabelColor = selected ? getColorFromResource(firstLabel, 2131100072)
                    : getColorFromResource(firstLabel, 2131099697);
            iconVisibility = selected ? View.VISIBLE : View.GONE;
            secondLabelColor = selected ? getColorFromResource(secondLabel, 2131100072)
                    : getColorFromResource(secondLabel, 2131099697);
            // The unselected drawable is the same resource the other two match-select bindings
            // use; only the selected one differs.
            containerBackground = AppCompatResources.getDrawable(this.container.getContext(), selected ? 2131231166 : 2131231165);
            mboundView4Color = selected ? getColorFromResource(mboundView4, 2131100072)
                    : getColorFromResource(mboundView4, 2131099697);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.firstLabel.setTextColor(firstLabelColor);
                this.secondLabel.setTextColor(secondLabelColor);
                this.icon.setVisibility(iconVisibility);
                this.mboundView4.setTextColor(mboundView4Color);
                ViewBindingAdapter.setBackground(this.container, containerBackground);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Written only when bit 0x2 is set, so a later setSelectedState leaves this text
                // alone.
                TextViewBindingAdapter.setText(this.mboundView4, "/" + mboundView4.getResources().getString(2131952052));
        }
    }
}
