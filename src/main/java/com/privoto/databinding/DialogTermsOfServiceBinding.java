package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Terms-of-service dialog: termsTitle is the agree control, termsBody the disagree control and termsFooter the linked terms text.
 */
public abstract class DialogTermsOfServiceBinding extends ViewDataBinding {

    @NonNull
    public final TextView termsTitle;

    @NonNull
    public final TextView termsBody;

    @NonNull
    public final TextView termsFooter;

    public DialogTermsOfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView termsTitle
        , TextView termsBody
        , TextView termsFooter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.termsTitle = termsTitle;
        this.termsBody = termsBody;
        this.termsFooter = termsFooter;
    }

    @Deprecated
    @NonNull
    public static DialogTermsOfServiceBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogTermsOfServiceBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.dialog_terms_of_service, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static DialogTermsOfServiceBinding bind(@NonNull View view) {
        return (DialogTermsOfServiceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.dialog_terms_of_service);
    }
}
