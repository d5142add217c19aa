/*
 * Declares typed references to the main activity layout's views and the view model it binds. A
 * concrete subclass maps the layout, passes the views to this constructor and implements
 * setViewModel.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.privoto.ui.MainActivityViewModel;
import com.privoto.ui.widget.TrumpetQueueView;
import com.opensource.svgaplayer.SVGAImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressBar progressBar;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final View overlayView;

    @NonNull
    public final SVGAImageView svgaImage;

    @NonNull
    public final TrumpetQueueView trumpetQueue;

    @NonNull
    public final SimpleDraweeView avatarImage;

    /**
     * Bindable view model, assigned through the subclass's setViewModel.
     */
    @Bindable
    public MainActivityViewModel viewModel;

    /**
     * The parameter order differs from the field order. _localFieldCount is the number of observed
     * slots; the implementation passes 1.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer, CircularProgressBar progressBar, View overlayView, SVGAImageView svgaImage, TrumpetQueueView trumpetQueue, SimpleDraweeView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.fragmentContainer = fragmentContainer;
        this.overlayView = overlayView;
        this.svgaImage = svgaImage;
        this.trumpetQueue = trumpetQueue;
        this.avatarImage = avatarImage;
    }

    public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);
}
