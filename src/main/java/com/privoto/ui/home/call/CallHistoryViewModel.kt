/*
 * Supplies the call-history paging Flow from the repository obtained through RepositoryProvider;
 * getPagingData adds no caching and returns the repository's Flow directly.
 */
package com.privoto.ui.home.call

import androidx.lifecycle.ViewModel
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData

import app.provider.RepositoryProvider

import com.privoto.data.model.call.VideoHistoryInfo

import kotlinx.coroutines.flow.Flow

class CallHistoryViewModel: ViewModel() {

    private val repository = RepositoryProvider.callRepository()

    @ExperimentalPagingApi
    fun getPagingData(): Flow<PagingData<VideoHistoryInfo>> {
        return repository.getCallHistoryPaging()
    }
}
