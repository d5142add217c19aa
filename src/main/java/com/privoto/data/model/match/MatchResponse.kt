/*
 * Result of a match request: match id, status string, and the matched user parsed from userinfo.
 */
package com.privoto.data.model.match

import com.google.gson.annotations.SerializedName

class MatchResponse {
    @SerializedName("matchId")
    val matchId: String? = null

    @SerializedName("userinfo")
    val matchUser: MatchUser? = null

    @SerializedName("status")
    val status: String? = null
}
