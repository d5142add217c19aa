/*
 * Keeps one paged match-history stream of anchor records, so collectors share loaded pages.
 */
package com.privoto.ui.home.match

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.privoto.data.model.anchor.AnchorInfo
import app.provider.RepositoryProvider
import kotlinx.coroutines.flow.Flow

/**
 * The first call to getCachedPagingData builds the paging flow; later calls return the stored one.
 */
class MatchHistoryViewModel : ViewModel() {
    val matchRepository = RepositoryProvider.matchRepository()
    private lateinit var cachedPagingData: Flow<PagingData<AnchorInfo>>

    fun getCachedPagingData(): Flow<PagingData<AnchorInfo>> {
        if (!::cachedPagingData.isInitialized) {
            // cachedIn keeps loaded pages in viewModelScope, which drops them when the ViewModel
            // is cleared; rebuilding the flow on each call would restart paging from the first
            // page.
            cachedPagingData = matchRepository.matchHistoryPaging().cachedIn(viewModelScope)
        }
        return cachedPagingData
    }
}
