/*
 * Product definition sent by the server for in-app billing. It holds the store product id and
 * type, display title and ordering priority, along with discount, trial, reward and duration
 * settings and the placement the product belongs to.
 */
package com.privoto.data.model.pay

import com.google.gson.annotations.SerializedName

class IabSku {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("product_id")
    var productId: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("priority")
    var priority: Int = 0

    /**
     * is_selected and is_active arrive as Int rather than Boolean, so an absent key reads as 0.
     */
    @SerializedName("is_selected")
    var isSelected: Int = 0

    @SerializedName("is_active")
    var isActive: Int = 0

    /**
     * The JSON key is log_purchasediscount, which the property name splits differently, so keep
     * the annotation when renaming.
     */
    @SerializedName("log_purchasediscount")
    var logPurchasedIsCount: Float = 0f

    @SerializedName("is_probation")
    var isProbation: Int = 0

    @SerializedName("probation_days")
    var probationDays: Int = 0

    @SerializedName("discount")
    var discount: Float = 0f

    @SerializedName("counts")
    var counts: Int = 0

    @SerializedName("months")
    var months: Int = 0

    @SerializedName("placement")
    var placement: Int = 0

    @SerializedName("days")
    var days: Int = 0


    @SerializedName("first_reward_coins")
    var firstRewardCoins: Int = 0

    @SerializedName("reward_days")
    var rewardDays: Int = 0

    @SerializedName("reward_counts")
    var rewardCounts: Int = 0

    /**
     * The server sends this key in uppercase as ID.
     */
    @SerializedName("ID")
    var id: String? = null

}
