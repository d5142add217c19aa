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
 * The countdown clock: textView shows the seconds left and is the view the clock animates.
 */
public abstract class ViewAlarmBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public ViewAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @Deprecated
    @NonNull
    public static ViewAlarmBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewAlarmBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.view_alarm, root, attachToRoot, component);
    }

    @NonNull
    public static ViewAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAlarmBinding bind(@NonNull View view) {
        return (ViewAlarmBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.view_alarm);
    }
}
