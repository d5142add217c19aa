/*
 * Declares the view handles and the bindable selectedState for a selectable tab, leaving all
 * update logic to the implementing class. The constructor stores the container, the two labels and
 * the icon as final, non-null fields, so callers can reach these views directly once a binding
 * exists. selectedState is meant to change through setSelectedState, which also marks the binding
 * dirty.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MatchSelectFemaleLayoutBinding extends ViewDataBinding {

    public MatchSelectFemaleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, TextView firstLabel, ImageView imageView, TextView secondLabel, ImageView icon, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.icon = icon;
    }

    /**
     * Implementations store the value, null included, and queue a redraw of the tab.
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
