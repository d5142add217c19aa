package com.live.message.model

import android.content.Context
import android.util.Size
import com.google.gson.Gson
import com.live.lib_im_message.R
import com.live.message.MSG_TYPE_AUDIO
import com.live.message.MSG_TYPE_CUSTOM
import com.live.message.MSG_TYPE_CUSTOM_BLOCK_MSG
import com.live.message.MSG_TYPE_CUSTOM_DYNAMIC_EMOJI
import com.live.message.MSG_TYPE_CUSTOM_GIFT
import com.live.message.MSG_TYPE_CUSTOM_REMOTE_IMAGE
import com.live.message.MSG_TYPE_CUSTOM_REQUEST_GIFT
import com.live.message.MSG_TYPE_CUSTOM_TYPING
import com.live.message.MSG_TYPE_CUSTOM_VIDEO_CALL_STATUS
import com.live.message.MSG_TYPE_IMAGE
import com.live.message.MSG_TYPE_TEXT
import com.live.message.util.Config
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * The module's own custom payloads by businessID: the message type and the payload class.
 * Other businessIDs are looked up in Config.customMsgTypeMap and keep only their JSON.
 */
private val CUSTOM_TYPES: Map<String, Pair<Int, Class<out CustomMsgContent>>> = mapOf(
    "gift" to (MSG_TYPE_CUSTOM_GIFT to GiftMsg::class.java),
    "video_call_status" to (MSG_TYPE_CUSTOM_VIDEO_CALL_STATUS to VideoCallStatusMsg::class.java),
    "remote_image" to (MSG_TYPE_CUSTOM_REMOTE_IMAGE to RemoteImageMsg::class.java),
    "request_gift" to (MSG_TYPE_CUSTOM_REQUEST_GIFT to RequestGiftMsg::class.java),
    "dynamic_emoji" to (MSG_TYPE_CUSTOM_DYNAMIC_EMOJI to DynamicEmojiMsg::class.java),
    "typing" to (MSG_TYPE_CUSTOM_TYPING to TypingMsg::class.java),
    "block_word" to (MSG_TYPE_CUSTOM_BLOCK_MSG to BlockWordMsg::class.java),
)

@JvmName("toMsgInfoOf")
fun toMsgInfo(v2TIMMessage: V2TIMMessage, context: Context): MessageInfo = v2TIMMessage.toMsgInfo(context)

/**
 * Builds the list model of an SDK message. The type comes from the element (text 0, image 32,
 * sound 48) or, for a custom message, from its businessID; an unknown businessID gives 128.
 * context resolves the one-line summary used by notifications and the conversation list.
 */
fun V2TIMMessage.toMsgInfo(context: Context): MessageInfo {
    var msgType = MSG_TYPE_CUSTOM
    var customMsg: CustomMsgContent? = null
    var customMsgContent: String? = null
    var text: String? = null
    var dataPath: String? = null
    var duration: Int? = null
    when {
        textElem != null -> {
            msgType = MSG_TYPE_TEXT
            text = textElem.text
        }
        imageElem != null -> {
            msgType = MSG_TYPE_IMAGE
            dataPath = imageElem.imageList?.firstOrNull { it.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN }?.url
        }
        soundElem != null -> {
            msgType = MSG_TYPE_AUDIO
            dataPath = soundElem.path
            duration = soundElem.duration
        }
        customElem != null -> {
            val messageCustom = MessageCustom.decodeMsg(customElem.data)
            customMsgContent = messageCustom?.data
            val businessID = messageCustom?.businessID
            val known = CUSTOM_TYPES[businessID]
            if (known != null) {
                msgType = known.first
                customMsg = runCatching { Gson().fromJson(customMsgContent, known.second) }.getOrNull()
            } else {
                Config.customMsgTypeMap?.get(businessID)?.let { msgType = it }
            }
        }
    }
    val summary = when (msgType) {
        MSG_TYPE_TEXT -> text
        MSG_TYPE_IMAGE, MSG_TYPE_CUSTOM_REMOTE_IMAGE -> context.getString(R.string.msg_pic)
        MSG_TYPE_AUDIO -> context.getString(R.string.msg_voice)
        MSG_TYPE_CUSTOM_GIFT, MSG_TYPE_CUSTOM_REQUEST_GIFT -> context.getString(R.string.msg_gifts)
        MSG_TYPE_CUSTOM_VIDEO_CALL_STATUS -> context.getString(R.string.msg_video_call)
        MSG_TYPE_CUSTOM_DYNAMIC_EMOJI -> context.getString(R.string.msg_emoji)
        else -> context.getString(R.string.msg_custom)
    }
    val size = (customMsg as? RemoteImageMsg)?.let { Size(it.width, it.height) }
    return MessageInfo(
        msgID,
        msgType,
        status,
        timestamp,
        faceUrl,
        userID ?: sender,
        isSelf,
        nickName = nickName,
        v2TIMMessage = this,
        customMsg = customMsg,
        customMsgContent = customMsgContent,
        text = text,
        imgSize = size,
        dataPath = dataPath,
        duration = duration,
        notificationContent = summary,
    )
}
