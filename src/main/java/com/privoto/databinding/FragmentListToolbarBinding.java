/*
 * Abstract binding whose constructor takes a Space, two ImageViews, a RecyclerView, a
 * SwipeRefreshLayout and a TextView. It forwards only the component, root and field count to
 * ViewDataBinding. It declares no fields of its own.
 */
package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentListToolbarBinding extends ViewDataBinding {
    /**
     * Positional parameters: the subclass passes bindings[1], [2], [5], [6], [4] and [3] in this
     * order.
     */
    public FragmentListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Space ivNoData, ImageView backImage, ImageView searchImage, RecyclerView recyclerView,
        SwipeRefreshLayout refreshLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
