/*
 * Gson model of one anchor video with its thumbnail, price, lock state, status, type, owner uid
 * and url. Setters are private, so values come from JSON through reflection. The numeric fields
 * default to 0 and url defaults to empty.
 */
package com.privoto.data.model.anchor

import com.google.gson.annotations.SerializedName

class AnchorVideoInfo {

    @SerializedName("ID")
    var ID: String? = null
        private set

    @SerializedName("thumbnail")
    var thumbnail: String? = null
        private set

    @SerializedName("coins")
    var coins: Int = 0
        private set

    @SerializedName("locked")
    var locked: Int = 0
        private set

    @SerializedName("status")
    var status: Int = 0
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("uid")
    var uid: String? = null
        private set

    /**
     * url is a val, so it is read-only to all Kotlin code, unlike the privately settable fields
     * above it.
     */
    @SerializedName("url")
    val url: String = ""
}
