package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The call's widget panel; it holds only its root view.
 */
public abstract class VideoWidgetsFragmentBinding extends ViewDataBinding {

    public VideoWidgetsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @NonNull
    public static VideoWidgetsFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VideoWidgetsFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.video_widgets_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static VideoWidgetsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoWidgetsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoWidgetsFragmentBinding bind(@NonNull View view) {
        return (VideoWidgetsFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.video_widgets_fragment);
    }
}
