/*
 * Gson model whose annotations fix the JSON keys, so renaming properties leaves the wire format
 * unchanged.
 */
package com.evdedex.chat.model

import com.google.gson.annotations.SerializedName as JsonField

class RtmReqGiftMessage(
    @field:JsonField("isSupportReqGift")
    var isSupportReqGift: Boolean = true,
    @field:JsonField("clientAppId")
    var clientAppId: String = "17",
)
