/*
 * Holds a typed reference to a video item's cover view, which a subclass constructor fills in once
 * from its mapped views.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAnchorDetailVideoBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView videoCover;

    public ItemAnchorDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.facebook.drawee.view.SimpleDraweeView videoCover, android.widget.ImageView videoDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoCover = videoCover;
    }
}
