/*
 * Holds a channel and a token parsed from JSON; the private setters leave filling them to the
 * deserializer.
 */
package com.privoto.data.model.call

import com.google.gson.annotations.SerializedName

class CallChannelBean {
    @SerializedName("channel")
    var channel: String? = null
        private set

    @SerializedName("token")
    var calleeToken: String? = null
        private set
}
