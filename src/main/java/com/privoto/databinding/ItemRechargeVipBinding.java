package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoto.data.model.pay.IabSkuEntity;

/**
 * One VIP product of the recharge page: rootLayout is the row itself (the adapter sets its
 * selected background), with the duration, the price per period, the total price and the discount
 * read from sku.
 */
public abstract class ItemRechargeVipBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView monthlyPriceText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView discountText;

    @Bindable
    protected IabSkuEntity mSku;

    public ItemRechargeVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView durationText
        , TextView monthlyPriceText
        , TextView priceText
        , TextView discountText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.durationText = durationText;
        this.monthlyPriceText = monthlyPriceText;
        this.priceText = priceText;
        this.discountText = discountText;
    }

    public abstract void setSku(@Nullable IabSkuEntity sku);

    @Nullable
    public IabSkuEntity getSku() {
        return mSku;
    }

    @Deprecated
    @NonNull
    public static ItemRechargeVipBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRechargeVipBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.item_recharge_vip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRechargeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeVipBinding bind(@NonNull View view) {
        return (ItemRechargeVipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.item_recharge_vip);
    }
}
