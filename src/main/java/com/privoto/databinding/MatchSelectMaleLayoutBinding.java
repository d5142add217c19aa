/*
 * Exposes the views of a selectable tab (the container, two labels and an icon) as final non-null
 * fields. It also holds the bindable selectedState, which the implementing class reads when it
 * restyles them. Writing the field directly sets no dirty bit; setSelectedState does.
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

public abstract class MatchSelectMaleLayoutBinding extends ViewDataBinding {

    public MatchSelectMaleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstLabel, ImageView imageView, TextView secondLabel, ImageView icon, LinearLayout linearLayout, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.icon = icon;
        this.container = container;
    }

    /**
     * Implemented to store the value, flag it as changed and request a rebind.
     */
    public abstract void setSelectedState(@Nullable Integer selectedState);

    @Bindable
    public Integer selectedState;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout container;
}
