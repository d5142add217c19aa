package com.live.message.model

import com.google.gson.Gson

/**
 * Envelope of every custom message: businessID names the payload kind and data holds its JSON.
 */
data class MessageCustom(
    val businessID: String?,
    val data: String?
) {
    fun encodeMsg(): String = Gson().toJson(this)

    companion object {
        /**
         * Null for bytes that are not a MessageCustom JSON object.
         */
        fun decodeMsg(bytes: ByteArray?): MessageCustom? {
            if (bytes == null || bytes.isEmpty()) return null
            return runCatching { Gson().fromJson(String(bytes), MessageCustom::class.java) }.getOrNull()
        }
    }
}
