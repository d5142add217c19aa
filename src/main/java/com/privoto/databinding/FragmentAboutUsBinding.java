package com.privoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privoto.ui.home.setting.AboutUsFragment;

/**
 * About us page: feedbackText and versionText are filled by AboutUsFragment; the terms, privacy and
 * rate rows call the bound clickActions.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {

    @NonNull
    public final TextView feedbackText;

    @NonNull
    public final TextView versionText;

    /**
     * Set through setClickActions; while it is null the rows ignore clicks.
     */
    @Bindable
    protected AboutUsFragment.ClickActions mClickActions;

    public FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView feedbackText
        , TextView versionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackText = feedbackText;
        this.versionText = versionText;
    }

    public abstract void setClickActions(@Nullable AboutUsFragment.ClickActions clickActions);

    @Nullable
    public AboutUsFragment.ClickActions getClickActions() {
        return mClickActions;
    }

    @Deprecated
    @NonNull
    public static FragmentAboutUsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAboutUsBinding) ViewDataBinding.inflateInternal(inflater, com.privoto.R.layout.fragment_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static FragmentAboutUsBinding bind(@NonNull View view) {
        return (FragmentAboutUsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.privoto.R.layout.fragment_about_us);
    }
}
