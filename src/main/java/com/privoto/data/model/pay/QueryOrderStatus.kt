/*
 * Gson model of an order status lookup; the JSON trade_sn field lands in orderId.
 */
package com.privoto.data.model.pay

import com.google.gson.annotations.SerializedName

class QueryOrderStatus {
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("trade_sn")
    var orderId: String? = null
}
