package com.live.message.model

import com.google.gson.Gson

/**
 * Payload of a custom message; it travels as JSON inside MessageCustom.data.
 */
interface CustomMsgContent {
    fun toJson(): String = Gson().toJson(this)
}
