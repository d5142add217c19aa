/*
 * Exposes the frame, avatar and two text views of a blocked-user item as typed public fields. The
 * constructor only stores the references it receives; a subclass supplies them from its mapped
 * view array.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemBlockedUserBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final SimpleDraweeView avatar;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * The local field count passes straight to ViewDataBinding; the four views are assigned
     * unchanged.
     */
    public ItemBlockedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, com.facebook.drawee.view.SimpleDraweeView avatar, TextView primaryText,
        TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.avatar = avatar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
