package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.privoto.data.model.anchor.AnchorInfo;

/**
 * Card at the top of a chat: the peer's avatar (id avatar, opened on click) and name, both bound
 * from the user variable.
 */
public abstract class ItemMessageTopBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final TextView nameText;

    /**
     * Written by setUser in the subclass and read on the next executeBindings.
     */
    @Bindable
    protected AnchorInfo mUser;

    public ItemMessageTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView avatar
        , TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
    }

    /**
     * A null user clears the name; the avatar keeps the image it shows.
     */
    public abstract void setUser(@Nullable AnchorInfo user);

    @Nullable
    public AnchorInfo getUser() {
        return mUser;
    }

    @Deprecated
    @NonNull
    public static ItemMessageTopBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMessageTopBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.item_message_top, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemMessageTopBinding bind(@NonNull View view) {
        return (ItemMessageTopBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.item_message_top);
    }
}
