/*
 * Holds a tab's title, key and privilege level from JSON; search has no key annotation and
 * defaults to false.
 */
package com.privoto.data.model.config

import com.google.gson.annotations.SerializedName

class TabInfo {
    @SerializedName("title")
    var title: String? = null
    @SerializedName("key")
    var key: String? = null
    @SerializedName("privilege")
    var privilege = 0

    var search = false
}
