/*
 * Holds the container, two labels and icon of a selectable tab as final non-null fields, alongside
 * the bindable selectedState. The implementing class restyles these views from that value. Only
 * setSelectedState marks the change so a redraw follows.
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

public abstract class MatchSelectRandomLayoutBinding extends ViewDataBinding {

    public MatchSelectRandomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, TextView firstLabel, ImageView imageView, TextView secondLabel, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.icon = icon;
    }

    /**
     * Implementations accept null and schedule the views to be restyled.
     */
    public abstract void setSelectedState(@Nullable Integer selectedState);

    @Bindable
    public Integer selectedState;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final ImageView icon;
}
