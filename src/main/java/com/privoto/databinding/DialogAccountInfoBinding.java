/*
 * Holds the account-info dialog's views. The constructor takes eight views but stores only five;
 * titleText, nameLabel and emailLabel are accepted and then dropped.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAccountInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView dateText;

    /**
     * The implementation passes the views in this parameter order, so changing it breaks the casts
     * there.
     */
    public DialogAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, TextView titleText, TextView nameText, TextView nameLabel, TextView emailText, TextView emailLabel, TextView levelText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.levelText = levelText;
        this.dateText = dateText;
    }
}
