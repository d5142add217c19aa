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
 * Logout dialog: firstText closes it, thirdText confirms the logout; titleText is the title line.
 */
public abstract class DialogLogoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView thirdText;

    public DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        , TextView titleText
        , TextView thirdText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.titleText = titleText;
        this.thirdText = thirdText;
    }

    @Deprecated
    @NonNull
    public static DialogLogoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogLogoutBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.dialog_logout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static DialogLogoutBinding bind(@NonNull View view) {
        return (DialogLogoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.dialog_logout);
    }
}
