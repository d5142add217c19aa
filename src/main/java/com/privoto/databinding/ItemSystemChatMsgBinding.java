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
 * A system message in the video-call chat: the message text, set by the view holder.
 */
public abstract class ItemSystemChatMsgBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;

    public ItemSystemChatMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

    @Deprecated
    @NonNull
    public static ItemSystemChatMsgBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSystemChatMsgBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.item_system_chat_msg, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSystemChatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSystemChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSystemChatMsgBinding bind(@NonNull View view) {
        return (ItemSystemChatMsgBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.item_system_chat_msg);
    }
}
