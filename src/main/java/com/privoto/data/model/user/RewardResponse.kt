/*
 * Gson model carrying a reward interval and countdown, each defaulting to 0.
 */
package com.privoto.data.model.user

import com.google.gson.annotations.SerializedName

class RewardResponse {

    @SerializedName("interval")
    var interval: Int = 0

    @SerializedName("countdown")
    var countDown: Int = 0
}
