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

/**
 * Permission row: iconView shows the permission (or a check once granted), descriptionText names it and
 * titleText is the request button.
 */
public abstract class ItemPermissionStatusBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    public ItemPermissionStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView descriptionText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Deprecated
    @NonNull
    public static ItemPermissionStatusBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPermissionStatusBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.item_permission_status, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPermissionStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemPermissionStatusBinding bind(@NonNull View view) {
        return (ItemPermissionStatusBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.item_permission_status);
    }
}
