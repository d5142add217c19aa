/*
 * Supplies a screen with its tab list and a paged anchor stream per region code. fetchTab loads
 * tabs remotely, stores them and posts them to tabs; when the fetch returns null it posts the
 * stored copy instead.
 */
package com.privoto.ui.home.anchor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.provider.RepositoryProvider
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.config.TabInfo
import com.privoto.repository.AnchorRepository
import com.privoto.repository.ConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AnchorListViewModel : ViewModel() {
    /**
     * Survives configuration changes along with the ViewModel; nothing in this class reads it.
     */
    var tabIndex = 0
    private val configRepository = RepositoryProvider.configRepository()
    private val anchorRepository = RepositoryProvider.anchorRepository()

    val tabs = MutableLiveData<List<TabInfo>>()

    @ExperimentalPagingApi
    fun getAnchorPages(code: String): Flow<PagingData<AnchorInfo>> {
        // cachedIn ties the paging cache to viewModelScope, so collectors that re-subscribe after
        // a configuration change reuse pages already loaded; each call builds a new flow, so
        // repeated calls do not share a cache.
        return anchorRepository.getRegionAnchor(code).cachedIn(viewModelScope)
    }

    fun fetchTab() = viewModelScope.launch {
        val t = configRepository.fetchTab()
        if (t != null) {
            // A successful fetch is saved before it is posted, so the fallback branch has data on
            // a later failure.
            configRepository.saveTabInfo(t)
            tabs.value = t
        } else {
            // Fetch failed: fall back to the stored tabs
            tabs.value = configRepository.getTabInfo()
        }
    }
}
