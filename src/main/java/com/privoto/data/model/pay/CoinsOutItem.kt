/*
 * Groups coin transactions under a date string. Each ItemsBean carries an amount, sender and
 * receiver ids, a message, a type code and a time.
 */
package com.privoto.data.model.pay

import com.google.gson.annotations.SerializedName

/**
 * Setters are private, so outside code can read these values but not assign them; Gson writes the
 * fields directly by reflection.
 */
class CoinsOutItem {
    @SerializedName("date")
    var date: String? = null
        private set

    @SerializedName("items")
    var items: List<ItemsBean>? = null
        private set

    class ItemsBean {
        @SerializedName("coins")
        var coins: Int = 0
            private set

        @SerializedName("from_uid")
        var fromUid: String? = null
            private set

        @SerializedName("msg")
        var msg: String? = null
            private set

        @SerializedName("t")
        var type: Int = 0
            private set

        @SerializedName("time")
        var time: Long = 0
            private set

        @SerializedName("to_uid")
        val toUid: String = ""
    }
}
