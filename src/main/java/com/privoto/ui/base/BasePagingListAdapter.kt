package com.privoto.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

/**
 * The paging counterpart of BaseListAdapter: rows are inflated as data bindings from
 * getItemLayoutRes, and each bind gets the row's item, null while it is still a placeholder.
 */
abstract class BasePagingListAdapter<DATA : Any, BINDING : ViewDataBinding>(
    diffCallback: DiffUtil.ItemCallback<DATA>
) : PagingDataAdapter<DATA, BaseRecycleViewHolder<BINDING>>(diffCallback) {

    @LayoutRes
    abstract fun getItemLayoutRes(viewType: Int): Int

    abstract fun onBindViewHolder(
        holder: BaseRecycleViewHolder<BINDING>,
        position: Int,
        item: DATA?,
        payloads: MutableList<Any>
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder<BINDING> {
        val binding = DataBindingUtil.inflate<BINDING>(
            LayoutInflater.from(parent.context),
            getItemLayoutRes(viewType),
            parent,
            false
        )
        return BaseRecycleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseRecycleViewHolder<BINDING>, position: Int) {
        onBindViewHolder(holder, position, getItem(position), mutableListOf())
    }

    override fun onBindViewHolder(
        holder: BaseRecycleViewHolder<BINDING>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        onBindViewHolder(holder, position, getItem(position), payloads)
    }
}
