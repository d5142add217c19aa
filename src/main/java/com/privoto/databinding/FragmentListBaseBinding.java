package com.privoto.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentListBaseBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Only refreshLayout is kept as a field. In the Impl it is the layout root itself (slot 0),
     * not a child view.
     */
    public FragmentListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivNoData, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }
}
