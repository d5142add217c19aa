/*
 * Declares the views and the single bindable variable of a sex-filter dialog whose content holds
 * three included selection layouts: female, male and random. The constructor receives fifteen
 * views and child bindings and keeps nine as public fields; closeIcon, titleLayout,
 * filterDescription, sexTitle, space and buttonLayout are not stored. The subclass sets mFilterSex
 * through setFilterSex and passes it on to all three child bindings when bindings run.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMatchSexFilterBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout filterLayout;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final TextView filterTitle;

    @NonNull
    public final ConstraintLayout sexLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final MatchSelectFemaleLayoutBinding femaleLayout;

    @NonNull
    public final MatchSelectMaleLayoutBinding maleLayout;

    @NonNull
    public final MatchSelectRandomLayoutBinding randomLayout;

    @NonNull
    public final TextView confirmText;

    /**
     * Current filter value. It is null until set, and executeBindings passes a null value on
     * unchanged.
     */
    @Bindable
    public Integer mFilterSex;

    public DialogMatchSexFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout filterLayout
        , ImageView filterIcon
        , ImageView closeIcon
        , TextView filterTitle
        , ConstraintLayout titleLayout
        , TextView filterDescription
        , ConstraintLayout sexLayout
        , TextView sexTitle
        , FrameLayout contentFrame
        , MatchSelectFemaleLayoutBinding femaleLayout
        , MatchSelectMaleLayoutBinding maleLayout
        , MatchSelectRandomLayoutBinding randomLayout
        , Space space
        , ConstraintLayout buttonLayout
        , TextView confirmText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLayout = filterLayout;
        this.filterIcon = filterIcon;
        this.filterTitle = filterTitle;
        this.sexLayout = sexLayout;
        this.contentFrame = contentFrame;
        this.femaleLayout = femaleLayout;
        this.maleLayout = maleLayout;
        this.randomLayout = randomLayout;
        this.confirmText = confirmText;
    }
    /**
     * Implementations store the value, mark it dirty and schedule a rebind; mFilterSex is read
     * back only when bindings execute.
     */
    public abstract void setFilterSex(@Nullable Integer FilterSex);
}
