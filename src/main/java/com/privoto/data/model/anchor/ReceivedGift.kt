/*
 * Gson model of one received gift type: its icon and its total count as a string.
 */
package com.privoto.data.model.anchor

import com.google.gson.annotations.SerializedName

class ReceivedGift {

    @SerializedName("icon")
    var icon: String? = null
        private set

    @SerializedName("total_count")
    var totalCount: String? = null
        private set
}
