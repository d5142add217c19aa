/*
 * Wraps AnchorApi calls for anchor search, detail, videos, albums, gifts, follow, block and
 * report. Most calls are cold Flows that run the request on Dispatchers.IO only when collected.
 * Search pages come straight from the network. Region lists go through a remote mediator that
 * writes fetched pages into the anchor DAO under the region code, and a paging source reads those
 * rows back, so the UI shows only what was saved.
 */
package com.privoto.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.network.api.AnchorApi
import com.privoto.data.AppDatabase
import com.privoto.data.model.anchor.AnchorAlbum
import com.privoto.data.model.anchor.AnchorDetail
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.anchor.AnchorVideoInfo
import com.privoto.data.model.anchor.ReceivedGift
import com.privoto.data.model.api.ApiResponse
import com.privoto.data.model.api.ListItemData
import com.privoto.ui.base.NetworkAndLocalPagingDataSource
import com.privoto.ui.base.NetworkPagingDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 主播仓库，负责主播搜索、详情、相册等信息
 */
class AnchorRepository(
    val api: AnchorApi,
    val db: AppDatabase
) {

    /**
     * Returns only the body, so the response status is dropped and a response without data gives
     * null. This runs on the caller's dispatcher, unlike getAnchorDetail.
     */
    suspend fun getAnchorDetailSync(anchorId: String): AnchorDetail? {
        val response = api.getAnchorDetail(anchorId)
        return response.data
    }
    fun searchAnchor(txt: String): Flow<PagingData<AnchorInfo>> {
        val config = PagingConfig(pageSize = 10, initialLoadSize = 10)
        return Pager(config = config, pagingSourceFactory = {
            object : NetworkPagingDataSource<AnchorInfo>() {
                override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListItemData<AnchorInfo>? {
                    // The first load has no key, so it starts at page 1.
                    val currentLoadKey = params.key ?: 1
                    // initialLoadSize equals pageSize, so every request asks for 10 items.
                    return api.searchAnchors(txt, currentLoadKey, params.loadSize).data
                }
            }
        }).flow
    }
    fun getAnchorDetail(anchorId: String): Flow<ApiResponse<AnchorDetail>> = flow {
        emit(api.getAnchorDetail(anchorId))
    }.flowOn(Dispatchers.IO)

    @ExperimentalPagingApi
    fun getRegionAnchor(regionCode: String): Flow<PagingData<AnchorInfo>> {
        val config = PagingConfig(pageSize = 10, initialLoadSize = 10)
        // The mediator only fetches and stores pages; what is displayed comes from
        // pagingSourceFactory's database query.
        return Pager(config = config, remoteMediator = object : NetworkAndLocalPagingDataSource<AnchorInfo>("anchor_list") {
            override suspend fun fetchPage(page: Int?): ApiResponse<ListItemData<AnchorInfo>> {
                // A null page means the first page; the size of 10 matches the config.
                return api.listAnchors(regionCode, page ?: 1, 10)
            }

            override suspend fun saveItems(items: List<AnchorInfo>?) {
                if (items != null) {
                    // Tagging each row with regionCode lets getPagedBySearchCode and
                    // deleteBySearchCode select only this region's anchors. This changes the
                    // passed objects before they are inserted.
                    items.forEach { it.searchCode = regionCode }
                    db.anchorDao().insertAll(items)
                }
            }

            // Deletes only this region's rows, so lists cached for other regions stay.
            override suspend fun clearItems() {
                db.anchorDao().deleteBySearchCode(regionCode)
            }
        }, pagingSourceFactory = {
            db.anchorDao().getPagedBySearchCode(regionCode)
        }).flow
    }

    fun getAnchorVideo(anchorId: String): Flow<List<AnchorVideoInfo>?> = flow {  //获取主播视频
        api.listVideos(anchorId, "video", 1, 10).apply {
            // On failure nothing is emitted and the flow completes empty; a success without data
            // emits null.
            if (isSuccess) {
                emit(data?.items)                        //成功获取数据后，提取返回的数据信息，然后发射提取后的数据，使订阅接收成功获取的数据
            }
        }
    }.flowOn(Dispatchers.IO)

    fun getAnchorAlbum(anchorId: String): Flow<List<AnchorAlbum>?> = flow {  //返回主播的相册

        // Requests only page 1 with 10 items, so at most the first ten albums are returned.
        api.listAlbums(anchorId, "photo", 1, 10).apply {   //获取相册列表，并指定相册类型
            if (isSuccess) {
                emit(data?.items)                   //成功获取数据后，提取返回的数据信息，然后发射提取后的数据，使订阅接收成功获取的数据
            }
        }
    }.flowOn(Dispatchers.IO)

    fun getAnchorGift(anchorId: String): Flow<List<ReceivedGift>?> = flow {  //返回主播收到的礼物
        api.listGifts(anchorId).apply {
            if (isSuccess) {
                emit(data?.items)
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * follow is the wanted state, so true sends followUser and false sends unfollowUser; only the
     * request's success is returned, not the new state.
     */
    suspend fun followAnchor(follow: Boolean, anchorId: String): Boolean = api.run {   //根据follow参数选择取关或关注主播
        (if (follow) followUser(anchorId) else unfollowUser(anchorId)).isSuccess
    }

    fun blockAnchor(uid: String): Flow<ApiResponse<String>> = flow {  //返回屏蔽用户
        emit(api.blockUser(uid))
    }.flowOn(Dispatchers.IO)

    /**
     * Emits only the body, while blockAnchor emits the whole response with its status.
     */
    fun unblockUser(userId: String): Flow<Any?> = flow { //返回取消屏蔽用户
        emit(api.unblockUser(userId).data)
    }.flowOn(Dispatchers.IO)

    fun reportAnchor(uid: String, chooseItem: Int, trim: String): Flow<ApiResponse<String>> = flow {  //返回举报用户
        emit(api.reportUser(uid, chooseItem, trim))
    }.flowOn(Dispatchers.IO)
}
