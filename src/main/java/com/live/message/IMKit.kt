/*
 * Exposes one object that sits between the app, the Tencent IM SDK (V2TIMManager) and the local
 * database from AppDatabase. init has to run before anything else. It sets up the database, stores
 * the custom message type settings, starts the SDK and registers conversation and message
 * listeners. Those listeners write conversations to the database and pass events to the registered
 * IMEventListener list. Every send method except sendTyping builds a V2TIMMessage and goes through
 * the private sendMessage, which wraps it in a MessageInfo, hands it to the SDK and at once passes
 * it to each listener. Many operations launch a database job on GlobalScope's IO dispatcher and
 * also make an SDK call, and nothing orders the two against each other. The current user data,
 * officialID, the user state map and the listener list are shared by all callers of this object.
 */
package com.live.message

import android.content.Context
import android.net.Uri
import android.util.Log
import android.util.Size
import androidx.paging.PagingSource
import com.live.message.db.AppDatabase
import com.live.message.db.entity.ConversationModel
import com.live.message.db.entity.TranslateMsgModel
import com.live.message.holder.MessageStatus
import com.live.message.listener.IMEventListener
import com.live.message.model.BlockWordMsg
import com.live.message.model.CustomMsgContent
import com.live.message.model.MessageCustom
import com.live.message.model.MessageInfo
import com.live.message.model.TypingMsg
import com.live.message.model.VideoCallStatusMsg
import com.live.message.model.toMsgInfo
import com.live.message.ui.widget.ForwardMsgPopup
import com.live.message.util.Config
import com.live.message.util.ImageUtil
import com.live.message.util.MessageUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

object IMKit {
    /**
     * Only userAvatar is read in this object: sendMessage uses it as the sender avatar and falls
     * back to an empty string when it is null.
     */
    internal var userID: String? = null
    internal var userAvatar: String? = null
    /**
     * updateUserState merges into this map with putAll, so a later state for the same user ID
     * replaces the earlier one.
     */
    internal var userStateMap: HashMap<String, Int> = hashMapOf()
    private const val TAG = "IMKit"
    /**
     * addIMEventListener keeps this list free of duplicates. It is walked by the SDK callbacks in
     * init and by sendMessage.
     */
    internal val sIMEventListeners: MutableList<IMEventListener> = mutableListOf()
    /**
     * Only a non-empty value from login or addOfficialConversation ever sets this field, and
     * nothing in this object resets it, so it outlives logout.
     */
    private var officialID: String? = null

    /**
     * The DAO query takes the current officialID, so the result depends on whether login or
     * addOfficialConversation has set it first. Before that, the query gets null.
     */
    fun getConversations(): PagingSource<Int, ConversationModel> =
        AppDatabase.getInstance().conversationDao().getConversations(officialID)

    suspend fun getConversationById(s: String?): List<ConversationModel> {
        // A null or empty ID returns an empty list without touching the database. Otherwise the
        // query runs on the IO dispatcher and the caller suspends until it finishes.
        if (s.isNullOrEmpty()) return emptyList()
        return withContext(Dispatchers.IO) {
            getConversationByIdQuery(s)
        }
    }


    /**
     * This is a Flow straight from the DAO, so a collector gets a new count each time the DAO
     * emits one.
     */
    fun totalUnreadMsgCount(): Flow<Int> = AppDatabase.getInstance().conversationDao().getTotalUnreadCount()


    /**
     * The caller suspends until the clearing job has finished on the IO dispatcher.
     */
    suspend fun clearConversations() {
        withContext(Dispatchers.IO) {
            clearConversationsJob()
        }
    }


    /**
     * Only the LOGINED status counts, so a login that is still in progress reads as not logged in.
     */
    fun isLogged() = V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED

    /**
     * Empty content or an empty receiver returns silently. Otherwise the message goes out through
     * sendMessage and then a database job for the receiver is launched, with no ordering against
     * the SDK send result.
     */
    fun sendTextMessage(content: String?, receiver: String?) {
        if (content.isNullOrEmpty() || receiver.isNullOrEmpty()) return
        V2TIMManager.getMessageManager().createTextMessage(content).also {
            it.localCustomData
            sendMessage(it, MSG_TYPE_TEXT, receiver)
        }
        GlobalScope.launch(Dispatchers.IO) {
            sendTextMessageJob(receiver)
        }
    }

    suspend fun addExpandItem(key: String, order: Int, refresh: Boolean = false) {
        withContext(Dispatchers.IO) {
            // The sort key counts down from Long.MAX_VALUE, so a higher order sorts later. For
            // example, order = 0 gives MAX - 10 and order = 10 gives MAX. An order above 10 overflows and
            // wraps to a negative value.
            addExpandItemJob(key, refresh, Long.MAX_VALUE - (10 - order))
        }
    }

    fun sendImageMessage(imgPath: String?, receiver: String) {
        if (imgPath.isNullOrEmpty()) return
        val message = MessageUtils.buildImageMessage(imgPath)
        val imageSize = ImageUtil.getImageSize(imgPath)
        sendMessage(
            message,
            MSG_TYPE_IMAGE,
            receiver,
            dataPath = Uri.fromFile(File(imgPath)).toString(),
            imgSize = Size(imageSize[0], imageSize[1])
        )
    }

    /**
     * The shown popup is returned, so the caller can dismiss it. The forward action comes from
     * msgForwardCallback for this message.
     */
    fun msgForward(context: Context, msg: MessageInfo): BasePopupView = XPopup.Builder(context).asCustom(
        ForwardMsgPopup(
            context, msgForwardCallback(msg)
        )
    ).show()

    /**
     * The database is set up before the listeners are registered because the conversation listener
     * writes to it. The type config is stored before initSDK so that it is already in place when
     * the first SDK callback arrives.
     */
    fun init(
        context: Context,
        sdkAppID: Int,
        customMsgTypeMap: Map<String, Int>? = null,
        ignoreMsgTypes: List<Int>? = null
    ) {
        Log.d(TAG, "init")
        val sdkConfig = V2TIMSDKConfig().also {
            it.logLevel = V2TIMSDKConfig.V2TIM_LOG_INFO
        }
        AppDatabase.init(context)
        Config.customMsgTypeMap = customMsgTypeMap
        Config.ignoreMsgTypeList = ignoreMsgTypes
        // Each connection event is sent to every registered IMEventListener in the order they were
        // added.
        V2TIMManager.getInstance().initSDK(context, sdkAppID, sdkConfig, object : V2TIMSDKListener() {
            override fun onConnectFailed(code: Int, error: String?) {
                for (imEventListener in sIMEventListeners) {
                    imEventListener.onDisconnected(code, error)
                }
            }

            override fun onConnectSuccess() {
                for (imEventListener in sIMEventListeners) {
                    imEventListener.onConnected()
                }
            }

            override fun onUserSigExpired() {
                for (imEventListener in sIMEventListeners) {
                    imEventListener.onUserSigExpired()
                }
            }
        })

        // Changed and new conversations both go to insertConversations. A null or empty list is
        // ignored.
        V2TIMManager.getConversationManager().setConversationListener(object : V2TIMConversationListener() {
            override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
                if (conversationList.isNullOrEmpty()) return
                insertConversations(context, conversationList)
            }

            override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
                if (conversationList.isNullOrEmpty()) return
                insertConversations(context, conversationList)
            }

            override fun onSyncServerFailed() {
                super.onSyncServerFailed()
                Log.e(TAG, "onSyncServerFailed: ")
            }

            // After a server sync, this asks for one page that starts at sequence 0 with a count
            // of 100. At most 100 conversations are loaded here, and ConversationListCallback
            // handles the result.
            override fun onSyncServerFinish() {
                super.onSyncServerFinish()
                V2TIMManager.getConversationManager()
                    .getConversationList(0, 100, ConversationListCallback(context))
            }

        })
        V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvC2CReadReceipt(receiptList: MutableList<V2TIMMessageReceipt>?) {
                super.onRecvC2CReadReceipt(receiptList)
                // Receipts and revokes are passed on only when they are non-empty, so listeners
                // never get an empty list or ID.
                if (receiptList.isNullOrEmpty()) return
                for (imEventListener in sIMEventListeners) {
                    imEventListener.onRecvC2CReadReceipt(receiptList)
                }
            }

            override fun onRecvMessageRevoked(msgID: String?) {
                super.onRecvMessageRevoked(msgID)
                if (msgID.isNullOrEmpty()) return
                for (imEventListener in sIMEventListeners) {
                    imEventListener.onRecvMessageRevoked(msgID)
                }
            }

            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                super.onRecvNewMessage(msg)
                if (msg == null) return
                val messageInfo = msg.toMsgInfo(context)
                // Block-word messages are never shown to listeners. Instead they are deleted with
                // an empty completion callback. Every other type is passed to each listener in
                // order.
                if (messageInfo.msgType != MSG_TYPE_CUSTOM_BLOCK_MSG){
                    for (i in sIMEventListeners.indices) {
                        sIMEventListeners[i].onRecvNewMessage(messageInfo)
                    }
                }else{
                    messageInfo.deleteMsg { }
                }
            }

        })
    }


    /**
     * officialID is stored before the isLogged check, so calling login while already logged in
     * still updates it. A null or empty value keeps the previous one. LoginCallback handles the
     * SDK's result.
     */
    fun login(
        userID: String,
        userSig: String,
        userAvatar: String,
        userName: String,
        selfSignature: String? = null,
        officialID: String? = null
    ) {
        if (!officialID.isNullOrEmpty()) {
            this.officialID = officialID
        }
        if (isLogged()) return
        V2TIMManager.getInstance()
            .login(userID, userSig, LoginCallback(officialID, userID, userAvatar, userName, selfSignature))
    }

    /**
     * The local logout job and the SDK logout start independently, so the local job runs even when
     * the SDK reports an error through LogoutCallback.
     */
    fun logout(onSuccess: (() -> Unit)? = null, onError: ((Int, String) -> Unit)? = null) {
        GlobalScope.launch(Dispatchers.IO) {
            logoutJob()
        }
        V2TIMManager.getInstance().logout(
            LogoutCallback(onSuccess, onError)
        )
    }

    suspend fun getTranslateRes(s: String, s1: String) = withContext(Dispatchers.IO) {
        getTranslateResQuery(s, s1)
    }

    /**
     * If any of s3, s4 or s5 is null or empty, this returns null and writes nothing. The
     * constructor takes the arguments in the order s, s1, s4, s2, s5, s3, which differs from the
     * parameter order. The model is returned only after the insert task has run on IO.
     */
    suspend fun insertTranslateRes(
        s: String,
        s1: String,
        s2: String,
        s3: String?,
        s4: String?,
        s5: String?,
    ): TranslateMsgModel? {
        if (s3.isNullOrEmpty() || s4.isNullOrEmpty() || s5.isNullOrEmpty()) return null
        val translateMsgModel = TranslateMsgModel(
            s, s1, s4, s2, s5, s3
        )
        withContext(Dispatchers.IO) {
            InsertTranslateResTask(translateMsgModel).run()
        }
        return translateMsgModel
    }

    fun updateUserInfo(uid: String, userAvatar: String, userName: String, selfSignature: String?) {
        // uid only picks which profile the SDK fetches. The new avatar, name and signature go to
        // UpdateUserInfoCallback together with the SDK result.
        V2TIMManager.getInstance().getUsersInfo(listOf(uid), UpdateUserInfoCallback(userName, userAvatar, selfSignature))
    }


    suspend fun updateUserState(map: Map<String, Int>) {
        // The in-memory map changes on the caller's thread before the database job runs, so
        // readers of userStateMap see the new states before the job has finished.
        userStateMap.putAll(map)
        withContext(Dispatchers.IO) {
            updateUserStateJob(map)
        }
    }


    /**
     * An empty ID returns. Otherwise the local read-mark job and the SDK call markC2CMessageAsRead
     * run independently.
     */
    fun sendMessageAsRead(userID: String?) {
        if (userID.isNullOrEmpty()) return
        GlobalScope.launch(Dispatchers.IO) {
            markAsReadJob(userID)
        }
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userID, MarkAsReadCallback(userID))
    }


    fun addIMEventListener(imEventListener: IMEventListener) {
        // Duplicates are found with equals, so adding the same listener twice keeps a single
        // entry. Removing a listener that is not in the list changes nothing.
        if (sIMEventListeners.contains(imEventListener)) {
            return
        }
        sIMEventListeners.add(imEventListener)
    }

    fun removeIMEventListener(imEventListener: IMEventListener) {
        sIMEventListeners.remove(imEventListener)

    }

    /**
     * An empty ID is ignored. A stored ID also changes what getConversations queries.
     */
    fun addOfficialConversation(officialID: String) {
        if (officialID.isEmpty()) return
        this.officialID = officialID
        GlobalScope.launch(Dispatchers.IO) {
            addOfficialConversationJob(officialID)
        }
    }

    fun uploadOfflinePushToken(token: String) {
        // The first constructor argument is a fixed business ID and the second is the device
        // token. UploadOfflinePushTokenCallback reports the result.
        val config = V2TIMOfflinePushConfig(13109L, token)
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, UploadOfflinePushTokenCallback())
    }


    suspend fun clearUnreadMsg() {
        withContext(Dispatchers.IO) { clearUnreadMsgJob() }
    }

    fun addFriend(id: String) {
        val friendAddApplication = V2TIMFriendAddApplication(id)
        V2TIMManager.getFriendshipManager().addFriend(friendAddApplication, AddFriendCallback())
    }

    /**
     * The local block job and the SDK blacklist call are not ordered against each other.
     */
    fun blockUsers(blackUserIDs: List<String>) {
        GlobalScope.launch(Dispatchers.IO) {
            blockUsersJob(blackUserIDs)
        }
        V2TIMManager.getFriendshipManager().addToBlackList(blackUserIDs, BlockUsersCallback())
    }

    fun changeConvPinned(
        convID: String, isPinned: Boolean,
        onSuccess: (() -> Unit)? = null,
        onError: ((Int, String) -> Unit)? = null
    ) {
        // The local pin change is made whatever the SDK answers. onSuccess and onError depend only
        // on the SDK result.
        GlobalScope.launch(Dispatchers.IO) {
            changeConvPinnedJob(isPinned, convID)
        }
        V2TIMManager.getConversationManager().pinConversation(convID, isPinned, ChangeConvPinnedCallback(onSuccess,convID, onError))
    }

    fun deleteConversation(
        conversationId: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Int, String?) -> Unit)? = null
    ) {
        // The local row is deleted even if the SDK deletion fails. Only the SDK outcome reaches
        // the callbacks.
        GlobalScope.launch(Dispatchers.IO) {
            deleteConversationJob(conversationId)
        }
        V2TIMManager.getConversationManager().deleteConversation(conversationId, DeleteConversationCallback(onSuccess, onError))
    }

    /**
     * A null content returns. The content's JSON is wrapped with businessID in MessageCustom, then
     * encoded, and that string's UTF-8 bytes (Kotlin's default for toByteArray) become the custom
     * data.
     */
    fun sendCustomMsg(customMsgContent: CustomMsgContent?, msgType: Int, businessID: String, receiver: String) {
        if (customMsgContent == null) return
        val messageCustom = MessageCustom(businessID, customMsgContent.toJson())
        val localCustomData: String = messageCustom.encodeMsg()
        val message: V2TIMMessage =
            V2TIMManager.getMessageManager().createCustomMessage(localCustomData.toByteArray())
        sendMessage(message, msgType, receiver, customMsg = customMsgContent)
    }

    internal suspend fun getConversation(convId: String?): List<ConversationModel> = withContext(Dispatchers.IO) {
        fetchConversations(convId)
    }

    fun sendBlockWordMsg(content: String?, receiver: String) {
        if (content.isNullOrEmpty()) return
        val blockWordMsg = BlockWordMsg(content)
        val messageCustom = MessageCustom("block_word", blockWordMsg.toJson())
        val localCustomData: String = messageCustom.encodeMsg()
        val message: V2TIMMessage = V2TIMManager.getMessageManager()
            .createCustomMessage(localCustomData.toByteArray())
        // These two flags keep the message from raising the unread count and from becoming the
        // conversation's last message. When a message of this type is received, it is deleted
        // instead of shown (see onRecvNewMessage), but sendMessage still passes the outgoing copy
        // to the local listeners.
        message.isExcludedFromUnreadCount = true
        message.isExcludedFromLastMessage = true
        sendMessage(
            message,
            MSG_TYPE_CUSTOM_BLOCK_MSG,
            receiver,
            customMsg = blockWordMsg
        )
    }

    internal fun insertConversations(context: Context, conversationList: MutableList<V2TIMConversation>?) {
        GlobalScope.launch(Dispatchers.IO) {
            // The null check runs inside the coroutine, so the caller never blocks and a null list
            // just ends the launched job.
            conversationList?.let { InsertConversationsTask(it, context).run() }
        }
    }

    fun sendVideoCallMessage(receiver: String, msgStatus: MessageStatus, duration: String) {
        val videoCallStatusMsg = VideoCallStatusMsg(msgStatus.status, duration)
        val messageCustom = MessageCustom("video_call_status", videoCallStatusMsg.toJson())
        val localCustomData: String = messageCustom.encodeMsg()
        val message: V2TIMMessage = V2TIMManager.getMessageManager()
            .createCustomMessage(localCustomData.toByteArray())
        // The local MessageInfo gets sendStatus 2 instead of the default 1 that the other send
        // methods use.
        sendMessage(
            message,
            MSG_TYPE_CUSTOM_VIDEO_CALL_STATUS,
            receiver,
            customMsg = videoCallStatusMsg,
            sendStatus = 2
        )
    }

    suspend fun setConversationDraft(
        s: String,
        s1: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Int, String?) -> Unit)? = null
    ) {
        // The draft job runs on the IO dispatcher, and the caller suspends until it returns.
        withContext(Dispatchers.IO) {
            setConversationDraftJob(s, s1, onSuccess, onError)
        }
    }

    /**
     * 发送对方正在输入状态消息
     * 不保存数据库
     */

    fun sendTyping(receiver: String) {
        val typingMsg = TypingMsg()
        val messageCustom = MessageCustom("typing", typingMsg.toJson())
        val localCustomData: String = messageCustom.encodeMsg()
        val message: V2TIMMessage = V2TIMManager.getMessageManager()
            .createCustomMessage(localCustomData.toByteArray())
        // This goes to the SDK directly, not through sendMessage, so no MessageInfo is built and
        // no listener is told. The true argument is the SDK's online-only flag, and the null
        // callback means the result is ignored.
        V2TIMManager.getMessageManager().sendMessage(message, receiver, null, 0, true, null, null)
    }

    fun sendSoundMessage(soundPath: String?, duration: Int?, receiver: String) {
        // A missing path or a missing duration returns silently. Both are passed into the local
        // MessageInfo.
        if (soundPath.isNullOrEmpty() || duration == null) return
        MessageUtils.buildSoundMessage(soundPath, duration).also {
            sendMessage(it, MSG_TYPE_AUDIO, receiver, dataPath = soundPath, duration = duration)
        }
    }


    /**
     * Each public send method except sendTyping ends here, so they all get the same local echo and
     * the same SDK options.
     */
    private fun sendMessage(
        v2TIMMessage: V2TIMMessage,
        msgType: Int,
        receiver: String,
        customMsg: CustomMsgContent? = null,
        dataPath: String? = null,
        duration: Int? = null,
        sendStatus: Int = 1,
        imgSize: Size? = null,
    ) {
        // The msgID is read from the SDK message before it is sent. The time is in seconds, so
        // 12_345_678 ms becomes 12_345. text is null for messages that have no text element.
        val msg = MessageInfo(
            v2TIMMessage.msgID,
            msgType,
            sendStatus,
            System.currentTimeMillis() / 1000,
            userAvatar ?: "",
            receiver,
            true,
            v2TIMMessage = v2TIMMessage,
            customMsg = customMsg,
            text = v2TIMMessage.textElem?.text,
            imgSize = imgSize, dataPath = dataPath, duration = duration
        )
        // The message is sent one-to-one with no group, priority 0, online-only set to false and
        // an empty offline push info. SendMessageCallback gets the receiver and the local
        // MessageInfo to handle the outcome.
        V2TIMManager.getMessageManager()
            .sendMessage(v2TIMMessage, receiver, null, 0, false, V2TIMOfflinePushInfo(), SendMessageCallback(
                    receiver, msg
                ))
        // Listeners get the message right after the SDK call returns, before any send result is
        // known, so the UI shows it at once with the status given by sendStatus.
        for (imEventListener in sIMEventListeners) {
            imEventListener.onRecvNewMessage(msg)
        }
    }
}
