/*
 * Declares the views of a permission dialog: positive and negative buttons and a RecyclerView
 * listing permissions. The constructor also takes a CardView and a title TextView but keeps only
 * the two buttons and the list as fields.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogPermissionBinding extends ViewDataBinding {

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final RecyclerView permissionList;

    public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button positiveButton
        , Button negativeButton
        , CardView permissionCard
        , RecyclerView permissionList
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.permissionList = permissionList;
    }

}
