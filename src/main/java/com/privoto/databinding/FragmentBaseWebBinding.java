/*
 * Declares the base-web binding base, which keeps the progress bar, title text and WebView from
 * the six views its constructor receives.
 */
package com.privoto.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBaseWebBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields.
     */
    public FragmentBaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Space space, Space space2, ImageView ivBack, ProgressBar progressBar, TextView titleText,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.webView = webView;
    }
}
