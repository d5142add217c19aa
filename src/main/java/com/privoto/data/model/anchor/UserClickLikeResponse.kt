/*
 * Gson model of the reply to a like action, with counts, state and wait mode.
 */
package com.privoto.data.model.anchor

import com.google.gson.annotations.SerializedName

class UserClickLikeResponse {
    @SerializedName("likes")
    var likes = 0

    @SerializedName("state")
    var state = 0

    @SerializedName("waitMode")
    var waitMode = false

    /**
     * Without SerializedName, Gson reads this field from key isMatch.
     */
    var isMatch = false
}
