package com.live.message.util

import com.live.message.MSG_TYPE_AUDIO
import com.live.message.MSG_TYPE_CUSTOM_DYNAMIC_EMOJI
import com.live.message.MSG_TYPE_CUSTOM_GIFT
import com.live.message.MSG_TYPE_CUSTOM_RECALL
import com.live.message.MSG_TYPE_CUSTOM_REMOTE_IMAGE
import com.live.message.MSG_TYPE_CUSTOM_REQUEST_GIFT
import com.live.message.MSG_TYPE_CUSTOM_VIDEO_CALL_STATUS
import com.live.message.MSG_TYPE_IMAGE
import com.live.message.MSG_TYPE_TEXT
import com.live.message.adapter.USERTYPE
import com.live.message.holder.MsgUIConfig

/**
 * Module-wide settings: the custom types the app registers in IMKit.init (businessID to type) and
 * those it hides, plus the look of the message list set by the list adapter.
 */
object Config {
    var customMsgTypeMap: Map<String, Int>? = null
    var ignoreMsgTypeList: List<Int>? = null

    /** The types the message list can show. */
    val supportMsgTypes = listOf(
        MSG_TYPE_TEXT,
        MSG_TYPE_IMAGE,
        MSG_TYPE_AUDIO,
        MSG_TYPE_CUSTOM_GIFT,
        MSG_TYPE_CUSTOM_VIDEO_CALL_STATUS,
        MSG_TYPE_CUSTOM_REMOTE_IMAGE,
        MSG_TYPE_CUSTOM_REQUEST_GIFT,
        MSG_TYPE_CUSTOM_DYNAMIC_EMOJI,
        MSG_TYPE_CUSTOM_RECALL,
    )

    var userType = USERTYPE.AUDIENCE
    var leftChatBubble = 0
    var rightChatBubble = 0
    var avatarRoundedRadius = -1
    var videoCallIcon = 0

    /** Margin in px between a bubble and its avatar side. */
    var bubblMargin = 0

    fun setConfig(msgUIConfig: MsgUIConfig) {
        userType = msgUIConfig.userType
        leftChatBubble = msgUIConfig.leftChatBubble
        rightChatBubble = msgUIConfig.rightChatBubble
        avatarRoundedRadius = msgUIConfig.avatarRoundedRadius
        videoCallIcon = msgUIConfig.videoCallIcon
    }
}
