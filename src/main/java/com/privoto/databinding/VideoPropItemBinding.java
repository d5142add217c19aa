package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * One prop in the call's prop grid: the prop cover with an overlay image and a download progress,
 * then the coin icon and the price; the adapter sets them all.
 */
public abstract class VideoPropItemBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView draweeImageView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView titleView;

    public VideoPropItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView draweeImageView
        , ImageView imageView
        , ProgressBar loadingProgress
        , ImageView iconImageView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draweeImageView = draweeImageView;
        this.imageView = imageView;
        this.loadingProgress = loadingProgress;
        this.iconImageView = iconImageView;
        this.titleView = titleView;
    }

    @Deprecated
    @NonNull
    public static VideoPropItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VideoPropItemBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.video_prop_item, root, attachToRoot, component);
    }

    @NonNull
    public static VideoPropItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoPropItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPropItemBinding bind(@NonNull View view) {
        return (VideoPropItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.video_prop_item);
    }
}
