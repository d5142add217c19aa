/*
 * Declares a conversation list item's views and a bindable ConversationModel. The constructor
 * stores view references supplied by a subclass, and the subclass must implement setConversation
 * to store the model and apply it to the views.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.live.message.db.entity.ConversationModel;

public abstract class ItemConversationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView countText;
    @Bindable
    public ConversationModel mConversation;

    /**
     * Only stores the seven view references; mConversation stays null until setConversation is
     * called.
     */
    public ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, com.facebook.drawee.view.SimpleDraweeView avatarView,
        TextView nameText, TextView timeText, ImageView badgeView, TextView contentText,
        TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.badgeView = badgeView;
        this.contentText = contentText;
        this.countText = countText;
    }
    /**
     * Accepts null, so an implementation must bind a sensible state when no conversation is set.
     */
    public abstract void setConversation(@Nullable ConversationModel conversation);
}
