/*
 * Holds a RecyclerView list in items and updates it through submitList. submitList diffs the old
 * and new lists on the calling thread with one reused DiffUtil callback, then dispatches the
 * resulting insert, remove, move and change notifications. Subclasses supply the layout for each
 * view type, the identity and content checks used by the diff, and bindItem to draw a row.
 */
package com.privoto.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<DATA : Any, BINDING : ViewDataBinding>(

) : RecyclerView.Adapter<BaseRecycleViewHolder<BINDING>>() {

    /**
     * Public and mutable: edits made here instead of through submitList need matching notify
     * calls, or the RecyclerView falls out of sync.
     */
    val items = mutableListOf<DATA>()
    private val diffCallback = BaseDiffUtilCallback()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecycleViewHolder<BINDING> {
        val binding = DataBindingUtil.inflate<BINDING>(
            LayoutInflater.from(parent.context),
            getLayoutRes(viewType),
            parent,
            false
        )
        return BaseRecycleViewHolder(binding)
    }

    fun getDataList(): MutableList<DATA> {
        return items
    }

    abstract fun getLayoutRes(viewType: Int): Int

    abstract fun isItemSame(oldItem: DATA, newItem: DATA): Boolean
    abstract fun isContentSame(oldItem: DATA, newItem: DATA): Boolean
    abstract fun bindItem(
        holder: BaseRecycleViewHolder<BINDING>,
        position: Int,
        item: DATA,
        payload: List<Any>?
    )


    override fun onBindViewHolder(holder: BaseRecycleViewHolder<BINDING>, position: Int) {
        items[position]?.let { bindItem(holder, position, it, null) }
    }

    override fun onBindViewHolder(
        holder: BaseRecycleViewHolder<BINDING>, position: Int,
        payloads: MutableList<Any>
    ) {
        // RecyclerView calls this overload for each bind and passes an empty payloads list for a
        // full rebind, so bindItem must treat an empty list like null. Changes from submitList
        // carry no payload, because the callback supplies none.
        items[position]?.let { bindItem(holder, position, it, payloads) }
    }

    fun submitList(listData: List<DATA>) {
        // The copy keeps later edits to the caller's list out of items.
        val newItems = listData.toList()
        // The callback holds items itself as the old list, so items must not be cleared until the
        // diff is computed. For example, with old [A,B] and new [B,C], A is removed, C is
        // inserted, and B is rebound only if isContentSame returns false.
        val diffResult = diffCallback.setLists(items, newItems).let {
            DiffUtil.calculateDiff(it)
        }
        diffResult.dispatchUpdatesTo(this)
        items.clear()
        items.addAll(newItems)
    }


    inner class BaseDiffUtilCallback() : DiffUtil.Callback() {
        private var oldList: List<DATA> = emptyList()
        private var newList: List<DATA> = emptyList()

        fun setLists(oldList: List<DATA>, newList: List<DATA>): BaseDiffUtilCallback {
            this.oldList = oldList
            this.newList = newList
            return this
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return isItemSame(oldList[oldItemPosition], newList[newItemPosition])
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return isContentSame(oldList[oldItemPosition], newList[newItemPosition])
        }
    }
}
