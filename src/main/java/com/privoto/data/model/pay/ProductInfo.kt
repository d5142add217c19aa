/*
 * Gson model pairing a product id with its reward_by_payment_counts object, both null until
 * deserialized.
 */
package com.privoto.data.model.pay

import com.google.gson.annotations.SerializedName
import u2dd1.u2dce.u2d5b.u2dce_2

class ProductInfo {

    @SerializedName("product_id")
    var productId: String? = null

    @SerializedName("reward_by_payment_counts")
    var rewardByPaymentCountsBean: u2dce_2? = null
}
