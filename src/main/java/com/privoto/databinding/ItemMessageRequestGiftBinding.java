package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Gift request message content: the gift icon and the send action. The message holders find both
 * views by id.
 */
public abstract class ItemMessageRequestGiftBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView ivGiftIcon;

    @NonNull
    public final TextView tvGiftAction;

    public ItemMessageRequestGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView ivGiftIcon
        , TextView tvGiftAction
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGiftIcon = ivGiftIcon;
        this.tvGiftAction = tvGiftAction;
    }

    @Deprecated
    @NonNull
    public static ItemMessageRequestGiftBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMessageRequestGiftBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.item_message_request_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageRequestGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemMessageRequestGiftBinding bind(@NonNull View view) {
        return (ItemMessageRequestGiftBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.item_message_request_gift);
    }
}
