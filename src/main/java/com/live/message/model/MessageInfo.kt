package com.live.message.model

import android.util.Size
import com.live.message.MSG_TYPE_EMPTY
import com.live.message.MSG_TYPE_LOADING
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * One chat message as the lists show it. userID is the peer of the C2C conversation, for sent and
 * received messages alike; timestamp is in seconds. status follows the SDK: 1 sending, 2 sent,
 * 3 failed.
 */
open class MessageInfo(
    val msgID: String?,
    var msgType: Int,
    var status: Int,
    val timestamp: Long,
    val faceUrl: String?,
    val userID: String?,
    val isSelf: Boolean,
    val nickName: String? = null,
    @Transient val v2TIMMessage: V2TIMMessage? = null,
    customMsg: CustomMsgContent? = null,
    var customMsgContent: String? = customMsg?.toJson(),
    text: String? = null,
    val imgSize: Size? = null,
    var dataPath: String? = null,
    var duration: Int? = null,
    val notificationContent: String? = null,
) {
    val customMessage: CustomMsgContent? = customMsg
    var textContent: String? = text

    /** The ID the message had when sent, by which send results find it. */
    val uuid: String?
        get() = msgID

    var isSelected = false
    var isMultiSelect = false
    var translateRes: String? = null
    var isTranslateing = false

    /**
     * Deletes the SDK message from local storage; onResult gets false when there is no SDK message
     * or the delete fails.
     */
    fun deleteMsg(onResult: (Boolean) -> Unit) {
        val message = v2TIMMessage ?: return onResult(false)
        V2TIMManager.getMessageManager().deleteMessages(listOf(message), object : V2TIMCallback {
            override fun onSuccess() = onResult(true)

            override fun onError(code: Int, desc: String?) = onResult(false)
        })
    }

    override fun toString(): String =
        "MessageInfo(msgID=$msgID, msgType=$msgType, status=$status, timestamp=$timestamp, userID=$userID, isSelf=$isSelf)"

    companion object {
        /** Placeholder row shown when a chat has no message. */
        @JvmField
        val EMPTY_MESSAGE = MessageInfo(null, MSG_TYPE_EMPTY, 0, 0, null, null, false)

        /** Placeholder row shown while history loads. */
        @JvmField
        val LOADING_MESSAGE = MessageInfo(null, MSG_TYPE_LOADING, 0, 0, null, null, false)
    }
}

/**
 * A local tip row of its own msgType (e.g. 259), not sent anywhere. Two tips are the same row when
 * their types match, so adding a tip again updates the existing one.
 */
class CustomMsg(msgType: Int, timestamp: Long, customMsgContent: String? = null) :
    MessageInfo(null, msgType, 2, timestamp, null, null, false, customMsgContent = customMsgContent) {

    override fun equals(other: Any?): Boolean = other is CustomMsg && other.msgType == msgType

    override fun hashCode(): Int = msgType
}
