/*
 * Turns a query string into a paged flow of matching anchors from the anchor repository, cached in
 * this view model's scope.
 */
package com.privoto.ui.home.anchor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.provider.RepositoryProvider
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.repository.AnchorRepository
import kotlinx.coroutines.flow.Flow

class SearchViewModel: ViewModel() {
    val repository: AnchorRepository = RepositoryProvider.anchorRepository()
    lateinit var  pagingData: Flow<PagingData<AnchorInfo>>
    fun search(txt: String): Flow<PagingData<AnchorInfo>> {
        // Each call replaces pagingData with a new cached flow, so search must run before the
        // lateinit property is read.
        pagingData = repository.searchAnchor(txt).cachedIn(viewModelScope)
        return pagingData
    }
}
