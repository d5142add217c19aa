/*
 * Holds match prices and timing settings from JSON. Every field has a default that applies when
 * its key is missing, for example remainingTime 25 and acceptTimeOut 10.
 */
package com.privoto.data.model.config

import com.google.gson.annotations.SerializedName

class MatchConfig {
    @SerializedName("male_price")
    var matchMalePrice = 0

    @SerializedName("female_price")
    var matchFemalePrice = 10

    @SerializedName("remainingTime")
    var remainingTime = 25

    @SerializedName("acceptTimeOut")
    var acceptTimeOut = 10

    /**
     * The three match timeouts are Longs, while the other numeric settings are Ints.
     */
    @SerializedName("maleMatchTimeOut")
    var maleMatchTimeOut: Long = 8

    @SerializedName("femaleMatchTimeOut")
    var femaleMatchTimeOut: Long = 8

    @SerializedName("bothMatchTimeOut")
    var bothMatchTimeOut: Long = 15

    @SerializedName("random_price")
    var matchRandomPrice = 0

    @SerializedName("isShowSkipStep")
    var isShowSkipStep = true
}
