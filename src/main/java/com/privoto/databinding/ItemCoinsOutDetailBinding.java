/*
 * Exposes a coins-out detail item's icon and three text views as typed fields. It can also inflate
 * that layout into a fresh, unattached binding through the library's inflateInternal.
 */
package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCoinsOutDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView noteText;

    /**
     * Only stores the four view references handed in by a subclass.
     */
    public ItemCoinsOutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, TextView labelText, TextView valueText, TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
    }

    @Deprecated
    @NonNull
    public static ItemCoinsOutDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates item_coins_out_detail with no parent and without attaching it (null, false), so
        // the caller decides where the root view goes.
        return ViewDataBinding.<ItemCoinsOutDetailBinding>inflateInternal(inflater, com.privoto.R.layout.item_coins_out_detail, null, false, component);
    }

    @NonNull
    public static ItemCoinsOutDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


}
