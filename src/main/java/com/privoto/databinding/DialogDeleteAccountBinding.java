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
 * Delete account dialog: firstText cancels and secondText confirms the deletion.
 */
public abstract class DialogDeleteAccountBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public DialogDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Deprecated
    @NonNull
    public static DialogDeleteAccountBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogDeleteAccountBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.dialog_delete_account, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static DialogDeleteAccountBinding bind(@NonNull View view) {
        return (DialogDeleteAccountBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.dialog_delete_account);
    }
}
