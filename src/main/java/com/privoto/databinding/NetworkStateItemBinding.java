/*
 * Holds the status text, progress bar and action button of a network state row as final non-null
 * fields. Its static bind methods attach a binding to a view already inflated from the
 * network_state_item layout.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NetworkStateItemBinding extends ViewDataBinding {

    public NetworkStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText, ProgressBar progressBar, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
    }
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button actionButton;
    public static NetworkStateItemBinding bind(@NonNull View view) {
        // Passes DataBindingUtil's default component on to the two-argument overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NetworkStateItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from network_state_item; this
        // deprecated overload takes an explicit component.
        return (NetworkStateItemBinding) ViewDataBinding.bind(component, view, com.privoto.R.layout.network_state_item);
    }
}
