/*
 * Binds a VPBProp onto a gift item by loading its icon URL into a SimpleDraweeView and showing its
 * gems price through BindingAdapters.bindIntText. setProp, or setVariable with id 4, stores the
 * prop and raises dirty bit 0x1, while invalidateAll raises bit 0x2. executeBindings takes and
 * clears the flags under the object lock and writes both views whenever either bit was set.
 * mDirtyFlags is shared between setters and binding passes and is always read or written under
 * synchronized(this) in the methods shown.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.privoto.data.model.pay.VPBProp;

import app.binding.BindingAdapters;

public class ItemGiftBindingImpl extends ItemGiftBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only one view is found by id (slot 3); slots 1 and 2 hold the icon and the price text,
        // and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362548, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 fills the first view argument, slot 1 the icon and slot 2 the price text; each
        // cast must match the view type in the layout at that slot.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that data binding used to find these views while mapping the layout.
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.gemsPriceView.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no prop set, the icon gets a null URL and the price shows
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, but 0x2 still passes the 0x3 mask, so both views
                // are rebound.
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
            // 4 is the generated id of the prop variable; other ids return false.
            if (4 == variableId) {
                setProp((VPBProp) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProp(@Nullable VPBProp Prop) {
        // The field is written before the bit is raised, so a pass that sees bit 0x1 reads the new
        // prop.
        this.mProp = Prop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of bindable property 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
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
            // Copy and clear happen together under the lock, so a setProp during the pass raises
            // the bit again and causes a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VPBProp prop = mProp;
        java.lang.String propIconUrl = null;
        // The price defaults to 0, so a null prop shows 0 rather than being skipped.
        int propGemsPrice = 0;

        // Either the prop changed (0x1) or everything was invalidated (0x2); for example, flags
        // 0x1 give 0x1 & 0x3 = 1, and the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null prop the URL stays null and the price stays 0.
                if (prop != null) {
                    // read prop.iconUrl
                    propIconUrl = prop.getIconUrl();
                    // read prop.gemsPrice
                    propGemsPrice = prop.getGemsPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindFrescoLoadUrl(this.iconView, propIconUrl);
            // The price is passed as an int to the project adapter rather than as text.
            BindingAdapters.bindIntText(this.gemsPriceView, propGemsPrice);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prop
        flag 1 (0x2L): null
    flag mapping end*/
}
