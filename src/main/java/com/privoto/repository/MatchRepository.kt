/*
 * Wraps match API calls as cold flows that run each request on the IO dispatcher when collected
 * and emit the response's nullable data field. Match history comes as one fixed first page or
 * through a paging source keyed by page number.
 */
package com.privoto.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.privoto.data.AppDatabase
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.api.ListItemData
import com.privoto.data.model.match.MatchResponse
import com.privoto.ui.base.NetworkPagingDataSource
import app.network.api.MatchApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import util.log.Logger

class MatchRepository(val api: MatchApi, db: AppDatabase) {

    /**
     * Emits only the items of page 1 with 10 entries, or null when the response carries no data.
     */
    fun matchHistoryFlow(): Flow<List<AnchorInfo>?> = flow {
        emit(api.getMatchHistory(1, 10).data?.items)
    }.flowOn(Dispatchers.IO)

    fun matchHistoryPaging(): Flow<PagingData<AnchorInfo>> = Pager(
        config = PagingConfig(pageSize = 10, initialLoadSize = 10)
    ) {
        object : NetworkPagingDataSource<AnchorInfo>() {
            override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListItemData<AnchorInfo>? {
                // A null key marks the first load, so page numbers start at 1; loadSize is sent as
                // the page size.
                val index = params.key ?: 1
                return api.getMatchHistory(index, params.loadSize).data
            }
        }
    }.flow

    /**
     * A like is sent as score 1 and anything else as -1.
     */
    fun matchRate(anchorId: String, like: Boolean): Flow<Any?> = flow {
        emit(api.submitScore(anchorId, if (like) 1 else -1).data)
    }.flowOn(Dispatchers.IO)

    fun quitMatch(matchType: String): Flow<Any?> = flow {
        emit(api.quitMatch(filter = matchType).data)
    }.flowOn(Dispatchers.IO)

    fun match(matchType: String): Flow<MatchResponse?> = flow {
        emit(api.getMatch(filter = matchType).data)
    }.flowOn(Dispatchers.IO)

    /**
     * The response is only logged; the caller gets nothing back.
     */
    suspend fun matchSuccess(matchId: String, type: String) {
        Logger.d("matchSuccess:${api.getMatchSuccess(matchId, type)}")
    }
}
