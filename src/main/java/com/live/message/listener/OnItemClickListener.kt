package com.live.message.listener

import com.live.message.model.MessageInfo

/** Taps in the message list; each does nothing unless overridden. */
interface OnItemClickListener {
    fun onUserIconClick(msg: MessageInfo) {
        onUserAvatarClick()
    }

    fun onUserAvatarClick() {}
}
