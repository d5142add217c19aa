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

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Report dialog: cancelText shows the reported user id, iconView closes, closeText submits, ll1 to ll4
 * are the reason options, commentInput the comment and submitText its length counter.
 */
public abstract class DialogReportBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final SimpleDraweeView avatarImage;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView ll1;

    @NonNull
    public final TextView ll2;

    @NonNull
    public final TextView ll3;

    @NonNull
    public final TextView ll4;

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView closeText;

    public DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , SimpleDraweeView avatarImage
        , TextView cancelText
        , TextView ll1
        , TextView ll2
        , TextView ll3
        , TextView ll4
        , EditText commentInput
        , TextView submitText
        , TextView closeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.avatarImage = avatarImage;
        this.cancelText = cancelText;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.commentInput = commentInput;
        this.submitText = submitText;
        this.closeText = closeText;
    }

    @Deprecated
    @NonNull
    public static DialogReportBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogReportBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.dialog_report, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static DialogReportBinding bind(@NonNull View view) {
        return (DialogReportBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.dialog_report);
    }
}
