/*
 * Gson model that adds to AnchorInfo the follow flag from key isfollow and a languages string.
 */
package com.privoto.data.model.anchor

import com.google.gson.annotations.SerializedName

class AnchorDetail : AnchorInfo() {

    @SerializedName("isfollow")
    var followed: Boolean = false

    @SerializedName("languages")
    var languages: String? = null
        private set
}
