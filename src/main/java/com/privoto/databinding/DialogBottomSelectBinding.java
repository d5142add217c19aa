package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom select sheet: rootLayout is the layout root, a vertical list that BottomSelectDialog fills with
 * items, dividers and spacers after inflation.
 */
public abstract class DialogBottomSelectBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public DialogBottomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @Deprecated
    @NonNull
    public static DialogBottomSelectBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogBottomSelectBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.dialog_bottom_select, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static DialogBottomSelectBinding bind(@NonNull View view) {
        return (DialogBottomSelectBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.dialog_bottom_select);
    }
}
