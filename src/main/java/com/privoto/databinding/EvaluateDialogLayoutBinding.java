package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Evaluate popup: avatarView shows the peer, iconImage rates good, starLeftImage rates bad and
 * titleText skips.
 */
public abstract class EvaluateDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView avatarView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView starLeftImage;

    @NonNull
    public final TextView titleText;

    public EvaluateDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView avatarView
        , ImageView iconImage
        , ImageView starLeftImage
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.iconImage = iconImage;
        this.starLeftImage = starLeftImage;
        this.titleText = titleText;
    }

    @Deprecated
    @NonNull
    public static EvaluateDialogLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EvaluateDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.evaluate_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static EvaluateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static EvaluateDialogLayoutBinding bind(@NonNull View view) {
        return (EvaluateDialogLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.evaluate_dialog_layout);
    }
}
