package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoto.data.model.pay.IabSkuEntity;

/**
 * One coin product of the recharge page: coin count, reward coins, discount and a buy button
 * showing the price, all read from sku; the adapter sets the button's click.
 */
public abstract class ItemRechargeCoinBinding extends ViewDataBinding {

    @NonNull
    public final TextView countsText;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView buyButton;

    @Bindable
    protected IabSkuEntity mSku;

    public ItemRechargeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countsText
        , TextView rewardText
        , TextView discountText
        , TextView buyButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countsText = countsText;
        this.rewardText = rewardText;
        this.discountText = discountText;
        this.buyButton = buyButton;
    }

    public abstract void setSku(@Nullable IabSkuEntity sku);

    @Nullable
    public IabSkuEntity getSku() {
        return mSku;
    }

    @Deprecated
    @NonNull
    public static ItemRechargeCoinBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRechargeCoinBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.item_recharge_coin, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRechargeCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeCoinBinding bind(@NonNull View view) {
        return (ItemRechargeCoinBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.item_recharge_coin);
    }
}
