/*
 * Places an outgoing call by asking the backend to create it, checking the returned channel and
 * token, sending an RTM call invitation through LiveManager, and then waiting up to 60 seconds for
 * an answer. A LocalInvitationListener registered with LiveManager gets the invitation outcomes.
 * On acceptance it joins the RTC channel, and when the remote user joins it reports the live start
 * to the backend and publishes the conversation. Failure paths go through error(), which cancels
 * the pending invitation, leaves the call, clears state and posts an ErrorResult.
 */
package com.evdedex.chat.ui

import com.privoto.R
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
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import debug.log.logd
import debug.log.loge

open class CallViewModel : ViewModel() {

    val repository: CallRepository = RepositoryProvider.callRepository()

    /**
     * Holds the single pending invitation timeout, which startTimeout replaces each time it runs.
     */
    private var timer: Timer? = null

    /**
     * A non-null value means an invitation is outstanding; error() cancels it and
     * onInvitationRefused checks it.
     */
    var localInvitation: LocalInvitation? = null
        private set

    val anchorInfoLiveData = MutableLiveData<AnchorInfo>()

    val errorResultLiveData = MutableLiveData<ErrorResult>()

    /**
     * Fires once when the remote side accepts, before the channel is joined.
     */
    val acceptedEvent = SingleLiveEvent<Boolean>()
    val conversationLiveData = MutableLiveData<ConversationBean>()

    /**
     * matchType is passed to the backend call creation and is later reused in startLive once the
     * remote user joins.
     */
    fun createCall(anchorInfo: AnchorInfo, profile: User, callType: Int, matchType: Int = 0) {

        // This is posted before the id check, so observers see the anchor even when the call is
        // rejected locally.
        anchorInfoLiveData.value = anchorInfo

        // A non-numeric id such as "abc" becomes 0 and fails the check below, which returns
        // without calling error().
        val toUserId = anchorInfo.userId.toIntOrNull() ?: 0

        if (toUserId < 1) {
            logd("createCall@OtherUserIdIsNull")
            return
        }

        // The call flag is set before the request, so each failure branch below has to reset it to
        // false.
        LiveManager.getInstance().updateCallState(true)
        viewModelScope.launch {
            // Thrown exceptions end up in catch, and server replies, whether successful or not,
            // end up in collect.
            repository.createCall(toUserId, callType, anchorInfo.role, matchType).catch {
                LiveManager.getInstance().updateCallState(false)
                error(R.string.common_network_error)
                loge(it)
            }.collect {
                if (!it.isSuccess) {
                    LiveManager.getInstance().updateCallState(false)
                    if (it.status == ServerErrorCode.INSUFFICIENT_COINS.code) {
                        error(R.string.live_coins_less)
                    } else if (it.status == ServerErrorCode.CALL_USER_BUSY_NOW.code) {
                        error(R.string.chat_invitation_failed, MessageStatus.CallWithBusy)
                    } else if (it.status == ServerErrorCode.CALL_USER_OFFLINE.code) {
                        // An offline callee shows the network error text but reports the
                        // CallWithOffline status.
                        error(R.string.common_network_error, MessageStatus.CallWithOffline)
                    } else if (it.status == ServerErrorCode.CALL_USER_BLOCKED.code) {
                        error(R.string.call_blocked)
                    } else {
                        error(R.string.chat_invitation_failed)
                    }
                } else {
                    val channelId = it.data?.channel
                    val token = it.data?.calleeToken
                    if (channelId.isNullOrEmpty()) {
                        //频道生成失败
                        LiveManager.getInstance().updateCallState(false)
                        logd("createCall@channelIsNull")
                        error(R.string.chat_invitation_failed, MessageStatus.CallWithBusy)
                        return@collect
                    }
                    if (token.isNullOrEmpty()) {
                        LiveManager.getInstance().updateCallState(false)
                        logd("createCall@tokenIsNull")
                        error(R.string.chat_invitation_failed, MessageStatus.CallWithBusy)
                        return@collect
                    }

                    // The timeout starts only after the channel and token are validated, so early
                    // rejections never arm it.
                    startTimeout()

                    // The listener is registered before the invitation is created and sent, so it
                    // is already in place for the invitation callbacks.
                    LiveManager.getInstance().setCallStateListener(
                        LocalInvitationListener(
                            profile,
                            channelId,
                            token,
                            ConversationBean(
                                channelId, anchorInfo.userId, callType, anchorInfo, "http://api.callapp.example"
                            ),
                            matchType
                        )
                    )

                    //创建通话邀请
                    createCallAndJoin(
                        token,
                        anchorInfo.userId,
                        channelId,
                        callType,
                        anchorInfo.role
                    )


                }
            }
        }

    }

    private fun createCallAndJoin(
        token: String,
        ainfoId: String,
        channelId: String,
        callType: Int,
        ainfoRole: Int
    ) {
        val localInvitation = LiveManager.getInstance()
            .createCallInvitation(ainfoId, channelId, token, callType, "http://api.callapp.example", ainfoRole)

        // The field is assigned even when the result is null, which replaces any earlier
        // invitation reference.
        this.localInvitation = localInvitation

        if (localInvitation == null) {
            LiveManager.getInstance().updateCallState(false)
            logd("agoraCreateCallAndJoin@localInvitationIsNull")
            error(R.string.chat_invitation_failed)
            return
        }

        localInvitation?.let {
            // onSuccess does nothing, because the outcome arrives later through the
            // LocalInvitationListener callbacks.
            LiveManager.getInstance().sendCallInvitation(it, object : ResultCallback<Void> {
                override fun onSuccess(result: Void?) {

                }

                override fun onFailure(errorInfo: ErrorInfo?) {
                    logd("sendLocalInvitation@onFailure:" + errorInfo)
                    LiveManager.getInstance().updateCallState(false)
                    logd("agoraCreateCallAndJoin@sendLocalInvitation")
                    error(R.string.chat_invite_end)
                }
            })
        } ?: error(R.string.chat_invitation_failed)
    }

    //启动超时
    fun startTimeout() {
        // A cancelled Timer cannot be rescheduled, so any earlier one is cancelled and a new Timer
        // is built.
        timer?.cancel()
        //启动时间任务
        timer = Timer()
        // run() executes on the Timer's own thread. error() moves onto viewModelScope, which runs
        // on the main dispatcher, before it touches LiveData.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                error(R.string.chat_invitation_timeout, null)
            }
        }, 60 * 1000)

    }

    fun cancelTimeout() {
        timer?.cancel()
    }

    /**
     * Stops the timer so a pending timeout cannot fire after the ViewModel is cleared.
     */
    override fun onCleared() {
        cancelTimeout()
        super.onCleared()
    }

    fun clearInvitation() {
        localInvitation = null
        cancelTimeout()
    }

    /**
     * A null msgResId produces an ErrorResult with a null message, as used by the startLive
     * failure paths.
     */
    fun error(msgResId: Int?, sendMsg: MessageStatus? = null) {
        viewModelScope.launch {
            // The cancel must come before clearInvitation, because clearInvitation drops the
            // reference it needs.
            localInvitation?.let { LiveManager.getInstance().cancelCallInvitation(it) }
            LiveManager.getInstance().leaveCall()
            clearInvitation()
            val msg = if (msgResId == null) null else ResourceHelper.getString(msgResId)
            errorResultLiveData.value = ErrorResult(msg, sendMsg)
        }
    }

    /**
     * The backend cancel runs on GlobalScope so it is not cancelled along with viewModelScope. It
     * is sent only when an invitation with a channel exists, while error() ends the call locally
     * in every case.
     */
    fun cancel() {
        localInvitation?.channelId?.let {
            GlobalScope.launch {
                repository.cancelCall(it)
            }
        }
        error(R.string.chat_end, MessageStatus.CallWithCancel)
    }

    /**
     * It is an inner class so the callbacks can reach this ViewModel's error(), scope and
     * invitation state.
     */
    inner class LocalInvitationListener(
        val profile: User,
        val channelId: String,
        val token: String,
        val conversionBean: ConversationBean,
        val matchType: Int,
    ) : LiveManager.CallStateListener {
        override fun onInvitationFailed() {
            error(R.string.chat_invitation_failed)
        }

        override fun onInvitationAccepted() {
            viewModelScope.launch {
                acceptedEvent.value = true//是否接通

                //加入频道
                joinChannel(profile, channelId, token)
            }

        }

        /**
         * The guard ignores a refusal that arrives after the invitation was already cleared.
         * Clearing first means error() finds no invitation to cancel.
         */
        override fun onInvitationRefused() {
            if (localInvitation != null) {
                clearInvitation()
                error(R.string.chat_invite_end, MessageStatus.CallWithRejected)
            }
        }

        /**
         * An exception or a null startLive result ends the call with no message text.
         */
        override fun onUserJoined() {
            viewModelScope.launch {
                repository.startLive(conversionBean.channelId, matchType)
                    .catch {
                        error(null, null)
                    }
                    .collect {
                        if (it == null) {
                            error(null, null)
                        } else {
                            // Clearing here stops the timeout, so a connected call is not ended
                            // once the 60 seconds are up.
                            clearInvitation()
                            conversationLiveData.value = conversionBean
                        }
                    }
            }
        }
    }

    private fun joinChannel(profile: User, channel: String?, token: String?) {
        // join an RTC channel.
        val joinRes = LiveManager.getInstance()
            .joinChannel(token, channel, "callapp", profile.userId)

        // Any non-zero return from joinChannel counts as failure and ends the call, and the code
        // is logged after error() is called.
        if (joinRes != 0) {
            error(R.string.chat_invite_end)
            logd("JoinChannelError@$joinRes")
        }

    }
}
