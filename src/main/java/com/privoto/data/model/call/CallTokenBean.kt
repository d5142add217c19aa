/*
 * Holds a parsed token and its expireTs value; expireTs stays 0 when the key is missing.
 */
package com.privoto.data.model.call

import com.google.gson.annotations.SerializedName

class CallTokenBean {
    @SerializedName("token")
    var token: String? = null
        private set

    @SerializedName("expireTs")
    var expireTs: Int = 0
        private set
}
