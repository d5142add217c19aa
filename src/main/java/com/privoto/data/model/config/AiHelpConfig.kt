/*
 * Holds the AIHelp settings, read from the keys apikey, domainname and appid; note that apikey
 * fills appKey.
 */
package com.privoto.data.model.config

import com.google.gson.annotations.SerializedName

class AiHelpConfig {
    @SerializedName("apikey")
    var appKey: String? = null

    @SerializedName("domainname")
    var domain: String? = null

    @SerializedName("appid")
    var appId: String? = null
}
