/*
 * Updates a tab that counts as selected when selectedState is 0, using the same dirty-flag scheme
 * as the other match-select bindings. Setters mark bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under synchronized(this) and restyles the views when
 * either bit is set. There is no fixed text view here, so both bits lead to the same work.
 */
package com.privoto.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public class MatchSelectRandomLayoutBindingImpl extends MatchSelectRandomLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 4 comes from a view id; slots 0 to 3 are tagged views, giving the 5 slots
        // passed to mapBindings.
        sViewsWithIds.put(2131362836, 4);
    }
    public long mDirtyFlags = -1;
    public MatchSelectRandomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MatchSelectRandomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.container.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending 0x1 is overwritten, which is harmless since 0x2 triggers the same
                // full recompute.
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
        // Id 6 routes to setSelectedState. A non-Integer value throws ClassCastException, and
        // other ids return false.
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
        // The field is set first, then the bit, so the pass requested at the end reads the new
        // value.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable containerBackground = null;
        Integer selectedState = this.selectedState;
        int firstLabelColor = 0;
        int secondLabelColor = 0;
        int iconVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // state 0 marks this tab as the selected one
            boolean selected = ViewDataBinding.safeUnbox(selectedState) == 0;
            if (selected) {
                dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L;
            }
            else {
                dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L;
            }
            // When unselected, the second label takes a different color resource from the first
            // label's, the only place the two labels differ.
            secondLabelColor = selected ? getColorFromResource(secondLabel, 2131100072)
                    : getColorFromResource(secondLabel, 2131099712);
            containerBackground = AppCompatResources.getDrawable(this.container.getContext(), selected ? 2131231167 : 2131231165);
            firstLabelColor = selected ? getColorFromResource(firstLabel, 2131100072)
                    : getColorFromResource(firstLabel, 2131099697);
            iconVisibility = selected ? View.VISIBLE : View.GONE;
        }
        // Reached on a full refresh and on every setSelectedState, since the mask 0x3 covers both
        // bits.
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindingAdapter.setBackground(this.container, containerBackground);
                this.firstLabel.setTextColor(firstLabelColor);
                this.secondLabel.setTextColor(secondLabelColor);
                this.icon.setVisibility(iconVisibility);
        }
    }
}
