/*
 * Declares the binding base for the AI-call layout. The constructor receives the call screen's
 * views and keeps eleven of them, among them the animations, the avatar images, the texts and the
 * controls row, in public final fields. The click proxy is a bindable public field with a getter
 * and an abstract setter that subclasses implement.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evdedex.chat.ui.AIBCallFragment;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.privoto.ui.widget.lottie.AppearLottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentCallAibBinding extends ViewDataBinding {
    @NonNull
    public final AppearLottieAnimationView callAnimation;

    @NonNull
    public final View overlay;

    @NonNull
    public final SimpleDraweeView avatarView;

    @NonNull
    public final SimpleDraweeView backgroundImage;

    @NonNull
    public final RoundedImageView smallAvatar;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final LottieAnimationView waveAnimation;

    /**
     * Public and bindable, so it can be assigned directly, but only the setter path in an
     * implementation can react to the change.
     */
    @Bindable
    public AIBCallFragment.ClickProxy mClickProxy;

    /**
     * Returns the stored proxy unchanged; it is null until a proxy is set, or after null is set.
     */
    @Nullable
    public AIBCallFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    /**
     * _localFieldCount goes to the superclass as the number of local fields this binding may
     * observe.
     */
    public FragmentCallAibBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppearLottieAnimationView callAnimation, Guideline callerInfoLayout, View overlay,
        SimpleDraweeView avatarView, SimpleDraweeView backgroundImage,
        RoundedImageView smallAvatar, ImageView declineCall, ImageView answerCall,
        LinearLayout controlsLayout, Space spacer, TextView nameText, TextView speakText,
        TextView statusText, ImageView actionIcon, LottieAnimationView waveAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callAnimation = callAnimation;
        this.overlay = overlay;
        this.avatarView = avatarView;
        this.backgroundImage = backgroundImage;
        this.smallAvatar = smallAvatar;
        this.controlsLayout = controlsLayout;
        this.spacer = spacer;
        this.nameText = nameText;
        this.statusText = statusText;
        this.actionIcon = actionIcon;
        this.waveAnimation = waveAnimation;
    }

    /**
     * Implementations must store the proxy in mClickProxy; null is allowed.
     */
    public abstract void setClickProxy(@Nullable AIBCallFragment.ClickProxy clickProxy);
}
