package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The gift banner container; it holds only its root view (TrumpetQueueView adds the banner row
 * itself).
 */
public abstract class ViewTrumpetQueueBinding extends ViewDataBinding {

    public ViewTrumpetQueueBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @NonNull
    public static ViewTrumpetQueueBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewTrumpetQueueBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.view_trumpet_queue, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTrumpetQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTrumpetQueueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTrumpetQueueBinding bind(@NonNull View view) {
        return (ViewTrumpetQueueBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.view_trumpet_queue);
    }
}
