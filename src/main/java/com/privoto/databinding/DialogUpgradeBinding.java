package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Update dialog: laterText holds the description, upgradeText the version line, titleText the exit/later control and messageText the update control.
 */
public abstract class DialogUpgradeBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView laterText;

    @NonNull
    public final TextView upgradeText;

    @NonNull
    public final TextView messageText;

    public DialogUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView laterText
        , TextView upgradeText
        , TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.laterText = laterText;
        this.upgradeText = upgradeText;
        this.messageText = messageText;
    }

    @Deprecated
    @NonNull
    public static DialogUpgradeBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogUpgradeBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.dialog_upgrade, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static DialogUpgradeBinding bind(@NonNull View view) {
        return (DialogUpgradeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.dialog_upgrade);
    }
}
