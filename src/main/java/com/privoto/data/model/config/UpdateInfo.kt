/*
 * Describes an app update as parsed by Gson: version code and name, internal and forced flags,
 * changelog, download URL and package name. Keys missing from the JSON leave zero, false or null.
 */
package com.privoto.data.model.config

import com.google.gson.annotations.SerializedName

class UpdateInfo {
    @SerializedName("versionCode")
    val versionCode: Int = 0

    @SerializedName("versionName")
    val versionName: String? = null

    @SerializedName("internal")
    val internal: Boolean = false

    @SerializedName("isForce")
    val isForce: Boolean = false

    @SerializedName("name")
    val name: String? = null

    @SerializedName("changelog")
    val changelog: String? = null

    @SerializedName("updateUrl")
    val updateUrl: String? = null

    @SerializedName("package")
    val packageName: String? = null
}
