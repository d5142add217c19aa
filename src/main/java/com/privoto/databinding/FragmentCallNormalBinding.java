/*
 * Declares the view fields and click-handler variable for a call screen, leaving the binding logic
 * to a subclass. The constructor receives the views from the subclass and stores them in final
 * fields, some under names that differ from their parameters, and getClickProxy reads back the
 * handler that setClickProxy stores.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evdedex.chat.ui.NormalCallFragment;

public abstract class FragmentCallNormalBinding extends ViewDataBinding {

    @Bindable
    public NormalCallFragment.ClickHandler mClickProxy;

    @Nullable
    public NormalCallFragment.ClickHandler getClickProxy() {
        return mClickProxy;
    }

    public FragmentCallNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.privoto.ui.widget.lottie.AppearLottieAnimationView appearAnimationView, androidx.constraintlayout.widget.Guideline guideLine, com.facebook.drawee.view.SimpleDraweeView bgApp, com.facebook.drawee.view.SimpleDraweeView bgPass, com.makeramen.roundedimageview.RoundedImageView avatarImage, android.widget.ImageView bgAccept, android.widget.ImageView bgPass2, android.widget.TextView nameText, android.widget.TextView subTitleText, android.widget.TextView statusText, android.widget.ImageView tvReject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appearAnimationView = appearAnimationView;
        // Parameter and field names differ here: bgApp is stored as coverImage, bgPass as
        // backgroundImage and tvReject as hangUpButton, so code reaching these views uses the
        // field names.
        this.coverImage = bgApp;
        this.backgroundImage = bgPass;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.statusText = statusText;
        this.hangUpButton = tvReject;
    }

    /**
     * FragmentCallNormalBindingImpl stores the handler, sets dirty bit 0x1 and announces it with
     * id 2.
     */
    public abstract void setClickProxy(@Nullable NormalCallFragment.ClickHandler ClickProxy);

    @NonNull
    public final com.privoto.ui.widget.lottie.AppearLottieAnimationView appearAnimationView;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView coverImage;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView backgroundImage;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.ImageView hangUpButton;
}
