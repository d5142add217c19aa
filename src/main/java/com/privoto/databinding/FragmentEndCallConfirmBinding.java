package com.privoto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

/**
 * View holder for the end-call confirm layout. The generated Impl subclass looks up the views and
 * passes them in.
 */
public abstract class FragmentEndCallConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final SimpleDraweeView draweeAvatar;
    @NonNull
    public final SimpleDraweeView draweeImage;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView timerText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView messageText;
    /**
     * The Impl passes its casts in exactly this order. Many neighbours share a type, so swapping
     * two TextView or AppCompatTextView parameters still compiles but binds the wrong views.
     */
    public FragmentEndCallConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SimpleDraweeView draweeImage, Button actionButton, LottieAnimationView animationView,
        MaterialCardView contentLayout, SimpleDraweeView draweeAvatar,
        AppCompatTextView titleText, TextView firstText, AppCompatTextView subtitleText,
        TextView previewText, TextView messageText, TextView firstItem,
        AppCompatTextView timerText, TextView secondText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draweeImage = draweeImage;
        this.actionButton = actionButton;
        this.animationView = animationView;
        this.draweeAvatar = draweeAvatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.timerText = timerText;
        this.footerText = footerText;
    }

}
