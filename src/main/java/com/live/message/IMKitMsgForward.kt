package com.live.message

import com.live.message.db.entity.ConversationModel
import com.live.message.model.MessageInfo
import com.live.message.model.RemoteImageMsg

/**
 * Sends one copy of msg to each conversation picked in the forward popup. Types other than 0, 48,
 * 32, 136 and 132 are skipped; an image (32) goes out as a remote image (132) of the same path and
 * size.
 */
fun msgForwardCallback(msg: MessageInfo): (List<ConversationModel>) -> Unit = { conversations ->
    conversations.forEach {
        when (msg.msgType) {
            MSG_TYPE_TEXT -> IMKit.sendTextMessage(msg.textContent ?: "", it.userID)
            MSG_TYPE_AUDIO -> IMKit.sendSoundMessage(msg.dataPath, msg.duration, it.userID)
            MSG_TYPE_IMAGE -> IMKit.sendCustomMsg(
                RemoteImageMsg(msg.dataPath ?: "", msg.imgSize?.width ?: 0, msg.imgSize?.height ?: 0),
                MSG_TYPE_CUSTOM_REMOTE_IMAGE, "remote_image", it.userID
            )
            MSG_TYPE_CUSTOM_DYNAMIC_EMOJI -> IMKit.sendCustomMsg(msg.customMessage, MSG_TYPE_CUSTOM_DYNAMIC_EMOJI, "dynamic_emoji", it.userID)
            MSG_TYPE_CUSTOM_REMOTE_IMAGE -> IMKit.sendCustomMsg(msg.customMessage, MSG_TYPE_CUSTOM_REMOTE_IMAGE, "remote_image", it.userID)
        }
    }
}
