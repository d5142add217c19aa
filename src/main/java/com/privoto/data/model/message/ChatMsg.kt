/*
 * One chat line; only content, title and msgType must be passed.
 */
package com.privoto.data.model.message

data class ChatMsg(
    val content: String,
    val title: String?,
    val isSender: Boolean = false,
    val userId: String = "",
    val system: Boolean = false,
    val msgType: Int
)
