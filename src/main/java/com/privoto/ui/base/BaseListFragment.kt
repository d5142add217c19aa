/*
 * Wraps a Paging 3 list in a fragment whose layout holds a RecyclerView and a SwipeRefreshLayout.
 * Subclasses supply item layouts, item matching and binding, and the anonymous adapter built in
 * initAdapter forwards each callback to these hooks. onViewCreated finds both views, then builds
 * the adapter, wraps it with optional load-state header and footer adapters, and starts the
 * pull-to-refresh spinner. A collector on the adapter's loadStateFlow stops the spinner, hides an
 * empty list and calls onListReady. initAdapter must run before anything reads adapter, because
 * the default header and footer factories wrap it.
 */
package com.privoto.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privoto.R
import com.privoto.ui.widget.PagingLoadStateAdapter
import kotlinx.coroutines.flow.collectLatest

/**
 * 分页二次封装
 */
abstract class BaseListFragment<T : Any, V : ViewDataBinding, B : ViewDataBinding> :
    BaseFragment<B>() {

    /**
     * Stays null until initAdapter runs, so the default header and footer factories return null if
     * called earlier.
     */
    var adapter: BasePagingListAdapter<T, V>? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null

    @LayoutRes
    abstract fun getItemLayoutRes(viewType: Int): Int

    /**
     * Runs once the view is created; does nothing by default
     */
    open suspend fun awaitInitialLoad() = Unit

    /**
     * Override this function to indicate the diff callback of the RecyclerView
     */
    open var diffCallback: DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        // The adapter takes this callback's value when initAdapter builds it, so replacing
        // diffCallback afterwards does not change an adapter that already exists.
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = itemsMatch(oldItem, newItem)

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
            contentsMatch(oldItem, newItem)
    }

    abstract fun contentsMatch(oldItem: T, newItem: T): Boolean

    abstract fun itemsMatch(oldItem: T, newItem: T): Boolean

    abstract fun bindItem(
        holder: BaseRecycleViewHolder<V>,
        position: Int,
        item: T?,
        payloads: List<Any>
    )

    /**
     * Override this function to create your own ViewHolder
     */
    open fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder<V>? =
        null

    /**
     * With the default of 0 there is one view type, and that value is what getItemLayoutRes and
     * onCreateCustomViewHolder receive.
     */
    open fun getCustomItemViewType(position: Int): Int = 0

    /**
     * Override this function to create your own paging LoadState header adapter
     */
    open fun createHeaderLoadStateAdapter(): LoadStateAdapter<*>? =
        adapter?.run { PagingLoadStateAdapter(adapter = this) }

    /**
     * Both defaults return a PagingLoadStateAdapter, so a list gets a header and a footer unless a
     * subclass returns null.
     */
    open fun createFooterLoadStateAdapter(): LoadStateAdapter<*>? =
        adapter?.run { PagingLoadStateAdapter(adapter = this) }

    open fun setupLayoutManager(view: RecyclerView?) {
        view?.layoutManager = LinearLayoutManager(this.context)
    }

    override fun getLayout(): Int = R.layout.fragment_list_base

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The RecyclerView is looked up under the id status_layout. If the layout lacks either id,
        // the field stays null and every later use is skipped through safe calls.
        recyclerView = dataBinding.root.findViewById(R.id.status_layout)
        swipeRefreshLayout = dataBinding.root.findViewById(R.id.swipe_refresh_layout)

        initAdapter()
        initSwipeRefresh()
    }

    /**
     * Called when the refresh load of the list has finished
     */
    open fun onListReady() = Unit

    /**
     * Initializes paging adapter.
     */
    open fun initAdapter() {
        // Create adapter here
        adapter = object : BasePagingListAdapter<T, V>(diffCallback) {
            override fun getItemViewType(position: Int): Int = getCustomItemViewType(position)

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseRecycleViewHolder<V> {
                // A non-null holder from the subclass wins; otherwise the base adapter builds one
                // from getItemLayoutRes.
                return onCreateCustomViewHolder(parent, viewType)
                    ?: super.onCreateViewHolder(parent, viewType)
            }

            @LayoutRes
            override fun getItemLayoutRes(viewType: Int): Int =
                this@BaseListFragment.getItemLayoutRes(viewType)

            override fun onBindViewHolder(
                holder: BaseRecycleViewHolder<V>, position: Int, item: T?,
                payloads: MutableList<Any>
            ) {
                bindItem(holder, position, item, payloads)
            }
        }
        // These run after adapter is assigned, because the default factories wrap the current
        // adapter.
        val header = createHeaderLoadStateAdapter()
        val footer = createFooterLoadStateAdapter()
        setupLayoutManager(recyclerView)
        // For example, header null and footer non-null selects withLoadStateFooter, so only the
        // footer is concatenated after the items.
        recyclerView?.adapter = when {
            header != null && footer != null -> adapter?.withLoadStateHeaderAndFooter(header, footer)
            header != null -> adapter?.withLoadStateHeader(header)
            footer != null -> adapter?.withLoadStateFooter(footer)
            else -> adapter
        }

        // Runs on the view lifecycle's scope, so collection ends when the view is destroyed.
        // collectLatest drops work for a state that a newer one replaces.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter?.loadStateFlow?.collectLatest {
                // Any refresh state other than Loading, that is NotLoading or Error, ends the
                // spinner.
                if (it.refresh !is LoadState.Loading)
                    swipeRefreshLayout?.isRefreshing = false
                if (it.refresh is LoadState.NotLoading) {
                    // After a refresh that returned 0 items the RecyclerView is set to GONE; with
                    // 3 items it is set to VISIBLE.
                    recyclerView?.visibility = if ((adapter?.itemCount ?: 0) > 0)
                        View.VISIBLE else View.GONE
                    onListReady()
                }
            }
        }

        // Uses the fragment's scope rather than the view's, and a new coroutine starts each time
        // initAdapter runs.
        lifecycleScope.launchWhenCreated {
            awaitInitialLoad()
        }
    }

    /**
     * Initializes on pull down refresh feature
     */
    open fun initSwipeRefresh() {
        // Shown at once and cleared by the loadStateFlow collector when the first refresh leaves
        // Loading.
        swipeRefreshLayout?.isRefreshing = true
        swipeRefreshLayout?.setOnRefreshListener {
            // Reloads from the paging source; the same collector turns the spinner off again.
            adapter?.refresh()
        }
    }
}
