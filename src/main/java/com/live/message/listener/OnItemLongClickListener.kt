package com.live.message.listener

import com.live.message.model.MessageInfo

/** A long press on the message at position. */
interface OnItemLongClickListener {
    fun onLongClick(msgInfo: MessageInfo, position: Int)
}
