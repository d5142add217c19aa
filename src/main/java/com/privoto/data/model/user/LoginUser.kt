/*
 * Gson model of login credentials and tokens; every field is private and this class has no
 * accessors, so only reflection such as Gson's reaches them.
 */
package com.privoto.data.model.user

import org.json.JSONObject

import com.google.gson.annotations.SerializedName

class LoginUser {

    @SerializedName("password")
    private var password: String? = null

    /**
     * The JSON platform key fills loginChanel.
     */
    @SerializedName("platform")
    private var loginChanel: String? = null

    @SerializedName("token")
    private var token: String? = null

    @SerializedName("timSig")
    private var timSig: String? = null

    @SerializedName("imToken")
    private var imToken: String? = null

    @SerializedName("rtmToken")
    private var rtmToken: String? = null

    @SerializedName("sso")
    private var sso: JSONObject? = null
}
