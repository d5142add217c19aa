/*
 * Binds the sex-filter dialog. It wires the three included selection bindings in as children,
 * observes each of them, and on each rebind pushes the current filter value to all three before
 * running their bindings. mDirtyFlags holds one bit per source: 0x1 random, 0x2 female, 0x4 male,
 * 0x8 filterSex and 0x10 full invalidation. Setters and child callbacks set bits under the lock
 * and request a rebind. executeBindings takes and clears all bits in one locked step.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.privoto.R;

public class DialogMatchSexFilterBindingImpl extends DialogMatchSexFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Slot 1 (sexLayout) hosts three includes. Their bindings go to slots 2, 3 and 4 in the
        // order random, female, male, matching the constructor casts.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(1, 
            new String[] {"match_select_random_layout", "match_select_female_layout", "match_select_male_layout"},
            new int[] {2, 3, 4},
            new int[] {2131558647, 2131558645, 2131558646});
        viewIdMap = new android.util.SparseIntArray();
        // The ten id-mapped views take slots 5 to 14, after the root at slot 0, the include host
        // at slot 1 and the children at slots 2 to 4, giving the 15 slots passed to mapBindings.
        viewIdMap.put(R.id.content, 5);
        viewIdMap.put(2131363052, 6);
        viewIdMap.put(2131362215, 7);
        viewIdMap.put(2131362286, 8);
        viewIdMap.put(2131362128, 9);
        viewIdMap.put(2131362218, 10);
        viewIdMap.put(2131362952, 11);
        viewIdMap.put(2131362219, 12);
        viewIdMap.put(2131362756, 13);
        viewIdMap.put(2131363128, 14);
    }

    public DialogMatchSexFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    public DialogMatchSexFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observed fields, ids 0 to 2, which onFieldChange maps to the
        // random, female and male children.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (com.privoto.databinding.MatchSelectFemaleLayoutBinding) bindings[3]
            , (com.privoto.databinding.MatchSelectMaleLayoutBinding) bindings[4]
            , (com.privoto.databinding.MatchSelectRandomLayoutBinding) bindings[2]
            , (android.widget.Space) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // Slots 0 and 1 are found by their binding tags rather than by id, so those tags are
        // cleared once the views are mapped.
        this.sexLayout.setTag(null);
        this.contentFrame.setTag(null);
        // A rebind request from a contained child is forwarded to this binding, which runs the
        // child through executeBindingsOn.
        setContainedBinding(this.femaleLayout);
        setContainedBinding(this.maleLayout);
        setContainedBinding(this.randomLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit 0x10 is set, and executeBindings treats it like a
                // filterSex change. Each child is invalidated before the single rebind is
                // scheduled.
                mDirtyFlags = 0x10L;
        }
        randomLayout.invalidateAll();
        femaleLayout.invalidateAll();
        maleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. Otherwise any child with pending work makes the whole
        // dialog pending.
        if (randomLayout.hasPendingBindings()) {
            return true;
        }
        if (femaleLayout.hasPendingBindings()) {
            return true;
        }
        if (maleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and a non-Integer value there throws ClassCastException;
        // any other id returns false.
        if (6 == variableId) {
            setFilterSex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterSex(@Nullable Integer FilterSex) {
        this.mFilterSex = FilterSex;
        synchronized(this) {
            // OR-ing keeps any bits already pending from children or an invalidation.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child that fired. Ids outside 0 to 2 return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onRandomLayoutChanged((com.privoto.databinding.MatchSelectRandomLayoutBinding) object, fieldId);
            case 1 :
                return onFemaleLayoutChanged((com.privoto.databinding.MatchSelectFemaleLayoutBinding) object, fieldId);
            case 2 :
                return onMaleLayoutChanged((com.privoto.databinding.MatchSelectMaleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onRandomLayoutChanged(MatchSelectRandomLayoutBinding RandomLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. That bit makes the dialog pending but
        // does not trigger setSelectedState, which depends on 0x18.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFemaleLayoutChanged(MatchSelectFemaleLayoutBinding FemaleLayout, int fieldId) {
        // Same rule as onRandomLayoutChanged, using bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onMaleLayoutChanged(MatchSelectMaleLayoutBinding MaleLayout, int fieldId) {
        // Same rule as onRandomLayoutChanged, using bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.randomLayout.setLifecycleOwner(lifecycleOwner);
        this.femaleLayout.setLifecycleOwner(lifecycleOwner);
        this.maleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer filterSex = mFilterSex;
        // 0x18 is 0x8 | 0x10. After setFilterSex(2) the copy is 0x8, and 0x8 & 0x18 = 0x8, so all
        // three children get 2. After only a child change the copy is 0x1, the test gives 0, and
        // this step is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.femaleLayout.setSelectedState(filterSex);
            this.maleLayout.setSelectedState(filterSex);
            this.randomLayout.setSelectedState(filterSex);
        }
        // Children run after they receive the value, and they run on every pass whether or not the
        // filter changed.
        executeBindingsOn(randomLayout);
        executeBindingsOn(femaleLayout);
        executeBindingsOn(maleLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): randomLayout
        flag 1 (0x2L): femaleLayout
        flag 2 (0x4L): maleLayout
        flag 3 (0x8L): filterSex
        flag 4 (0x10L): null
    flag mapping end*/
}
