/*
 * Declares the views of a remaining-time dialog: a CountDownRing, an avatar image, title, time,
 * name, hint and count texts, and their container. The constructor takes thirteen views but keeps
 * eight as public fields; headerLayout, countdownLayout, messageText, nameDescription and
 * fotterLayout are passed in and not stored. The subclass fills every parameter from its id-mapped
 * array and sets no view values itself.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.privoto.ui.widget.CountDownRing;

public abstract class DialogRemainTimeBinding extends ViewDataBinding {

    @NonNull
    public final CountDownRing countDownRing;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final SimpleDraweeView avatarImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView countText;

    public DialogRemainTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountDownRing countDownRing
        , LinearLayout headerLayout
        , ConstraintLayout containerLayout
        , FrameLayout countdownLayout
        , TextView messageText
        , SimpleDraweeView avatarImage
        , TextView titleText
        , TextView timeText
        , TextView nameText
        , TextView nameDescription
        , TextView hintText
        , TextView countText
        , FrameLayout fotterLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownRing = countDownRing;
        this.containerLayout = containerLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.hintText = hintText;
        this.countText = countText;
    }

}
