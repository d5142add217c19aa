/*
 * Binds an IabSkuEntity and an enabled flag onto the coin recharge layout. Each setter stores its
 * value, sets one dirty bit (sku 0x1, enabled 0x2) and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and updates only the views each bit affects. The sku
 * pass fills the price, count and discount texts, and the enabled pass applies
 * BindingAdapters.bindEnabled to eight views. invalidateAll sets 0x4, which falls in both the 0x5
 * and 0x6 masks, so the first pass fills everything.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;

public class FragmentRechargeCoinBindingImpl extends FragmentRechargeCoinBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views land in slots 9 through 15, and the tagged views occupy slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362475, 9);
        sViewsWithIds.put(2131362540, 10);
        sViewsWithIds.put(2131363172, 11);
        sViewsWithIds.put(2131362562, 12);
        sViewsWithIds.put(2131363121, 13);
        sViewsWithIds.put(2131362844, 14);
        sViewsWithIds.put(2131362426, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentRechargeCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus fifteen child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentRechargeCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.privoto.ui.widget.lottie.AppearLottieAnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // These eight views and the root were found through binding tags, and the tags are cleared
        // once the views are stored.
        this.coinIcon.setTag(null);
        this.descText.setTag(null);
        this.priceText.setTag(null);
        this.animationView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundImage.setTag(null);
        this.labelText.setTag(null);
        this.countsText.setTag(null);
        this.discountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of adding to them. No update is lost, because
                // 0x4 alone already selects every branch.
                mDirtyFlags = 0x4L;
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
        // Ids 4 and 8 match the ids that setSku and setEnabled pass to notifyPropertyChanged.
        if (4 == variableId) {
            setSku((com.privoto.data.model.pay.IabSkuEntity) variable);
        }
        else if (8 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSku(@Nullable com.privoto.data.model.pay.IabSkuEntity sku) {
        // The field is written before the dirty bit is set, so the pass that sees the bit reads
        // the new value.
        this.sku = sku;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter that runs during this pass
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // sku
        com.privoto.data.model.pay.IabSkuEntity sku = this.sku;
        // enabled
        boolean enabled = this.enabled;
        // sku != null
        boolean skuJavaLangObjectNull = false;
        // These defaults stay in place when sku is null, so clearing the sku passes null, 0 and
        // 0.0 to the three text setters.
        String skuPrice = null;
        // sku.discount
        float skuDiscount = 0.000000f;
        // sku.counts
        int skuCounts = 0;

        // The mask 0x5 means the sku bit or a full rebind. For example, setEnabled alone leaves
        // 0x2, and 0x2 & 0x5 = 0, so the sku getters are not called.
        if ((dirtyFlags & 0x5L) != 0) {



                // sku != null
                skuJavaLangObjectNull = (sku) != (null);
            if (skuJavaLangObjectNull) {


                    skuPrice = sku.getPrice();
                    skuDiscount = sku.getDiscount();
                    skuCounts = sku.getCounts();
            }
        }
        // The mask 0x6 means the enabled bit or a full rebind. For example, setSku alone leaves
        // 0x1, and 0x1 & 0x6 = 0, so bindEnabled is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // Uses the enabled value read at the start of the pass, not the field, so a
                // concurrent setter cannot change it partway through.
                BindingAdapters.bindEnabled(this.coinIcon, enabled);
                BindingAdapters.bindEnabled(this.descText, enabled);
                BindingAdapters.bindEnabled(this.priceText, enabled);
                BindingAdapters.bindEnabled(this.animationView, enabled);
                BindingAdapters.bindEnabled(this.backgroundImage, enabled);
                BindingAdapters.bindEnabled(this.labelText, enabled);
                BindingAdapters.bindEnabled(this.countsText, enabled);
                BindingAdapters.bindEnabled(this.discountText, enabled);
        }
        // Uses the values gathered in the first sku block, so both tests must use the same mask or
        // stale defaults would be written.
        if ((dirtyFlags & 0x5L) != 0) {

                // The library adapter leaves the TextView untouched when the new text equals the
                // current one.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, skuPrice);
                BindingAdapters.bindIntText(this.countsText, skuCounts);
                BindingAdapters.bindDiscountText(this.discountText, skuDiscount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sku
        flag 1 (0x2L): enabled
        flag 2 (0x4L): null
    flag mapping end*/
}
