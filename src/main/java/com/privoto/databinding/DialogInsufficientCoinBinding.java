package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privoto.ui.home.billing.CoinSkuItemView;

/**
 * Insufficient coin popup: close icon, Lottie or still illustration, message, three coin items and
 * the "more" control.
 */
public abstract class DialogInsufficientCoinBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final TextView lastText;

    @NonNull
    public final CoinSkuItemView firstView;

    @NonNull
    public final CoinSkuItemView doubleView;

    @NonNull
    public final CoinSkuItemView tripleView;

    @NonNull
    public final TextView moreView;

    public DialogInsufficientCoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , LottieAnimationView lottieView
        , ImageView imageSecond
        , TextView lastText
        , CoinSkuItemView firstView
        , CoinSkuItemView doubleView
        , CoinSkuItemView tripleView
        , TextView moreView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.lottieView = lottieView;
        this.imageSecond = imageSecond;
        this.lastText = lastText;
        this.firstView = firstView;
        this.doubleView = doubleView;
        this.tripleView = tripleView;
        this.moreView = moreView;
    }

    @Deprecated
    @NonNull
    public static DialogInsufficientCoinBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogInsufficientCoinBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.dialog_insufficient_coin, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInsufficientCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static DialogInsufficientCoinBinding bind(@NonNull View view) {
        return (DialogInsufficientCoinBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.dialog_insufficient_coin);
    }
}
