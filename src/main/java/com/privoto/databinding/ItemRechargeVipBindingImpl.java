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
 * Binds duration, per-period price, total price and discount of sku; the adapter styles the row
 * and sets the discount's visibility. Flag 0x1 is sku and 0x2 is full invalidation.
 */
public class ItemRechargeVipBindingImpl extends ItemRechargeVipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 is the root; slots 1, 2, 3, 4 carry binding_N tags.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = null;

    public ItemRechargeVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private ItemRechargeVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.durationText.setTag(null);
        this.monthlyPriceText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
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
        java.lang.Integer skuDays = null;
        java.lang.Integer skuMonths = null;
        java.lang.Long skuPriceMicros = null;
        java.lang.String skuCurrency = "";
        java.lang.String skuPrice = null;
        java.lang.Float skuDiscount = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (sku != null) {
                skuDays = sku.getDays();
                skuMonths = sku.getMonths();
                skuPriceMicros = sku.getPriceMicros();
                if (sku.getCurrency() != null) {
                    skuCurrency = sku.getCurrency();
                }
                skuPrice = sku.getPrice();
                skuDiscount = sku.getDiscount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindVipDuration(this.durationText, skuDays, skuMonths);
            BindingAdapters.bindVipPrice(this.monthlyPriceText, skuPriceMicros, skuDays, skuMonths, skuCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, skuPrice);
            BindingAdapters.bindDiscountTextVisible(this.discountText, skuDiscount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sku
        flag 1 (0x2L): null
    flag mapping end*/
}
