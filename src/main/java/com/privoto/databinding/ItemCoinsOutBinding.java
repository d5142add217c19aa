/*
 * Exposes a coins-out item's container and coins text views as typed fields, stored as given by a
 * subclass constructor.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCoinsOutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView coinsText;

    /**
     * Both views are stored once and never reassigned, since the fields are final.
     */
    public ItemCoinsOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout containerLayout, TextView coinsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.coinsText = coinsText;
    }

}
