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
 * Support row of the conversation list: contentText shows the unread count.
 */
public abstract class ItemMessageSupportBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentText;

    public ItemMessageSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }

    @Deprecated
    @NonNull
    public static ItemMessageSupportBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMessageSupportBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.item_message_support, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemMessageSupportBinding bind(@NonNull View view) {
        return (ItemMessageSupportBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.item_message_support);
    }
}
