package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * One page of the profile banner: the album image and the video mark laid over it.
 */
public abstract class ItemUserBannerBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView bannerImage;

    @NonNull
    public final ImageView videoDesc;

    public ItemUserBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView bannerImage
        , ImageView videoDesc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.videoDesc = videoDesc;
    }

    @Deprecated
    @NonNull
    public static ItemUserBannerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUserBannerBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.item_user_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemUserBannerBinding bind(@NonNull View view) {
        return (ItemUserBannerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.item_user_banner);
    }
}
