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
 * One tab of the anchor list: the tab title, whose text, typeface, colour and background the
 * adapter sets.
 */
public abstract class ItemTabBinding extends ViewDataBinding {

    @NonNull
    public final TextView tabText;

    public ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tabText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabText = tabText;
    }

    @Deprecated
    @NonNull
    public static ItemTabBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTabBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.item_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabBinding bind(@NonNull View view) {
        return (ItemTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.item_tab);
    }
}
