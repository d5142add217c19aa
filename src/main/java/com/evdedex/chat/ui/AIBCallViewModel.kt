/*
 * Runs an outgoing call to an anchor. createCall asks the repository for a call record, builds and
 * sends an invitation through LiveManager, starts a 60-second timeout and registers a
 * LocalInvitationListener. The listener's callbacks join the channel, sync the call and publish
 * the ConversationBean. A failed step usually goes to error(), which resets call state, cancels
 * the invitation, leaves the call and posts an ErrorResult. The anchor, the invitation and the
 * timer are shared state: anchorInfo must be set before createCall, and endCall clears the
 * invitation and the timer.
 */
package com.evdedex.chat.ui

import com.privoto.R
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ResourceHelper
import app.provider.RepositoryProvider
import com.evdedex.chat.LiveManager
import com.evdedex.chat.model.ErrorResult
import com.evdedex.chat.model.ServerErrorCode
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.call.ConversationBean
import com.privoto.data.model.user.User
import com.privoto.repository.CallRepository
import com.privoto.ui.ext.SingleLiveEvent
import com.live.message.holder.MessageStatus
import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.ResultCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import util.log.Logger
import java.util.Timer
import java.util.TimerTask

class AIBCallViewModel : ViewModel() {

    /**
     * Used for cancelling, creating and syncing calls and for looking up a replacement anchor.
     */
    val repository: CallRepository = RepositoryProvider.callRepository()

    /**
     * Set only inside error()'s viewModelScope coroutine; the message is null when error() gets no
     * string resource.
     */
    val errorLiveData: MutableLiveData<ErrorResult> = MutableLiveData()

    /**
     * Only one timeout is armed at a time, because startTimeout cancels the previous Timer before
     * creating a new one.
     */
    private var timer: Timer? = null
    /**
     * The callee for createCall; findOtherAibAnchor replaces it before retrying.
     */
    var anchorInfo: AnchorInfo? = null
    /**
     * Set once createCall builds an invitation and nulled by endCall; the listener callbacks check
     * it so they do nothing after the call has ended.
     */
    var invitation: LocalInvitation? = null
    /**
     * Fires true as soon as the callee accepts, before the channel join is attempted.
     */
    val joinedEvent = SingleLiveEvent<Boolean>()

    /**
     * Set only after the remote user joins and syncCall returns a non-null result.
     */
    val conversationLiveData = MutableLiveData<ConversationBean>()

    /**
     * After 60 * 1000L = 60000 ms the task calls error(line_busy) on the Timer's own thread;
     * error() then moves most of its work onto viewModelScope.
     */
    private fun startTimeout() {
        timer?.cancel()
        timer = Timer()
        //start timeout
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // timeout，cancel call
                error(R.string.line_busy)
            }
        }, 60 * 1000L)
    }

    /**
     * A null invitation means the call was already ended, so the channel is not joined.
     */
    private fun joinChannel(
        localInvitation: LocalInvitation?,
        userProfile: User,
        channelId: String?,
        token: String,
    ) {
        val localInvitationIsNull = localInvitation == null
        if (localInvitationIsNull) {
            Logger.log("agoraCreateCallAndJoin@localInvitationIsNull")
            error(R.string.network_offline)
            return
        }

        val result = LiveManager.getInstance()
            .joinChannel(token, channelId, "lava", userProfile.userId)
        // Any non-zero return from LiveManager.joinChannel counts as a failure.
        if (result != 0) {
            Logger.log("JoinChannelError@$result")
            error(R.string.network_offline)
        }
    }

    /**
     * The server-side cancel runs on GlobalScope, so it is not cancelled along with
     * viewModelScope. It is only sent when an invitation with a channel id exists; the local
     * teardown runs in every case.
     */
    fun cancel() {
        invitation?.channelId?.let {
            GlobalScope.launch {
                repository.cancelCall(it)
            }
        }
        error(R.string.call_cancelled, sendMsg = MessageStatus.CallWithCancel)
    }

    /**
     * start a call to the current anchor
     */
    fun createCall(profile: User, callType: Int) {
        val anchorInfo = this.anchorInfo ?: kotlin.run {
            Logger.log("createCall@OtherUserIdIsNull")
            error(R.string.network_offline)
            return
        }

        // A non-numeric id parses to 0, for example "abc" becomes 0; that value and any value
        // below 1 stop the call.
        val fromId = anchorInfo.userId.toIntOrNull() ?: 0
        if (fromId < 1) {
            Logger.log("createCall@OtherUserIdIsNull")
            error(R.string.network_offline)
            return
        }

        // Marks the call as active before the request. Each failure path below sets it back to
        // false.
        LiveManager.getInstance().updateCallState(true)

        viewModelScope.launch {
            repository.createCall(fromId, callType, anchorInfo.role)
                .catch { err ->
                    LiveManager.getInstance().updateCallState(false)
                    Logger.logException(err)
                    error(R.string.network_offline)
                }.collect {
                    if (!it.isSuccess) {
                        LiveManager.getInstance().updateCallState(false)
                        val code = it.status
                        // Only INSUFFICIENT_COINS ends the call with a message. Every other code,
                        // including codes not listed here, retries with another anchor.
                        when (code) {
                            ServerErrorCode.INSUFFICIENT_COINS.code -> {
                                error(R.string.insufficient_balance)
                            }
                            ServerErrorCode.CALL_USER_BUSY_NOW.code -> {
                                findOtherAibAnchor(profile, callType)
                            }
                            ServerErrorCode.CALL_USER_OFFLINE.code -> {
                                findOtherAibAnchor(profile, callType)
                            }
                            ServerErrorCode.CALL_USER_BLOCKED.code -> {
                                findOtherAibAnchor(profile, callType)
                            }
                            else -> {
                                findOtherAibAnchor(profile, callType)
                            }
                        }
                        // Stops handling only this emission of the flow.
                        return@collect
                    }
                    val channelId = it.data?.channel
                    val token = it.data?.calleeToken
                    // The invitation needs both a channel and a token, so either one missing ends
                    // the call.
                    if (channelId.isNullOrEmpty()) {
                        LiveManager.getInstance().updateCallState(false)
                        Logger.log("createCall@channelIsNull")
                        error(R.string.network_offline)
                        return@collect
                    }
                    if (token.isNullOrEmpty()) {
                        LiveManager.getInstance().updateCallState(false)
                        Logger.log("createCall@tokenIsNull")
                        error(R.string.network_offline)
                        return@collect
                    }
                    val liveManager = LiveManager.getInstance()
                    // Stored so that cancel(), error() and the listener can reach the invitation
                    // later.
                    invitation = liveManager.createCallInvitation(
                        anchorInfo.userId,
                        channelId,
                        token,
                        callType,
                        "http://api.videochat.example",
                        anchorInfo.role
                    )
                    if (invitation == null) {
                        liveManager.updateCallState(false)
                        Logger.log("agoraCreateCallAndJoin@localInvitationIsNull")
                        error(R.string.network_offline)
                        return@collect
                    }
                    /*---START 60S TIMER---*/
                    startTimeout()
                    /*---END 60S TIMER---*/
                    liveManager.setCallStateListener(
                        LocalInvitationListener(
                            profile,
                            channelId,
                            token,
                            ConversationBean(
                                channelId,
                                anchorInfo.userId,
                                callType,
                                anchorInfo,
                                "http://api.videochat.example"
                            )
                        )
                    )
                    // By this point the timeout is running and the listener is registered, so a
                    // reply or a hang after sending is always handled.
                    invitation?.let {
                        liveManager.sendCallInvitation(
                            it,
                            object : ResultCallback<Void> {
                                override fun onSuccess(result: Void?) {}
                                // A send failure tears the call down through error(), the same
                                // path as the other failures.
                                override fun onFailure(errorInfo: ErrorInfo?) {
                                    Logger.log("sendLocalInvitation@onFailure:$errorInfo")
                                    LiveManager.getInstance().updateCallState(false)
                                    Logger.log("agoraCreateCallAndJoin@sendLocalInvitation")
                                    error(R.string.network_offline)
                                }
                            }
                        )
                    }
                }
        }
    }

    /**
     * Keeps the values needed after acceptance. It is an inner class so it can read invitation and
     * call error() and endCall() on the view model.
     */
    inner class LocalInvitationListener(
        val profile: User,
        val channelId: String,
        val token: String,
        val conversionBean: ConversationBean,
    ) : LiveManager.CallStateListener {
        override fun onInvitationFailed() {
            error(R.string.network_offline)
        }

        /**
         * The invitation check skips the join when the call ended between the accept and this
         * coroutine running.
         */
        override fun onInvitationAccepted() {
            viewModelScope.launch {
                joinedEvent.value = true
                invitation?.let {
                    joinChannel(it, profile, channelId, token)
                }
            }
        }

        /**
         * Once the invitation is cleared, a refusal is ignored. endCall runs first, so error()
         * then finds invitation null and skips cancelCallInvitation.
         */
        override fun onInvitationRefused() {
            if (invitation != null) {
                endCall()
                error(R.string.network_offline, sendMsg = MessageStatus.CallWithRejected)
            }
        }

        /**
         * A null sync result or an exception ends the call with no message. On success, endCall
         * clears only the invitation and the timer, leaving the channel joined, and then the
         * conversation is published.
         */
        override fun onUserJoined() {
            viewModelScope.launch {
                repository.syncCall(conversionBean.channelId)
                    .catch { _ ->
                        error()
                    }
                    .collect {
                        if (it == null) {
                            error()
                        } else {
                            endCall()
                            conversationLiveData.value = conversionBean
                        }
                    }
            }
        }

    }

    /**
     * Replaces the current anchor and restarts createCall with the same profile and call type. If
     * the lookup returns no data, createCall's null check ends the call through error().
     */
    private fun findOtherAibAnchor(profile: User, callType: Int) {
        // The lookup result's data replaces anchorInfo even when it is null.
        viewModelScope.launch {
            val result = repository.getAnchorInfo()
            anchorInfo = result.data
            createCall(profile, callType)
        }
    }

    /**
     * updateCallState runs at once, on the caller's thread. The rest runs in viewModelScope, in
     * this order: cancel the invitation, leave the call, clear state, post the error.
     */
    fun error(
        @StringRes msgResId: Int? = null,
        sendMsg: MessageStatus? = null,
    ) {
        LiveManager.getInstance().updateCallState(false)
        viewModelScope.launch {
            // This must run before endCall, which nulls invitation.
            invitation?.let { LiveManager.getInstance().cancelCallInvitation(it) }
            LiveManager.getInstance().leaveCall()
            endCall()
            errorLiveData.value = ErrorResult(
                msgResId?.let {
                    ResourceHelper.getString(it)
                },
                sendMsg
            )
        }
    }

    /**
     * The cancelled Timer stays in the field until startTimeout replaces it.
     */
    private fun cancelTimer() {
        timer?.cancel()
    }

    /**
     * Stops a pending timeout from firing error() after the view model is cleared.
     */
    override fun onCleared() {
        cancelTimer()
        super.onCleared()
    }

    /**
     * Resets only local state and the call flag. It neither leaves the channel nor cancels the
     * invitation with LiveManager.
     */
    fun endCall() {
        LiveManager.getInstance().updateCallState(false)
        invitation = null
        cancelTimer()
    }

}
