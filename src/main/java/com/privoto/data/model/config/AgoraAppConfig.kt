/*
 * Holds the Agora app id, read from the JSON key appid.
 */
package com.privoto.data.model.config

import com.google.gson.annotations.SerializedName

class AgoraAppConfig {
    @SerializedName("appid")
     var agoraAppId: String? = null
}
