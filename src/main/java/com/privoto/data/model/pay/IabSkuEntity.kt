/*
 * Stores SKUs in the Room table iab_sku, one row per productId. Fields with SerializedName are
 * read from server JSON under snake_case keys. The rest, such as price, priceMicros, currency and
 * freeTrialPeriod, have no annotation, so Gson matches them by property name, and Room keeps every
 * property as a column. toString prints most of the values on one line.
 */
package com.privoto.data.model.pay

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "iab_sku")
class IabSkuEntity {
    /**
     * Non-null with an empty default because Room needs a primary key that cannot be null; a
     * second SKU with the same productId collides with the first.
     */
    @PrimaryKey
    @SerializedName("product_id")
    var productId: String = ""
    var type: String? = null
    var price: String? = null
    var title: String? = null
    var subTitle: String? = null
    var priceMicros: Long = 0
    var currency: String? = null
    var freeTrialPeriod: String? = null
    var totalPrice: String? = null

    @SerializedName("log_purchasediscount")
    var logPurchasediscount: Float = 0f

    @SerializedName("is_probation")
    var probation: Int = 0

    @SerializedName("probation_days")
    var probationDays: Int = 0

    var priority: Int = 0

    @SerializedName("is_selected")
    var selected: Int = 0

    @SerializedName("is_active")
    var active: Int = 0

    var discount: Float = 0f

    var counts: Int = 0

    var months: Int = 0

    var days: Int = 0

    var placement: Int = 0

    @SerializedName("first_reward_coins")
    var firstRewardCoins: Int = 0

    /**
     * Builds a one-line dump labelled SkuItem, with string fields wrapped in single quotes. For
     * example, productId "gold" with a null type gives SkuItem{productId='gold', type=null, ...}.
     * firstRewardCoins is left out.
     */
    override fun toString(): String {
        return "SkuItem{" +
                "productId='" + productId + '\''.toString() +
                ", type=" + type +
                ", price='" + price + '\''.toString() +
                ", title='" + title + '\''.toString() +
                ", subTitle='" + subTitle + '\''.toString() +
                ", totalPrice='" + totalPrice + '\''.toString() +
                ", priority=" + priority +
                ", isActive=" + active +
                ", priceMicros=" + priceMicros +
                ", currency='" + currency + '\''.toString() +
                ", logPurchasediscount=" + logPurchasediscount +
                ", isProbation=" + probation +
                ", probationDays=" + probationDays +
                ", freeTrialPeriod='" + freeTrialPeriod + '\''.toString() +
                ", discount=" + discount +
                ", counts=" + counts +
                ", months=" + months +
                ", days=" + days +
                ", isSelected=" + selected +
                ", rewardDays=" + rewardDays +
                ", rewardCounts=" + rewardCounts +
                '}'.toString()
    }

    @SerializedName("reward_days")
    var rewardDays: Int = 0

    @SerializedName("reward_counts")
    var rewardCounts: Int = 0
}
