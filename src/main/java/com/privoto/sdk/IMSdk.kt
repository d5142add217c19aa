/*
 * Wraps a chat SDK behind a process-wide singleton that logs a user session in, handles SDK events
 * and registers the device push token. Callers run init once with a Context, then login with a
 * UserSession. The stored session is shared state read by the listener callbacks: they re-run
 * login after disconnects, login failures and signature expiry, and pass new messages to
 * session.onMessage. After a login succeeds, the push token is fetched and given to
 * updateUserToken. tokenUpdated stops that step from repeating once an upload has succeeded.
 */
package com.privoto.sdk

import android.content.Context
import app.analytics.MessagingHelper
import app.provider.RepositoryProvider
import com.privoto.data.model.user.User
import com.live.message.IMKit
import com.live.message.db.entity.ConversationModel
import com.live.message.listener.IMEventListener
import com.live.message.model.MessageInfo
import com.microsoft.appcenter.crashes.Crashes
import com.tencent.im.model.CustomMessageType
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import common.log.asError
import common.log.asInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class IMSdk {
    private var user: User? = null

    var session: UserSession? = null

    companion object {

        @Volatile
        private var instance: IMSdk? = null

        /**
         * Double-checked locking: the volatile field is read without a lock, then checked again
         * inside synchronized, so concurrent first callers all get the same instance.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: IMSdk().also { instance = it }
        }

    }

    private var tokenUpdated = false

    /**
     * The key-to-type map and the list below are filled in the init block and passed to
     * IMKit.init, so they are complete before init can use them.
     */
    private val virtualTypeMap = HashMap<String, Int>()

    private val virtualTypeList = ArrayList<Int>()

    init {
        virtualTypeMap["virtual_video"] = CustomMessageType.MSG_TYPE_CUSTOM_VIRTUAL_VIDEO
        virtualTypeList.add(CustomMessageType.MSG_TYPE_CUSTOM_VIRTUAL_VIDEO)
        virtualTypeMap["virtual_special"] = CustomMessageType.MSG_TYPE_CUSTOM_VIRTUAL_SPECIAL
        virtualTypeList.add(CustomMessageType.MSG_TYPE_CUSTOM_VIRTUAL_SPECIAL)
    }

    suspend fun login(session: UserSession) {
        // Stored before any other step so that a retry still pending for an earlier session fails
        // the identity check below and stops.
        this.session = session
        var token = session.fetchToken()
        val user = session.user
        // When the SDK is already logged in or logging in, only the session reference changes and
        // no second login is sent.
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED || V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINING) return
        // Retry every second until a token and a user are available
        if (token.isNullOrEmpty() || user == null || user.userId.isEmpty()) {
            delay(1000)
            if (this.session !== session) return
            // Each retry fetches the token again and re-reads the user, suspending in one-second
            // steps for as long as either is missing and this session is still the current one.
            return login(session)
        }
        // The user is kept only once the token, user and user id have all passed the checks above.
        this.user = user
        IMKit.login(user.userId, token, user.avatar, user.userName)
    }

    fun init(context: Context) {
        try {
            IMKit.init(context, 1400430140, virtualTypeMap, virtualTypeList)
            // The expand items are added in a coroutine that is not awaited, so init can return
            // before they exist.
            GlobalScope.launch {
                IMKit.addExpandItem("history", 9)
                IMKit.addExpandItem("support", 8)
            }
            IMKit.addIMEventListener(object : IMEventListener {
                override fun onConnected() {
                    super.onConnected()
                }

                // Disconnects, login failures and signature expiry all re-enter login with the
                // current session; nothing happens when no session is set.
                override fun onDisconnected(code: Int, desc: String?) {
                    super.onDisconnected(code, desc)
                    GlobalScope.launch {
                        session?.let { login(it) }
                    }
                }

                override fun onLoginFail(code: Int, desc: String?) {
                    super.onLoginFail(code, desc)
                    GlobalScope.launch {
                        session?.let { login(it) }
                    }
                }

                override fun onLoginSuccess() {
                    super.onLoginSuccess()
                    // While no token upload has succeeded, each login success fetches the push
                    // token and registers it again.
                    if (tokenUpdated) return
                    MessagingHelper.fetchFcmToken { updateUserToken(it) }
                }

                override fun onMsgStatusRefresh(
                    mMsgID: String?,
                    mTimMessageId: String?,
                    state: Int,
                    step: Int?,
                    desc: String?
                ) {
                    super.onMsgStatusRefresh(mMsgID, mTimMessageId, state, step, desc)
                }

                override fun onRecvC2CReadReceipt(receiptList: List<V2TIMMessageReceipt>?) {
                    super.onRecvC2CReadReceipt(receiptList)
                }

                override fun onRecvMessageRevoked(msgID: String?) {
                    super.onRecvMessageRevoked(msgID)
                }

                override fun onRecvNewMessage(me: MessageInfo) {
                    super.onRecvNewMessage(me)
                    session?.onMessage(me)
                }

                override fun onSyncConversationFinish(conversationSet: MutableList<ConversationModel>?) {
                    super.onSyncConversationFinish(conversationSet)
                }

                override fun onUserSigExpired() {
                    super.onUserSigExpired()
                    GlobalScope.launch {
                        session?.let { login(it) }
                    }
                }
            })
        } catch (throwable: Throwable) {
            throwable.asError()
            Crashes.trackError(throwable)
        }
    }

    fun updateUserToken(token: String) {
        val config = V2TIMOfflinePushConfig(13109L, token)
        // The offline push result is only logged; tokenUpdated depends solely on the upload below.
        V2TIMManager.getOfflinePushManager()
            .setOfflinePushConfig(config, object : V2TIMCallback {
                override fun onSuccess() {
                    "setOfflinePushConfig result success".asInfo()
                }

                override fun onError(code: Int, desc: String) {
                    "setOfflinePushConfig result error".asInfo()
                }
            })
        GlobalScope.launch {
            // Upload errors are logged and swallowed, and the flag is set only for a success
            // result, so a failed upload leaves it false and the next login success tries again.
            RepositoryProvider.accountRepository().uploadToken(token).catch {
                it.asError()
            }.collect {
                if (it.isSuccess) {
                    this@IMSdk.tokenUpdated = true
                }
            }
        }
    }

    /**
     * login reads fetchToken and user again on every retry, and onMessage receives each new
     * message from the listener.
     */
    interface UserSession {

        suspend fun fetchToken(): String?

        val user: User?

        fun onMessage(me: MessageInfo)

    }

}
