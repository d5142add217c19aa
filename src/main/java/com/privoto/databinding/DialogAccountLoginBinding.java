/*
 * Holds the login dialog's views and offers static inflate helpers. inflate fetches the default
 * DataBindingComponent and passes it to inflateWithComponent. That method inflates the
 * dialog_account_login layout through inflateInternal and casts the result to this type. The
 * constructor stores all seven views it receives, in the order the implementation supplies them.
 */
package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAccountLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final ImageView emailIcon;

    @NonNull
    public final ImageView passwordIcon;

    @NonNull
    public final ImageView showPasswordIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView submitText;

    public DialogAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText emailInput, EditText passwordInput, ImageView emailIcon, ImageView passwordIcon, ImageView showPasswordIcon, ImageView closeIcon, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.emailIcon = emailIcon;
        this.passwordIcon = passwordIcon;
        this.showPasswordIcon = showPasswordIcon;
        this.closeIcon = closeIcon;
        this.submitText = submitText;
    }

    /**
     * The cast assumes the binding created for dialog_account_login is a
     * DialogAccountLoginBinding.
     */
    @Deprecated
    @NonNull
    public static DialogAccountLoginBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAccountLoginBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.dialog_account_login, root, attachToRoot, component);
    }

    /**
     * Inflates into root; attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static DialogAccountLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
