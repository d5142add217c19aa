/*
 * Gson model of a user's account, with the coin balance and VIP fields first and the free task
 * allowances for shows, on-cam, messages and match cards after them, all defaulting to zero or
 * false.
 */
package com.privoto.data.model.user

import com.google.gson.annotations.SerializedName

class UserAccount {
    /*---------------------vip start---------------------*/
    @SerializedName("remain_coins")
    var gemsBalance: Long = 0

    /**
     * Stored as an Int, while the remaining balance gemsBalance is a Long.
     */
    @SerializedName("total_coins")
    var totalCoins: Int = 0

    @SerializedName("is_paid")
    var paid: Boolean = false

    /**
     * VIP status is an Int flag here, unlike the Boolean paid and isLifetimeVip.
     */
    @SerializedName("is_vip")
    var isVip: Int = 0

    @SerializedName("is_lifetime_vip")
    var isLifetimeVip: Boolean = false

    /**
     * A Long that stays 0 when the JSON has no vip_expired.
     */
    @SerializedName("vip_expired")
    var vipExpired: Long = 0

    @SerializedName("grade")
    var grade: Int = 0
    /*---------------------vip end---------------------*/

    /*---------------------task start---------------------*/
    @SerializedName("free_show_balance")
    var freeShowBalance: Int = 0

    @SerializedName("free_oncam_balance")
    var freeOnCamBalance: Int = 0

    @SerializedName("free_msgs_balance")
    var freeMsgBalance: Int = 0

    /**
     * The JSON key matchcards fills freeMatchCard.
     */
    @SerializedName("matchcards")
    var freeMatchCard: Int = 0
    /*---------------------task end---------------------*/
}
