/*
 * Turns one Integer into the tab's look. setSelectedState stores the value and sets dirty bit 0x1.
 * The scheduled executeBindings then tests whether the value is 1 and applies the background,
 * label colors and icon visibility. mDirtyFlags is shared between the setters and executeBindings
 * under synchronized(this). Bit 0x2 marks a full refresh, which also writes the fixed text of the
 * fourth view. The constructor ends with invalidateAll so the first pass paints every view.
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

public class MatchSelectFemaleLayoutBindingImpl extends MatchSelectFemaleLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView mboundView4;

    static {
        sIncludes = null;
        // Two views without expressions are found by id and put in slots 5 and 6; mapBindings
        // locates the other slots through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362399, 5);
        sViewsWithIds.put(2131362825, 6);
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x2 before any pass
     * runs.
     */
    public long mDirtyFlags = -1;
    public MatchSelectFemaleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MatchSelectFemaleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            );
        this.container.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.icon.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment can drop a pending 0x1, but 0x2 alone already makes
                // executeBindings recompute from the current selectedState.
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
        // Id 6 is the only variable accepted. A non-null value that is not an Integer throws
        // ClassCastException, and other ids return false and change nothing.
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
        // The value is stored before the bit is set so the next pass reads it. Listeners of
        // property 6 are told, then a rebind is requested.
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
        // Reading and clearing the flags under one lock lets a setter that runs during this pass
        // set new bits, which get their own rebind.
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
            // state 1 marks this tab as the selected one
            boolean selected = ViewDataBinding.safeUnbox(selectedState) == 1;
            if (selected) {
                dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L;
            }
            else {
                dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L | 0x400L;
            }
            secondLabelColor = selected ? getColorFromResource(secondLabel, 2131100072)
                    : getColorFromResource(secondLabel, 2131099697);
            firstLabelColor = selected ? getColorFromResource(firstLabel, 2131100072)
                    : getColorFromResource(firstLabel, 2131099697);
            iconVisibility = selected ? View.VISIBLE : View.GONE;
            containerBackground = AppCompatResources.getDrawable(this.container.getContext(), selected ? 2131231164 : 2131231165);
            mboundView4Color = selected ? getColorFromResource(mboundView4, 2131100072)
                    : getColorFromResource(mboundView4, 2131099697);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindingAdapter.setBackground(this.container, containerBackground);
                this.firstLabel.setTextColor(firstLabelColor);
                this.secondLabel.setTextColor(secondLabelColor);
                this.icon.setVisibility(iconVisibility);
                this.mboundView4.setTextColor(mboundView4Color);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // This text depends on no variable, so it is written only on a full refresh (0x2)
                // and setSelectedState never rewrites it; the resource string gets a leading
                // slash.
                TextViewBindingAdapter.setText(this.mboundView4, "/" + mboundView4.getResources().getString(2131952052));
        }
    }
}
