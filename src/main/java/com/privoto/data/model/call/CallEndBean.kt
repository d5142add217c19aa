/*
 * Holds the totals reported when a call ends: remaining coins, chat duration, chat price and gift
 * coins.
 */
package com.privoto.data.model.call

import com.google.gson.annotations.SerializedName

class CallEndBean {
    /**
     * Unlike CallDetailBean, these are non-null Longs that default to 0L, so an absent key reads
     * as 0 rather than null.
     */
    @SerializedName("remain_coins")
    var remainCoins: Long = 0L
        private set

    @SerializedName("total_video_chat_duration")
    var totalVideoChatDuration: Long = 0L
        private set

    @SerializedName("total_video_chat_price")
    var totalVideoChatPrice: Long = 0L
        private set

    @SerializedName("total_gift_coins")
    var totalGiftCoins: Long = 0L
        private set
}
