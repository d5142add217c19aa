/*
 * Holds the SDK app id read from the JSON key appid.
 */
package com.privoto.data.model.config

import com.google.gson.annotations.SerializedName

class TimConfig {
    @SerializedName("appid")
    var timSdkAppId: Int = 0
}
