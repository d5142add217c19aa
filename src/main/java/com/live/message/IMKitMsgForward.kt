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
            0 -> IMKit.sendTextMessage(msg.textContent ?: "", it.userID)
            48 -> IMKit.sendSoundMessage(msg.dataPath, msg.duration, it.userID)
            32 -> IMKit.sendCustomMsg(
                RemoteImageMsg(msg.dataPath ?: "", msg.imgSize?.width ?: 0, msg.imgSize?.height ?: 0),
                132, "remote_image", it.userID
            )
            136 -> IMKit.sendCustomMsg(msg.customMessage, 136, "dynamic_emoji", it.userID)
            132 -> IMKit.sendCustomMsg(msg.customMessage, 132, "remote_image", it.userID)
        }
    }
}
