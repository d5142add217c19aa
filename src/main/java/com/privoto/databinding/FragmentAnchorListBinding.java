/*
 * Declares the anchor list binding base, which keeps only the RecyclerView of the six views its
 * constructor receives in a public field.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privoto.ui.widget.NestedScrollableHost;

public abstract class FragmentAnchorListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields.
     */
    public FragmentAnchorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout simpleBottomSheet, NestedScrollableHost nestedScrollableHost,
        RecyclerView recyclerView, ImageView searchButton,
        RecyclerView statusLayout, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
