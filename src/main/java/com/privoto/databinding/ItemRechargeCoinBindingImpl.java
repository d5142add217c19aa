package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privoto.R;
import app.binding.BindingAdapters;
import com.privoto.data.model.pay.IabSkuEntity;

/**
 * Binds the coin count, reward coins, discount and price of sku. Flag 0x1 is sku and 0x2 is full
 * invalidation.
 */
public class ItemRechargeCoinBindingImpl extends ItemRechargeCoinBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 is the root; slots 1, 2, 3, 4 carry binding_N tags.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRechargeCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private ItemRechargeCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countsText.setTag(null);
        this.rewardText.setTag(null);
        this.discountText.setTag(null);
        this.buyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No BR id is registered for sku, so it is only set through its setter.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setSku(@Nullable IabSkuEntity sku) {
        this.mSku = sku;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        IabSkuEntity sku = mSku;
        int skuCounts = 0;
        int skuRewardCounts = 0;
        float skuDiscount = 0f;
        java.lang.String skuPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (sku != null) {
                skuCounts = sku.getCounts();
                skuRewardCounts = sku.getRewardCounts();
                skuDiscount = sku.getDiscount();
                skuPrice = sku.getPrice();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindIntText(this.countsText, skuCounts);
            BindingAdapters.bindGemsPlus(this.rewardText, skuRewardCounts);
            BindingAdapters.bindDiscountText(this.discountText, skuDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyButton, skuPrice);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sku
        flag 1 (0x2L): null
    flag mapping end*/
}
