package com.privoto.ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView holder around one item's data binding; the item view is the binding's root.
 */
open class BaseRecycleViewHolder<BINDING : ViewDataBinding>(val binding: BINDING) :
    RecyclerView.ViewHolder(binding.root) {

    /** The same binding, for callers that read it under this name. */
    val viewDataBinding: BINDING
        get() = binding

    /** The same binding, for callers that call it as a function. */
    fun binding(): BINDING = binding
}
