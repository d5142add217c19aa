/*
 * Declares the views of a payment-channel dialog: a title, icon, amount and description, plus a
 * RecyclerView of channels. The constructor also takes a payContainer layout but does not store
 * it, so only the other five views become public fields. The subclass fills every parameter from
 * its id-mapped bindings array.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogPayChannelBinding extends ViewDataBinding {

    @NonNull
    public final TextView payTitle;

    @NonNull
    public final ImageView payIcon;

    @NonNull
    public final RecyclerView channelList;

    @NonNull
    public final TextView payAmount;

    @NonNull
    public final TextView payDescription;

    public DialogPayChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout payContainer
        , TextView payTitle
        , ImageView payIcon
        , RecyclerView channelList
        , TextView payAmount
        , TextView payDescription
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payTitle = payTitle;
        this.payIcon = payIcon;
        this.channelList = channelList;
        this.payAmount = payAmount;
        this.payDescription = payDescription;
    }

}
