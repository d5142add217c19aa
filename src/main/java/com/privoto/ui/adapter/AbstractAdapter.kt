/*
 * Generic RecyclerView adapter over a fixed list that hands view creation and binding to delegates
 * picked by view type. Subclasses map each position and item to a view type through
 * resolveViewType, and supply a delegate for that type through getViewDelegate. onCreateViewHolder
 * has the delegate inflate the row and wraps the view and delegate in RWrapViewHolder.
 * onBindViewHolder casts back to that holder and forwards the item to it.
 */
package com.privoto.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.nav.delegate.ItemBinder
import app.ui.nav.delegate.ItemViewDelegate

abstract class AbstractAdapter<M>(context: Context, listData: List<M>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: List<M>?
    private val inflater: LayoutInflater

    fun getItem(position: Int): M? {
        return if (items != null && position in items.indices) items!![position] else null
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // getItem gives null for positions outside the list, so the !! throws there; RecyclerView
        // only asks for positions below getItemCount.
        return resolveViewType(position, getItem(position)!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds only for holders made by onCreateViewHolder in this class.
        val itemViewType = getItemViewType(position)
        (holder as RWrapViewHolder<M>).bind(position, getItem(position)!!, itemViewType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = getViewDelegate(viewType)
        val view: View?
        view = if (delegate != null) {
            delegate.createView(inflater, parent)
        } else {
            null
        }
        // Runs once when the holder is created, and passes the view type where a position would
        // go.
        delegate?.onItemClick(view, viewType)
        // With no delegate the view stays null, and the holder constructor's view!! throws.
        return RWrapViewHolder<M>(view, delegate)
    }

    abstract fun resolveViewType(position: Int, data: M): Int
    abstract fun getViewDelegate(viewType: Int): ItemViewDelegate<M>?

    // Holds the delegate's view and forwards binding to the delegate
    class RWrapViewHolder<M>(view: View?, delegate: ItemViewDelegate<M>?) : RecyclerView.ViewHolder(view!!), ItemBinder<M> {
        private val delegate: ItemViewDelegate<M>?
        override fun bind(position: Int, data: M, viewType: Int) {
            if (delegate != null) delegate.bind(position, data, viewType)
        }

        override fun onItemClick(view: View?, position: Int) {
            delegate?.onItemClick(view, position)
        }

        init {
            this.delegate = delegate
        }
    }

    init {
        items = listData
        inflater = LayoutInflater.from(context)
    }
}
