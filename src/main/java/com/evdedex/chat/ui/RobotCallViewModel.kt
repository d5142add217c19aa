/*
 * Backs a robot call screen. It records robot shows and answers in the local video table, passes
 * hangups and answers to the call repository, and publishes anchor info through a single LiveData.
 * Anchor info is taken from the caller when it is given, and otherwise fetched from the
 * repository, with each result overwriting the LiveData. Report requests come back as an
 * uncollected Flow, which the caller must collect.
 */
package com.evdedex.chat.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.privoto.data.AppDatabase
import com.privoto.data.entity.VideoVirtualEntity
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.api.ApiResponse
import com.privoto.repository.AnchorRepository
import com.privoto.repository.CallRepository

import app.provider.RepositoryProvider

import util.log.Logger

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RobotCallViewModel : ViewModel() {

    private val anchorRepository: AnchorRepository = RepositoryProvider.anchorRepository()
    private val callRepository: CallRepository = RepositoryProvider.callRepository()

    val anchorInfoLiveData = MutableLiveData<AnchorInfo>()

    fun showRobot(videoVirtualEntity: VideoVirtualEntity) = viewModelScope.launch {
        AppDatabase.getInstance().videoVirtualDao().incrementShow(videoVirtualEntity.videoUrl)
    }

    fun hangupRobot(videoVirtualEntity: VideoVirtualEntity) {
        // GlobalScope lets the hangup request keep running after this ViewModel is cleared, which
        // would cancel work started in viewModelScope.
        GlobalScope.launch {
            callRepository.hangupRobot(videoVirtualEntity)
        }
    }

    fun answerRobot(videoVirtualEntity: VideoVirtualEntity) = viewModelScope.launch {
        AppDatabase.getInstance().videoVirtualDao().markShown(videoVirtualEntity.videoUrl)
        // Started only after markShown returns, and not cancelled along with viewModelScope.
        GlobalScope.launch {
            callRepository.answerRobot(videoVirtualEntity)
        }
    }

    /**
     * 拉取主播信息
     */
    fun handleAnchorInfo(info: AnchorInfo?, anchorId: String) {
        // A non-null info is published at once; only a null info starts a fetch by anchorId.
        info?.let {
            anchorInfoLiveData.value = info
        } ?: getUserInfo(anchorId)
    }

    fun getUserInfo(userId: String) = viewModelScope.launch {
        anchorRepository.getAnchorDetail(userId)
            .catch {
                Logger.logException(it)
            }
            .collectLatest {
                // collectLatest drops the handling of an older emission when a newer one arrives,
                // so the LiveData ends up with the latest data.
                anchorInfoLiveData.value = it.data
            }
    }

    /**
     * 举报
     */
    fun fetchAnchorResponse(uid: String, type: Int, trim: String): Flow<ApiResponse<String>> {
        return anchorRepository.reportAnchor(uid, type, trim)
    }
}
