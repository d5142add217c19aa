/*
 * Abstract binding over a login screen layout. It exposes two ConstraintLayouts, an ImageView, an
 * SVGAImageView and four text views as public final fields. It also holds one bindable property,
 * mClickProxy. The constructor receives fifteen views in fixed order and assigns fields from
 * selected arguments. The subclass must implement setClickProxy to store the proxy and trigger a
 * rebind.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privoto.ui.login.LoginFragment;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ImageView logoImage;
    /**
     * Assigned from the svgaView constructor argument.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaAnimView;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView passwordText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView welcomeText;

    @Bindable
    public LoginFragment.ClickProxy mClickProxy;
    /**
     * Positional parameters: ivLogo becomes logoImage and textView becomes welcomeText. Several
     * ImageView and TextView parameters share a type, so swapped arguments still compile but bind
     * the wrong view.
     */
    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout contentLayout, ConstraintLayout footerLayout, Space space,
        ImageView ivClose, ImageView ivBack, ImageView ivLogo, ImageView imageView,
        SVGAImageView svgaView, TextView tv1, TextView tv2, TextView tv3, TextView phoneText,
        TextView textView, TextView passwordText, TextView loginText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.logoImage = ivLogo;
        this.svgaAnimView = svgaView;
        this.phoneText = phoneText;
        this.passwordText = passwordText;
        this.loginText = loginText;
        this.welcomeText = textView;
    }
    /**
     * Implemented by a subclass to store the proxy and schedule a rebind. A null value is allowed.
     */
    public abstract void setClickProxy(@Nullable LoginFragment.ClickProxy clickProxy);

}
