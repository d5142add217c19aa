/*
 * Holds the block-user dialog's views. The constructor takes seven views but stores only four:
 * closeIcon, avatarImage, titleText and confirmText. container, imageLayout and subTitleText are
 * accepted and dropped, so callers can reach only the stored four through this class.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class DialogBlockUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final SimpleDraweeView avatarImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView confirmText;

    public DialogBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, SimpleDraweeView avatarImage, LinearLayout container, TextView imageLayout, TextView titleText, TextView subTitleText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.confirmText = confirmText;
    }
}
