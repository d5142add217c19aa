/*
 * Abstract binding that exposes a BottomBar and a ViewPager2 as public final fields. The
 * constructor stores homeBottomBar as bottomBar and passes the rest to ViewDataBinding.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.privoto.ui.widget.BottomBar;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final BottomBar bottomBar;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * The subclass supplies bindings[2] for homeBottomBar and bindings[1] for viewPager.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomBar homeBottomBar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = homeBottomBar;
        this.viewPager = viewPager;
    }
}
