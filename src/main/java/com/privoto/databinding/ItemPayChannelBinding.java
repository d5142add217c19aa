package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.privoto.data.model.pay.PayChannelEntity;

/**
 * One payment channel row: icon and name come from channel, the check box from checked, and the
 * price tag is set by the adapter.
 */
public abstract class ItemPayChannelBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView channelIcon;

    @NonNull
    public final TextView channelName;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final CheckBox channelCheck;

    @Bindable
    protected PayChannelEntity mChannel;

    @Bindable
    protected Boolean mChecked;

    public ItemPayChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView channelIcon
        , TextView channelName
        , TextView tagText
        , CheckBox channelCheck
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelIcon = channelIcon;
        this.channelName = channelName;
        this.tagText = tagText;
        this.channelCheck = channelCheck;
    }

    public abstract void setChannel(@Nullable PayChannelEntity channel);

    @Nullable
    public PayChannelEntity getChannel() {
        return mChannel;
    }

    public abstract void setChecked(@Nullable Boolean checked);

    @Nullable
    public Boolean getChecked() {
        return mChecked;
    }

    @Deprecated
    @NonNull
    public static ItemPayChannelBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPayChannelBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.item_pay_channel, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ItemPayChannelBinding bind(@NonNull View view) {
        return (ItemPayChannelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.item_pay_channel);
    }
}
