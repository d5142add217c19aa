package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * One settings row: the title, and at its end either the switch (the do-not-disturb row) or the
 * arrow icon; the adapter sets all three.
 */
public abstract class ItemSettingViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final ImageView icon;

    public ItemSettingViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , SwitchCompat toggleSwitch
        , ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.toggleSwitch = toggleSwitch;
        this.icon = icon;
    }

    @Deprecated
    @NonNull
    public static ItemSettingViewBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSettingViewBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.item_setting_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingViewBinding bind(@NonNull View view) {
        return (ItemSettingViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.item_setting_view);
    }
}
