/*
 * Drives an incoming-call screen: receiveInvitation stores the invitation, starts a one-minute
 * timeout, loads the caller's details into anchorDetail and registers a listener for call-state
 * callbacks. Answering or refusing goes through callRepository, and answering also joins the
 * channel through LiveManager. Timeouts, missing IDs and failed, refused or empty call results all
 * end in error, which leaves the call, stops the timer and publishes errorResult. When the remote
 * user joins, the listener stops the timer and publishes a ConversationBean built from the stored
 * invitation and the loaded details.
 */
package com.evdedex.chat.ui

import com.privoto.R
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.RepositoryProvider
import app.common.ResourceHelper
import com.evdedex.chat.LiveManager
import com.evdedex.chat.model.ErrorResult
import com.privoto.data.model.anchor.AnchorDetail
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.call.CallInvitationBean
import com.privoto.data.model.call.ConversationBean
import com.privoto.ui.ext.SingleLiveEvent
import com.live.message.holder.MessageStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.log.Logger
import java.util.Timer
import java.util.TimerTask

class RingViewModel : ViewModel() {
    private val anchorRepository = RepositoryProvider.anchorRepository()
    private val callRepository = RepositoryProvider.callRepository()

    val anchorDetail: MutableLiveData<AnchorDetail> = MutableLiveData<AnchorDetail>()

    val errorResult: MutableLiveData<ErrorResult> = MutableLiveData()

    val dismissEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    /**
     * Set only by receiveInvitation; while it is null, refuse does nothing and answer reports an
     * error.
     */
    private var invitation: CallInvitationBean? = null
    /**
     * Replaced on every startTimer; cancelTimer stops it but keeps the reference.
     */
    private var timer: Timer? = null

    val conversation: MutableLiveData<ConversationBean?> = MutableLiveData<ConversationBean?>()

    /**
     * The invitation is stored before the timer and listener start because the timeout path and
     * every listener callback read it.
     */
    fun receiveInvitation(invitation: CallInvitationBean) {
        this.invitation = invitation
        startTimer()
        getAnchorInfo(invitation.callerId)
        LiveManager.instance.setCallStateListener(RemoteInvitationListener())
    }

    // Gives up on the incoming call after one minute.
    fun startTimer() {
        this.timer?.cancel()
        this.timer = Timer()
        // The task runs on the Timer's own thread; error moves the teardown into viewModelScope,
        // which runs on the main dispatcher, so LiveData can be set there.
        this.timer?.schedule(object : TimerTask() {
            override fun run() {
                error(R.string.remote_netWork_timeout, null)
            }
        }, 60 * 1000L)
    }

    fun cancelTimer() {
        this.timer?.cancel()
    }

    fun refuse(): Job = viewModelScope.launch {
        invitation?.channelId
        invitation?.channelId?.let {
            callRepository.refuse(channelId = it)
        }
    }

    fun answer(myUid: String): Job = viewModelScope.launch {
        val channelId = invitation?.channelId
        val token = invitation?.calleeToken
        // Answering needs both a channel ID and a callee token; without either, the call is torn
        // down with no message and acceptCall is never made.
        if (channelId.isNullOrEmpty() || token.isNullOrEmpty()) {
            error(null, null)
            return@launch
        }
        LiveManager.instance.acceptCall()
        callRepository.startLive(channelId).catch {
            error(null, null)
        }.collectLatest {
            // A null emission from startLive counts as failure; only a non-null result joins the
            // channel with the invitation's token.
            if (it == null) {
                error(null, null)
            } else {
                LiveManager.instance.joinChannel(token, channelId, "nova", myUid)
            }
        }
    }

    fun getAnchorInfo(callerId: String?) {
        if (callerId.isNullOrEmpty()) {
            // A missing caller ID ends the whole call instead of only skipping the detail load.
            error(R.string.remote_not_online_title)
            return
        }
        viewModelScope.launch {
            anchorRepository.getAnchorDetail(callerId).catch {
                Logger.printStackTrace(it)
            }.collectLatest {
                it.data?.let {
                    anchorDetail.value = it
                }
            }
        }
    }

    /**
     * A null msgResId gives an ErrorResult with a null message; errors from the detail load never
     * reach here, because they are only logged.
     */
    fun error(msgResId: Int?, sendMsg: MessageStatus? = null) {
        viewModelScope.launch {
            LiveManager.instance.refuseInvitation("")
            LiveManager.instance.leaveCall()
            cancelTimer()
            errorResult.value =
                ErrorResult(msgResId?.let { ResourceHelper.getString(it) }, sendMsg)
        }

    }

    inner class RemoteInvitationListener : LiveManager.CallStateListener {

        override fun onInvitationFailed() {
            error(R.string.remote_not_online_title)
        }

        override fun onInvitationAccepted() {
            // Acceptance only dismisses; the conversation is published later, in onUserJoined.
            dismissEvent.value = true
        }

        override fun onInvitationRefused() {
            error(R.string.remote_reject_title)
        }

        override fun onUserJoined() {
            // Falls back to the default host when the invitation carries none.
            val serverHost = invitation?.serverHost ?: "https://api.callservice.example"
            viewModelScope.launch {
                // If either ID is null, nothing is published and the timer keeps running, so the
                // timeout can still fire.
                invitation?.channelId?.let { channelId ->
                    invitation?.callerId?.let { callerId ->
                        LiveManager.instance.remoteInvitation = null
                        cancelTimer()
                        conversation.value =
                            ConversationBean(
                                channelId, callerId, 100,
                                anchorDetail.value as AnchorInfo?,
                                serverHost
                            )
                    }
                }
            }
        }
    }
}
