/*
 * Exposes a chat message item's text view as a typed field. It can also attach a binding to an
 * already inflated view through the library's bind, checked against the item_chat_msg layout.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatMsgBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    public ItemChatMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }

    @Deprecated
    public static ItemChatMsgBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemChatMsgBinding)bind(component, view, com.privoto.R.layout.item_chat_msg);
    }

    public static ItemChatMsgBinding bind(@NonNull View view) {
        // Uses the process-wide default component set through DataBindingUtil.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

}
