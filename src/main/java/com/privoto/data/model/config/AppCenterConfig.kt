/*
 * Holds one string; the JSON key appid fills the field named appCenterSocket.
 */
package com.privoto.data.model.config

import com.google.gson.annotations.SerializedName

class AppCenterConfig {
    @SerializedName("appid")
    var appCenterSocket: String? = null
}
