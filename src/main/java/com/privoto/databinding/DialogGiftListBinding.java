package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gift list sheet: firstText shows the coin balance, recyclerView pages the gifts and secondText
 * opens recharge.
 */
public abstract class DialogGiftListBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView secondText;

    public DialogGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , RecyclerView recyclerView
        , TextView secondText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.recyclerView = recyclerView;
        this.secondText = secondText;
    }

    @Deprecated
    @NonNull
    public static DialogGiftListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogGiftListBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.dialog_gift_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static DialogGiftListBinding bind(@NonNull View view) {
        return (DialogGiftListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.dialog_gift_list);
    }
}
