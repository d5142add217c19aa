/*
 * Wraps an Agora RTM client and an RTC engine in one process-wide singleton. The RTM client
 * carries peer messages and call invitations, and the RTC engine carries the audio/video channel.
 * initialize must run before any other method, because both clients are lateinit fields created
 * there. RTM and RTC callbacks update the shared inCall flag and forward events to up to four
 * listeners: CallEventListener, CallStateListener, RtcListener and the boolean state lambda stored
 * by login. An outgoing call goes through createCallInvitation, then sendCallInvitation (or
 * cancelCallInvitation), then joinChannel. An incoming invitation is held in remoteInvitation
 * until acceptCall or refuseInvitation consumes it, and leaveCall ends the media session.
 */
package com.evdedex.chat

import android.app.Application
import android.content.Context
import android.view.SurfaceView
import android.widget.FrameLayout

import util.log.Logger
import app.analytics.MessagingHelper
import app.common.FileLocator
import com.google.gson.Gson

import com.evdedex.chat.model.RtmReqGiftMessage
import com.privoto.data.model.call.CallInvitationBean
import com.privoto.data.model.call.CallTokenBean
import com.privoto.data.model.user.User
import com.microsoft.appcenter.crashes.Crashes

import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.RtcEngineConfig
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
import io.agora.rtm.RtmMessage
import io.agora.rtm.SendMessageOptions

/**
 * Obtain it through instance or getInstance so every screen shares the same two clients and
 * listener slots. Each setter holds one listener, so registering a second one replaces the first.
 */
class LiveManager {

    companion object {

        /**
         * Volatile so that a thread which sees a non-null sInstance in the unlocked check also
         * sees the fully constructed manager.
         */
        @Volatile
        private var sInstance: LiveManager? = null

        val instance: LiveManager
            @JvmName("instance") get() = getInstance()


        /**
         * 获取Manager的实例
         */
        fun getInstance(): LiveManager {
            // Double-checked locking. Once the instance is set, the fast path returns without
            // locking. The second check inside synchronized stops two threads that both saw null
            // from creating two managers.
            return sInstance ?: synchronized(this) {
                sInstance ?: LiveManager().also { sInstance = it }
            }
        }
    }

    /**
     * Assigned in initRtm. If RtmClient.createInstance throws, the catch there leaves the field
     * unset, and any later use throws UninitializedPropertyAccessException.
     */
    private lateinit var mRtmClient: RtmClient

    /**
     * Assigned in initRtcEngine. If RtcEngine.create throws, the field stays unset, and
     * stopPreview, joinChannel and the canvas methods throw on use.
     */
    private lateinit var mRtcClient: RtcEngine

    private var callEventListener: CallEventListener? = null

    private var callStateListener: CallStateListener? = null

    /**
     * Stored only by login. It is invoked with the current inCall value by the invitation
     * callbacks, the RTC connection callback, updateCallState and leaveCall.
     */
    private var stateListener: ((Boolean) -> Unit)? = null

    private var rtcListener:RtcListener?=null

    /**
     * Holds the incoming invitation that awaits an answer. acceptCall and refuseInvitation act on
     * it and then clear it, and both do nothing while it is null.
     */
    var remoteInvitation: io.agora.rtm.RemoteInvitation? = null

    /**
     * Becomes true as soon as an incoming invitation is taken, and is reset by refusal, cancel,
     * failure, leaveCall or a lost RTC connection. While it is true, new incoming invitations are
     * refused as busy.
     */
    var inCall: Boolean = false
        private set

    val isInCall: Boolean get() = inCall


    /**
     * The RTC engine is set up before RTM. Each init catches its own exceptions, so a failure in
     * the first does not stop the second.
     */
    fun initialize(context: Application) {
        initRtcEngine(context)
        initRtm(context)
    }

    /**
     * Like the two setters below, this keeps a single listener, and there is no call that resets
     * it to null.
     */
    fun setCallEventListener(listener: CallEventListener) {
        callEventListener = listener
    }

    fun setCallStateListener(listener: CallStateListener) {
        callStateListener = listener
    }

    fun setRtcListener(listener: RtcListener) {
        rtcListener = listener
    }

    /**
     * Creates the RTM client with a listener that forwards token expiry and peer messages. It then
     * attaches the call listener that drives the invitation state. Exceptions are reported to
     * Crashes and swallowed, so RTC use can continue even if RTM did not start.
     */
    private fun initRtm(context: Application?) {
        try {
            mRtmClient = RtmClient.createInstance(context, "YOUR_AGORA_APP_ID", object : RtmClientListener {


                override fun onTokenExpired() {
                    Logger.info("onTokenExpired")
                    callEventListener?.onTokenExpired()
                }

                // RTM connection changes are only logged. inCall follows the RTC engine's
                // connection callback instead.
                override fun onConnectionStateChanged(state: Int, reason: Int) {
                    Logger.info("onConnectionStateChanged: $state")
                }

                override fun onPeersOnlineStatusChanged(peersStatus: MutableMap<String, Int>?) {

                }

                // Message objects are passed on unparsed, so decoding their text is up to the
                // listener.
                override fun onMessageReceived(message: RtmMessage?, peerId: String?) {
                    Logger.info("onMessageReceived@message:" + message + "|peerId:" + peerId)
                    callEventListener?.agoraReceiveMessage(message, peerId)
                }

                override fun onImageMessageReceivedFromPeer(message: RtmImageMessage?, peerId: String?) {

                }

                override fun onFileMessageReceivedFromPeer(message: RtmFileMessage?, peerId: String?) {

                }

                override fun onMediaUploadingProgress(progress: RtmMediaOperationProgress?, requestId: Long) {

                }

                override fun onMediaDownloadingProgress(progress: RtmMediaOperationProgress?, requestId: Long) {

                }

            })

            mRtmClient.getRtmCallManager().setEventListener(object : RtmCallEventListener {
                override fun onRemoteInvitationReceived(remoteInvitation: io.agora.rtm.RemoteInvitation?) {
                    Logger.info("rtmEventListener@onRemoteInvitationReceived， remoteInvitation = $remoteInvitation")
                    // The busy check runs before inCall is set. A second invitation during a call
                    // is therefore refused with response "busy", and the first one stays in
                    // remoteInvitation.
                    remoteInvitation?.let { invitation ->
                        if (inCall) {
                            invitation.response = "busy"
                            mRtmClient.getRtmCallManager().refuseRemoteInvitation(invitation, null)
                            return
                        }
                        // inCall and remoteInvitation are set before the checks below, so
                        // refuseInvitation can find this invitation when it has to reject it.
                        inCall = true
                        this@LiveManager.remoteInvitation = invitation

                        val callerId = invitation.callerId
                        val channelId = invitation.channelId
                        // An invitation missing its caller or channel is refused with an empty
                        // response, and CallEventListener never hears of it.
                        if (callerId.isNullOrEmpty() || channelId.isNullOrEmpty()) {
                            refuseInvitation("")
                            return
                        }
                        // Content is parsed as JSON. Malformed JSON is logged and treated as a
                        // missing bean, and Gson also returns null for null content.
                        val callerBean: CallInvitationBean? = try {
                            Gson().fromJson(invitation.content, CallInvitationBean::class.java)
                        } catch (e: Exception) {
                            Logger.error(e)
                            null
                        }
                        if (callerBean == null) {
                            refuseInvitation("")
                            return
                        }
                        // The caller and channel from the SDK invitation overwrite whatever the
                        // JSON carried.
                        callerBean.callerId = invitation.callerId
                        callerBean.channelId = invitation.channelId
                        callEventListener?.remoteInvitationReceived(callerBean)
                        stateListener?.invoke(inCall)
                    }
                }

                // inCall stays true here. Only the state lambda is invoked again, with the same
                // value.
                override fun onRemoteInvitationAccepted(remoteInvitation: io.agora.rtm.RemoteInvitation?) {
                    Logger.info("rtmEventListener@onRemoteInvitationAccepted")
                    callStateListener?.onInvitationAccepted()
                    stateListener?.invoke(inCall)
                }

                // Fires after our own refuseInvitation. It only resets inCall, and
                // CallStateListener is not told.
                override fun onRemoteInvitationRefused(remoteInvitation: io.agora.rtm.RemoteInvitation?) {
                    Logger.info("rtmEventListener@onRemoteInvitationRefused")
                    inCall = false
                    stateListener?.invoke(inCall)
                }

                // A caller who cancels is reported through onInvitationRefused, the same method
                // used when a peer refuses our own invitation.
                override fun onRemoteInvitationCanceled(remoteInvitation: io.agora.rtm.RemoteInvitation?) {
                    Logger.info("rtmEventListener@onRemoteInvitationCanceled")
                    inCall = false
                    callStateListener?.onInvitationRefused()
                    stateListener?.invoke(inCall)
                }

                override fun onRemoteInvitationFailure(remoteInvitation: RemoteInvitation?, errorCode: Int) {
                    Logger.info("rtmEventListener@onRemoteInvitationFailure errorCode:$errorCode")
                    inCall = false
                    callStateListener?.onInvitationFailed()
                    stateListener?.invoke(inCall)
                }

                // None of the local-invitation callbacks sets inCall to true. That happens through
                // updateCallState or the RTC connection callback.
                override fun onLocalInvitationReceivedByPeer(localInvitation: LocalInvitation?) {
                    Logger.info("rtmEventListener@onLocalInvitationReceivedByPeer")
                }

                // Unlike the remote-accept path, the state lambda is not invoked here.
                override fun onLocalInvitationAccepted(localInvitation: LocalInvitation?, response: String?) {
                    Logger.info("rtmEventListener@onLocalInvitationAccepted")
                    callStateListener?.onInvitationAccepted()
                }

                override fun onLocalInvitationRefused(localInvitation: LocalInvitation?, response: String?) {
                    Logger.info("rtmEventListener@onLocalInvitationRefused")
                    inCall = false
                    callStateListener?.onInvitationRefused()
                    stateListener?.invoke(inCall)
                }

                // Cancelling our own invitation lands here. It resets inCall without telling
                // CallStateListener.
                override fun onLocalInvitationCanceled(localInvitation: LocalInvitation?) {
                    Logger.info("rtmEventListener@onLocalInvitationCanceled")
                    inCall = false
                    stateListener?.invoke(inCall)
                }

                override fun onLocalInvitationFailure(localInvitation: LocalInvitation?, errorCode: Int) {
                    Logger.info("rtmEventListener@onLocalInvitationFailure errorCode :$errorCode")
                    inCall = false
                    callStateListener?.onInvitationFailed()
                    stateListener?.invoke(inCall)
                }
            })
        } catch (e: Exception) {
            Crashes.trackError(e)
        }
    }

    /**
     * Configures the engine once. The SDK log goes to a file in the app log directory, and both
     * sending and receiving fall back to audio only when the stream can't keep up. Video is
     * encoded in fixed portrait at 368x640 and 15 fps. The engine uses the live broadcasting
     * profile with this client as broadcaster. Errors are logged and sent to Crashes.
     */
    private fun initRtcEngine(application: Application) {
        try {
            val logConfig = RtcEngineConfig.LogConfig()
            logConfig.level = Constants.LogLevel.getValue(Constants.LogLevel.LOG_LEVEL_INFO)
            logConfig.filePath = FileLocator.logDirPath(application) + "/agorasdk.log"
            logConfig.fileSize = 1024
            val config = RtcEngineConfig()
            config.mAppId = "YOUR_AGORA_APP_ID"
            // An inner class instance, so the handler can reach this manager's listeners and
            // inCall.
            config.mEventHandler = RtcEventHandler()
            config.mLogConfig = logConfig
            config.mContext = application
            mRtcClient = RtcEngine.create(config)
            mRtcClient.setAudioProfile(0, 3)
            mRtcClient.setRemoteSubscribeFallbackOption(Constants.STREAM_FALLBACK_OPTION_AUDIO_ONLY)
            mRtcClient.setLocalPublishFallbackOption(Constants.STREAM_FALLBACK_OPTION_AUDIO_ONLY)
            mRtcClient.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    368,
                    640,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                )
            )
            mRtcClient.enableVideo()
            mRtcClient.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            mRtcClient.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        } catch (e: Exception) {
            Logger.error(e)
            Crashes.trackError(e)
        }
    }

    /**
     * Pairs with the startPreview call in createLocalVideoCanvas.
     */
    fun stopPreview() {
        mRtcClient.stopPreview()
    }

    /**
     * The result is only logged. inCall, the listeners and any RTC channel are untouched, so a
     * running call is not ended by this.
     */
    fun logout() {
        mRtmClient.logout(object : ResultCallback<Void> {
            override fun onSuccess(result: Void?) {
                Logger.debug("logout@onSuccess")
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                Logger.debug("logout@onFailure:" + errorInfo)
            }

        })
    }


    /**
     * userId must be a decimal integer string because it becomes the numeric RTC uid. For example,
     * "1234567" gives uid 1234567, while "u1" makes toInt throw NumberFormatException. prefix is
     * passed as the SDK's optional info. The SDK's int result is returned boxed as Any, and
     * negative values signal failure, as the canvas methods below also assume.
     */
    fun joinChannel(token: String?, channelId: String?, prefix: String, userId: String): Any {
        return mRtcClient.joinChannel(token, channelId, prefix, userId.toInt())
    }


    /**
     * The outcome of the invitation arrives afterwards through the onLocalInvitation callbacks
     * registered in initRtm.
     */
    fun sendCallInvitation(
        localInvitation: io.agora.rtm.LocalInvitation, callback: io.agora.rtm.ResultCallback<Void>
    ) {
        mRtmClient.getRtmCallManager().sendLocalInvitation(localInvitation, callback)
    }

    /**
     * The gift is sent as JSON text. Offline messaging is disabled, so a peer who is not online
     * never receives it. Failures are only logged.
     */
    fun sendGiftMessage(userId: String, rtmReqGiftMessage: RtmReqGiftMessage) {
        val rtmMessage = mRtmClient.createMessage()
        rtmMessage.text = Gson().toJson(rtmReqGiftMessage)
        val options = SendMessageOptions()
        options.enableOfflineMessaging = false
        mRtmClient.sendMessageToPeer(userId, rtmMessage, options, object : ResultCallback<Void> {
            override fun onSuccess(result: Void?) {
                Logger.debug("sendPeerMessage success")
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                Logger.debug("sendPeerMessage error:" + errorInfo?.errorDescription)
            }
        })
    }

    /**
     * The early return skips notifying the state lambda when nothing changed, for example
     * updateCallState(true) while already true.
     */
    fun updateCallState(state: Boolean) {
        if (inCall == state) return
        inCall = state
        stateListener?.invoke(inCall)
    }


    /**
     * There is no result callback. The cancel is seen later in onLocalInvitationCanceled, which
     * resets inCall.
     */
    fun cancelCallInvitation(localInvitation: io.agora.rtm.LocalInvitation) {
        mRtmClient.getRtmCallManager().cancelLocalInvitation(localInvitation, null)
    }

    /**
     * Does not reset inCall itself; that happens in onRemoteInvitationRefused. Clearing the field
     * makes a second call a no-op.
     */
    fun refuseInvitation(response: String?) {
        remoteInvitation?.let {
            it.response = response
            mRtmClient.getRtmCallManager().refuseRemoteInvitation(it, null)
            remoteInvitation = null
        }
    }

    /**
     * Clears remoteInvitation, so a repeated accept or a later refuse does nothing. Joining the
     * media channel is a separate joinChannel step.
     */
    fun acceptCall() {
        remoteInvitation?.let {
            mRtmClient.getRtmCallManager().acceptRemoteInvitation(it, null)
            remoteInvitation = null
        }
    }

    fun switchCamera() {
        mRtcClient.switchCamera()
    }

    /**
     * Resets inCall before leaving and notifies even when it was already false, unlike
     * updateCallState. The RTC handler also calls it on a server ban.
     */
    fun leaveCall() {
        inCall = false
        mRtcClient.leaveChannel()
        stateListener?.invoke(inCall)
    }

    /**
     * Media-overlay Z order lets the local view draw above the remote one. setSecure(true) keeps
     * it out of screenshots, and hidden render mode crops to fill. A negative setupLocalVideo
     * result is only logged to analytics: the view is still added and the preview still starts.
     */
    fun createLocalVideoCanvas(context: Context, container: FrameLayout, uid: Int): VideoCanvas {
        val videoSurfaceView = RtcEngine.CreateRendererView(context)
        videoSurfaceView.setZOrderMediaOverlay(true)
        videoSurfaceView.setSecure(true)
        val videoCanvas = VideoCanvas(
            videoSurfaceView, Constants.RENDER_MODE_HIDDEN, uid
        )
        val ret = mRtcClient.setupLocalVideo(videoCanvas)
        if(ret < 0) {
            MessagingHelper.logError("setupLocalVideoError", ret.toString())
        }
        container.addView(videoSurfaceView)
        mRtcClient.startPreview()
        return videoCanvas
    }

    /**
     * The default Z order keeps this view beneath the local overlay, and no preview is started.
     * The uid chooses which remote stream is drawn.
     */
    fun createRemoteVideoCanvas(context: Context?, container: FrameLayout, uid: Int): VideoCanvas {
        val videoSurfaceView = RtcEngine.CreateRendererView(context)
        videoSurfaceView.setZOrderMediaOverlay(false)
        videoSurfaceView.setSecure(true)
        val videoCanvas = VideoCanvas(
            videoSurfaceView, Constants.RENDER_MODE_HIDDEN, uid
        )
        val ret = mRtcClient.setupRemoteVideo(videoCanvas)
        if(ret < 0) {
            MessagingHelper.logError("setupRemoteVideoError", ret.toString())
        }
        container.addView(videoSurfaceView)
        return videoCanvas
    }

    /**
     * Packs the call details into JSON content, which onRemoteInvitationReceived parses back on
     * the other side. Returns null when the SDK gives no invitation. The result must still be sent
     * with sendCallInvitation.
     */
    fun createCallInvitation(
        userId: String, channel: String,
        token: String, isVideoCall: Int, serverHost: String, role: Int
    ): io.agora.rtm.LocalInvitation? {
        val callInvitationBean = CallInvitationBean()
        callInvitationBean.callerId = userId
        callInvitationBean.channelId = channel
        callInvitationBean.calleeToken = token
        callInvitationBean.callType = isVideoCall
        callInvitationBean.serverHost = serverHost
        callInvitationBean.role = role
        val message = Gson().toJson(callInvitationBean)
        val localInvitation = mRtmClient.getRtmCallManager().createLocalInvitation(userId)
        localInvitation?.let {
            it.channelId = channel
            it.content = message
        }
        return localInvitation
    }

    /**
     * The state lambda is stored first, so it keeps receiving updates even if login fails. The
     * user and token are fetched while suspended, and null values are passed through as-is. The
     * outcome reaches onLoginResult from the SDK callback, not as this function's return. For
     * codes 8 and 0, onLoginResult is not called at all.
     */
    suspend fun login(loginProvider: LoginProvider, stateListener: (Boolean) -> Unit) {
        this.stateListener = stateListener
        val user = loginProvider.getUser()
        val bean = loginProvider.fetchCallToken()
        mRtmClient.login(bean?.token, user?.userId, object : ResultCallback<Void> {
            override fun onSuccess(result: Void?) {
                Logger.debug("login@onSuccess")
                loginProvider.onLoginResult(true)
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                Logger.debug("login@onFailure:" + errorInfo)
                when (errorInfo?.errorCode) {
                    6, 5 -> {
                        // 5/6: token 无效或已过期，续期 token
                        mRtmClient.renewToken(bean?.token, object : ResultCallback<Void> {
                            override fun onSuccess(result: Void?) {
                                Logger.debug("renewToken@onSuccess")
                            }

                            override fun onFailure(errorInfo: ErrorInfo?) {
                                Logger.debug("renewToken@onFailure")
                            }

                        })
                        // Failure is reported at once, without waiting for the renewToken result.
                        loginProvider.onLoginResult(false)
                    }
                    8, 0 -> {
                        //重复登陆显示已经登陆
                    }
                    else -> {
                        loginProvider.onLoginResult(false)
                    }
                }
            }
        })
    }

    /**
     * fetchCallToken may suspend. onLoginResult is called from the RTM login callback, and only
     * for codes other than 8 and 0.
     */
    interface LoginProvider {
        suspend fun fetchCallToken(): CallTokenBean?
        fun onLoginResult(success: Boolean)
        fun getUser(): User?
    }

    /**
     * Fed by RtcEventHandler. onError carries no code and fires only when a join or leave is
     * rejected.
     */
    interface RtcListener{
        fun onBanned()
        fun onUserOffline(uid: Int, reason: Int)
        fun onError()
        fun onRtcStats(totalDuration: Int?)
    }

    interface CallEventListener {
        fun agoraReceiveMessage(message: RtmMessage?, peerId: String?)
        fun onTokenExpired()
        fun remoteInvitationReceived(bean: CallInvitationBean)
    }

    interface CallStateListener {
        fun onInvitationFailed()
        fun onInvitationRefused()
        fun onInvitationAccepted()
        fun onUserJoined()
    }

    /**
     * Turns RTC engine events into listener calls and inCall updates. The remaining events are
     * only logged.
     */
    private inner class RtcEventHandler : IRtcEngineEventHandler() {

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            Logger.info("channel: $channel, uid: $uid, elapsed: $elapsed")
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
            Logger.info("RTCListener@onUserOffline$uid")

            // uids between 8888 and 9999 (exclusive) are ignored
            if (uid < 9999 && uid > 8888) return

            // For example, uid 9000 is dropped here, while uids 8888 and 9999 are forwarded.
            rtcListener?.onUserOffline(uid, reason)
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            Logger.info("onUserJoined$uid")
            callStateListener?.onUserJoined()
        }

        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
            Logger.info(
                "onRemoteVideoStateChanged: uid -> $uid,state -> $state,reason -> $reason" +
                        ", elapsed -> $elapsed"
            )
        }

        override fun onLocalVideoStateChanged(state: Int, error: Int) {
            Logger.info("onLocalVideoStateChanged: videoState -> $state, error -> $error")
        }

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
            Logger.info("onLocalAudioStateChanged: audioState -> $state, error -> $error")
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            Logger.info("onConnectionStateChanged: state -> $state, reason -> $reason")
            // A ban ends the call through leaveCall, which also notifies the state lambda, before
            // onBanned. The return skips the mapping below.
            if (reason == Constants.CONNECTION_CHANGED_BANNED_BY_SERVER) {
                leaveCall()
                rtcListener?.onBanned()
                return
            }
            // FAILED and DISCONNECTED give false, and every other state, such as connecting or
            // reconnecting, gives true. Merely connecting therefore marks the user as in a call.
            // The lambda is notified even when the value did not change.
            inCall = !(state == Constants.CONNECTION_STATE_FAILED || state == Constants.CONNECTION_STATE_DISCONNECTED)
            stateListener?.invoke(inCall)

        }

        override fun onRtmpStreamingStateChanged(url: String?, state: Int, errCode: Int) {
            super.onRtmpStreamingStateChanged(url, state, errCode)
            Logger.info("onRtmpStreamingStateChanged ===>url: $url, state: $state, errCode: $errCode")
        }

        override fun onError(err: Int) {
            super.onError(err)
            Logger.info("onError$err")
            when(err) {
                Constants.ERR_JOIN_CHANNEL_REJECTED,
                Constants.ERR_LEAVE_CHANNEL_REJECTED -> {
                    rtcListener?.onError()
                }
            }
        }

        override fun onConnectionLost() {
            super.onConnectionLost()
            Logger.info("onConnectionLost")
        }

        /**
         * Only totalDuration is forwarded, and null stats produce onRtcStats(null).
         */
        override fun onRtcStats(stats: RtcStats?) {
            super.onRtcStats(stats)
            rtcListener?.onRtcStats(stats?.totalDuration)
        }
    }

}
