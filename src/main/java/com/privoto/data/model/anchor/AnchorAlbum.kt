/*
 * Gson model of one album entry of an anchor. Every field is a nullable string filled from the
 * JSON key of the same name. The setters are private, so only this class and Gson's reflective
 * field access can set them.
 */
package com.privoto.data.model.anchor

import com.google.gson.annotations.SerializedName

class AnchorAlbum {
    @SerializedName("ID")
    var ID: String? = null
        private set

    @SerializedName("coins")
    var coins: String? = null
        private set

    /**
     * locked and coins arrive here as strings, while AnchorVideoInfo reads its coins and locked as
     * integers.
     */
    @SerializedName("locked")
    var locked: String? = null
        private set

    @SerializedName("status")
    var status: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("uid")
    var uid: String? = null
        private set

    @SerializedName("url")
    var url: String? = null
        private set
}
