/*
 * Abstract binding for the video detail layout. It keeps non-null references to a frame, a
 * SimpleDraweeView, two relative layouts, a linear layout and an ExoPlayer StyledPlayerView, which
 * the generated subclass supplies through the constructor in a fixed order.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class FragmentVideoDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final RelativeLayout firstRelativeLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final StyledPlayerView playerView;
    @NonNull
    public final RelativeLayout secondRelativeLayout;

    /**
     * Of the twelve views passed in, the frame, drawee, relative1, linear, player and relative2
     * arguments become fields, so the argument order must match the subclass's call exactly.
     */
    public FragmentVideoDetailBinding(Object component, View root, int localFieldCount, FrameLayout frame, SimpleDraweeView drawee, ImageView image1, ImageView image2, RelativeLayout relative1, LinearLayout linear, ImageView image3, StyledPlayerView player, RelativeLayout relative2, TextView text1, TextView text2, TextView text3) {
        super(component, root, localFieldCount);
        this.frameLayout = frame;
        this.avatarView = drawee;
        this.firstRelativeLayout = relative1;
        this.linearLayout = linear;
        this.playerView = player;
        this.secondRelativeLayout = relative2;
    }
}
