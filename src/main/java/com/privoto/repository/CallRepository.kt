/*
 * Wraps the call-related network requests and the cached call-history list. The flow-returning
 * methods do nothing until collected, then run their request on Dispatchers.IO. The plain suspend
 * methods only log the response. Call history is fetched page by page from the network, written
 * into the local video history table, and the Pager reads the list back from that table.
 */
package com.privoto.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.network.api.ApiClient
import app.network.api.CallApi
import com.privoto.data.AppDatabase
import com.privoto.data.entity.VideoVirtualEntity
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.api.ApiResponse
import com.privoto.data.model.call.CallChannelBean
import com.privoto.data.model.call.CallDetailBean
import com.privoto.data.model.call.CallEndBean
import com.privoto.data.model.call.VideoHistoryInfo
import com.privoto.ui.base.NetworkAndLocalPagingDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import util.log.Logger

/**
 * @description　: 通话仓库类
 */
class CallRepository (
    val api: CallApi,
    val db: AppDatabase,
){

    //获取真人匹配的连线通话信息
    fun createCall(fromId: Int, callType: Int, role: Int, matchType: Int = 0):Flow<ApiResponse<CallChannelBean>> = flow{
        // The whole response wrapper is emitted, so the collector must check its status itself.
        val call = api.getCallChannel(ApiClient.callUrl("chat/video/call"),fromId,callType,role,matchType)
        emit(call)
    }.flowOn(Dispatchers.IO)

    //连线通话，开始直播
    fun startLive(channelId: String, matchType: Int = 0): Flow<CallDetailBean?> = flow{
        val call = api.getCallDetail(ApiClient.callUrl("chat/video/start"),channelId,matchType)
        // Only the payload is emitted, so a missing data field reaches the collector as null
        // rather than as an error.
        emit(call.data)
    }.flowOn(Dispatchers.IO)

    //结束通话
    suspend fun endCall(channelId: String,endCallType: Int): Flow<CallEndBean?> = flow{
        // Although endCall is marked suspend, the request runs only when the returned flow is
        // collected.
        val call = api.endCall(ApiClient.callUrl("chat/video/end"),channelId,endCallType)
        emit(call.data)
    }.flowOn(Dispatchers.IO)

    //同步虚拟通话数据
    suspend fun syncCall(channelId: String): Flow<ApiResponse<String>> = flow{
        emit(api.syncVideoChat(channelId))
    }.flowOn(Dispatchers.IO)

    //接听虚拟通话
    suspend fun answerRobot(entity: VideoVirtualEntity): Unit {
        // The result is only logged, and nothing is caught here, so any exception from the request
        // reaches the caller.
        val result=api.acceptRobotCall(entity.userId)
        Logger.log("response" + result)
    }

    //拒接通话
    suspend fun refuse(channelId: String): Unit {
        val result=api.getCallToken(ApiClient.callUrl("chat/video/refuse"),channelId)
        Logger.log("response" + result)
    }

    //主动结束虚拟通话
    suspend fun hangupRobot(entity: VideoVirtualEntity): Unit{
        val result=api.hangupRobotCall(entity.userId)
        Logger.log("response" + result)
    }

    //取消通话
    suspend fun cancelCall(channelId: String): Unit {
        val result=api.startCall(ApiClient.callUrl("chat/video/cancel"),channelId)
        Logger.log("response" + result)
    }

    //通话时间记录
    @ExperimentalPagingApi
    fun getCallHistoryPaging(): Flow<PagingData<VideoHistoryInfo>> {
        return Pager(
            PagingConfig(pageSize = 20, initialLoadSize = 20),
            remoteMediator = object : NetworkAndLocalPagingDataSource<VideoHistoryInfo>("video_history_list") {
                // A null page key is treated as page 1, and each request asks for 20 items,
                // matching the PagingConfig page size.
                override suspend fun fetchPage(page: Int?) = api.getCallHistory(page?:1, 20)

                override suspend fun saveItems(items: List<VideoHistoryInfo>?) {
                    // A null list is skipped, so that page writes nothing to the table.
                    if (items != null) {
                        db.videoHistoryDao().insert(items)
                    }
                }

                override suspend fun clearItems() {
                    // Removes every cached history row.
                    db.videoHistoryDao().deleteAll()
                }
            },
        ) {
            // The list shown to the user always comes from this local table, and network pages
            // reach it only through saveItems.
            db.videoHistoryDao().getAllPaged()
        }.flow
    }

    //获取主播信息
    suspend fun getAnchorInfo(): ApiResponse<AnchorInfo>{
        // The raw response is returned without switching dispatcher, leaving threading to the API
        // client and the caller.
        return api.getAibInfo()
    }
}
