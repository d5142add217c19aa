/*
 * Runs a random-match call flow on top of CallViewModel. It reports match ratings, quits,
 * successes and call ends, and it repeats match requests until one returns a matched user, which
 * it posts to matchLiveData. For an incoming invitation, initRingInvitation stores the invitation
 * and starts the timeout. It then loads the caller's details, registers RemoteInvitationListener,
 * joins the channel and accepts the call. When the remote user joins, the listener starts the live
 * session and publishes a ConversationBean.
 */
package com.evdedex.chat.ui

import com.privoto.R
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evdedex.chat.LiveManager
import com.evdedex.chat.model.EndCallCode
import com.privoto.data.model.call.CallInvitationBean
import com.privoto.data.model.call.ConversationBean
import com.privoto.data.model.match.MatchResponse

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import util.log.Logger

import app.provider.RepositoryProvider

class MatchCallViewModel : CallViewModel() {

    private val matchRepository = RepositoryProvider.matchRepository()
    private val anchorRepository = RepositoryProvider.anchorRepository()
    var callInvitation: CallInvitationBean? = null

    /**
     * 上报对匹配对象的评价
     */
    fun matchRate(anchorId: String?, isLike: Boolean) {
        if (anchorId.isNullOrEmpty()) return
        // GlobalScope lets the report outlive the view model; failures and responses are only
        // logged.
        GlobalScope.launch {
            matchRepository.matchRate(anchorId, isLike).catch {
                Logger.e(it)
            }.collect {
                Logger.e("data:$it")
            }
        }
    }

    val matchLiveData = MutableLiveData<MatchResponse>()
    /**
     * Sent as the match type by retryMatch, quitMatch and matchSuccess; stays "female" until
     * updateGender receives a non-null value.
     */
    var gender = "female"

    fun updateGender(type: String?) {
        if (null != type) gender = type
    }

    /**
     * 出错或没有匹配到用户时，1 秒后重新匹配
     */
    private suspend fun startMatch(matchType: String) {
        matchRepository.match(matchType).catch {
            Logger.e(it)
            // Each failure waits one second and calls startMatch again from inside the handler, so
            // requests repeat until one returns a matchUser or the calling coroutine is cancelled.
            delay(1000)
            startMatch(matchType)
        }.collect {
            if (it?.matchUser != null) {
                // LiveData.value must be set on the main thread, so retryMatch has to run in a
                // main-thread coroutine.
                matchLiveData.value = it
            } else {
                Logger.e("match response is null")
                delay(1000)
                startMatch(matchType)
            }
        }
    }

    fun endCall(channelId: String, type: Int?) {
        GlobalScope.launch {
            // A null type falls back to the EndCallCode.DEFAULT code.
            repository.endCall(channelId, type ?: EndCallCode.DEFAULT.code).catch {
                Logger.e(it)
            }.collect {
                Logger.e("data:$it")
            }
        }
    }

    fun initRingInvitation(invitation: CallInvitationBean, userId: String)=viewModelScope. launch {
        // If the token, channel id or caller id is missing, the coroutine returns before the
        // invitation is stored or the timeout is started.
        val token = invitation.calleeToken ?: return@launch
        val channeId = invitation.channelId ?: return@launch
        val uid = invitation.callerId ?: return@launch
        callInvitation = invitation
        startTimeout()
        // The caller's details are loaded before the channel is joined, so onUserJoined can read
        // them when it builds the ConversationBean.
        anchorInfoLiveData.value =  anchorRepository.getAnchorDetailSync(uid)

        LiveManager.getInstance().setCallStateListener(RemoteInvitationListener())
        LiveManager.getInstance().joinChannel(token, channeId, "lava", userId)
        LiveManager.getInstance().acceptCall()
    }
    fun quitMatch() {
        GlobalScope.launch {
            matchRepository.quitMatch(gender).catch {
                Logger.e(it)
            }.collect {
                Logger.e("data:$it")
            }
        }
    }

    fun matchSuccess(userId: String) {
        GlobalScope.launch {
            matchRepository.matchSuccess(gender, userId)
        }
    }

    suspend fun retryMatch() {
        startMatch(gender)
    }

    /**
     * Turns LiveManager call events into the base view model's error and acceptedEvent state.
     */
    private inner class RemoteInvitationListener : LiveManager.CallStateListener {
        override fun onInvitationFailed() {
            error(R.string.nearby_connection_failed)
        }

        override fun onInvitationAccepted() {
            acceptedEvent.value = true
        }

        override fun onInvitationRefused() {
             error(R.string.connect_rejected)
        }

        override fun onUserJoined() {
            // Falls back to a fixed host when the invitation carries no serverHost.
            val serverHost = callInvitation?.serverHost ?: "https://api.chatapp.example"
            viewModelScope.launch {
                callInvitation?.channelId?.let { callId ->
                    callInvitation?.callerId?.let { otherId ->
                        repository.startLive(callId).catch {
                            // A failed or null startLive response reports a bare error, and the
                            // timeout keeps running.
                            error(null, null)
                        }.collect { response ->
                            if (response == null) {
                                error(null, null)
                                return@collect
                            }
                            callInvitation?.channelId?.let {
                                // The remote invitation is cleared and the timeout cancelled only
                                // after startLive returns a non-null response.
                                LiveManager.getInstance().remoteInvitation = null
                                cancelTimeout()
                                conversationLiveData.value = ConversationBean(
                                    it, otherId, 5, anchorInfoLiveData.value, serverHost
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
