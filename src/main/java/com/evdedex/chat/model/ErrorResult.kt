/*
 * Pairs an optional display text with an optional MessageStatus; duration defaults to empty.
 */
package com.evdedex.chat.model

import com.live.message.holder.MessageStatus

data class ErrorResult(
    val showMsg: String?,
    val sendMsg: MessageStatus?,
    val duration: String = "",
)
