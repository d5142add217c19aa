package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Conversation item actions (pin/unpin, remove). The binding holds only the root: ConversationDialog
 * finds im_pin, tv_pin, im_remove and tv_remove by id.
 */
public abstract class DialogConversationBinding extends ViewDataBinding {

    public DialogConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @NonNull
    public static DialogConversationBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogConversationBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.dialog_conversation, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static DialogConversationBinding bind(@NonNull View view) {
        return (DialogConversationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.dialog_conversation);
    }
}
