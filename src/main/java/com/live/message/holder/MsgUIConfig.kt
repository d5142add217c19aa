package com.live.message.holder

import androidx.annotation.DrawableRes
import com.live.message.adapter.USERTYPE

/**
 * Look of a message list: the reader's type, the bubble backgrounds of received (left) and sent
 * (right) messages, the avatar corner radius in px (-1 keeps the default, 0 is a circle) and the
 * icon of video call messages.
 */
data class MsgUIConfig(
    val userType: USERTYPE,
    @DrawableRes val leftChatBubble: Int,
    @DrawableRes val rightChatBubble: Int,
    val avatarRoundedRadius: Int = -1,
    @DrawableRes val videoCallIcon: Int = 0,
)
