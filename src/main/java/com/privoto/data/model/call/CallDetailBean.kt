/*
 * Carries remaining coins, chat price and remaining duration from a JSON reply. Each value stays
 * null when its key is absent, so callers can tell a missing value from zero.
 */
package com.privoto.data.model.call

import com.google.gson.annotations.SerializedName

/**
 * 用户请求接通视频通话信息（是否够钱）
 **/
class CallDetailBean {
    @SerializedName("remain_coins")
    var remainCoins: Long? = null
        private set

    @SerializedName("video_chat_price")
    var chatPrice: Long? = null
        private set

    @SerializedName("remain_durations")
    var remainDuration: Long? = null
        private set
}
