/*
 * Extends AnchorInfo with a privately held video URL read from the url key.
 */
package com.privoto.data.model.match

import com.privoto.data.model.anchor.AnchorInfo

import com.google.gson.annotations.SerializedName

class MatchUser: AnchorInfo() {
    @SerializedName("url")
    private val videoUrl: String? = null
}
