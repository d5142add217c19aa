package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Do-not-disturb layout. No code reads its views, so the binding holds only the root.
 */
public abstract class DialogDisturbBinding extends ViewDataBinding {

    public DialogDisturbBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @NonNull
    public static DialogDisturbBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogDisturbBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.dialog_disturb, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDisturbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static DialogDisturbBinding bind(@NonNull View view) {
        return (DialogDisturbBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.dialog_disturb);
    }
}
