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
 * One received gift on the anchor detail page: the gift image and its count, both set by the
 * adapter.
 */
public abstract class ItemReceivedGiftBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView giftImage;

    @NonNull
    public final TextView giftText;

    public ItemReceivedGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView giftImage
        , TextView giftText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftImage = giftImage;
        this.giftText = giftText;
    }

    @Deprecated
    @NonNull
    public static ItemReceivedGiftBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemReceivedGiftBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.item_received_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReceivedGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReceivedGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceivedGiftBinding bind(@NonNull View view) {
        return (ItemReceivedGiftBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.item_received_gift);
    }
}
