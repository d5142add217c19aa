/*
 * Abstract binding for the splash layout that exposes one non-null ShimmerFrameLayout, handed in
 * by the generated subclass.
 */
package com.privoto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * 将布局文件中的view控件映射为变量
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public FragmentSplashBinding(Object component, View root, int localFieldCount, ShimmerFrameLayout shimmer) {
        super(component, root, localFieldCount);
        this.shimmerLayout = shimmer;
    }
}
