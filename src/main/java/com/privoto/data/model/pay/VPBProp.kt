/*
 * Gson model of one prop with its id, title, icon, price in coins held as gemsPrice, status, sort
 * priority and optional animation and SVGA URLs.
 */
package com.privoto.data.model.pay

import com.google.gson.annotations.SerializedName

class VPBProp {
    @SerializedName("sort")
    var priority: Int = 0
    /**
     * With no SerializedName, Gson matches this field to the JSON key id by its name.
     */
    var id: String = ""
    @SerializedName("status")
    var isActive: Int? = null
    @SerializedName("icon")
    var iconUrl: String = ""
    @SerializedName("coins")
    var gemsPrice: Int = 0
    @SerializedName("name")
    var title: String = ""
    @SerializedName("anim_effect_url")
    var animateUrl: String? = null
    @SerializedName("obtainMethod")
    var obtainMethod: Int = 0
    @SerializedName("svga_url")
    var svgUrl: String? = null
}
