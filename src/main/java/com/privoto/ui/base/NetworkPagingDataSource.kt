/*
 * Turns a page fetched from the network into Paging's load result. Subclasses supply fetchPage;
 * load makes the next key nowPage plus one and ends paging when the item list is null or empty. No
 * previous key is ever set, so pages only grow forward. Every failure except coroutine
 * cancellation becomes LoadResult.Error.
 */
package com.privoto.ui.base

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.coroutines.cancellation.CancellationException

import com.privoto.data.model.api.ListItemData

/**
 * @Description: Base class for inheriting from PagingSource datasource
 */
abstract class NetworkPagingDataSource<T : Any> : PagingSource<Int, T>() {
    /**
     * Returning true lets consecutive loads use the same key without Paging treating the repeat as
     * an error.
     */
    override val keyReuseSupported: Boolean
        get() = true

    abstract suspend fun fetchPage(params: LoadParams<Int>): ListItemData<T>?

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        try {
            val data = fetchPage(params)
            val items = data?.items
            if (items.isNullOrEmpty()) {
                // A page with both keys null tells Paging there is nothing more to load in either
                // direction.
                return LoadResult.Page(emptyList(), null, null)
            }
            return data?.items?.let { it ->
                LoadResult.Page(
                    it,
                    null,
                    data.nowPage + 1
                )
            } ?: kotlin.run {
                LoadResult.Page(emptyList(), null, null)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being shown as a load
            // error.
            if (e is CancellationException) throw e
            // Every failure is returned as LoadResult.Error, so a retry state can be shown.
            return LoadResult.Error(e)
        }
    }

    /**
     * Null means a refresh does not resume from the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return null
    }

}
