/*
 * Payment order: trade_sn and paylink come from server JSON, plus the channel, transaction id and
 * error text.
 */
package com.privoto.data.model.pay

import com.google.gson.annotations.SerializedName

class PayOrderEntity {
    @SerializedName("trade_sn")
    var tradeSn: String? = null

    @SerializedName("paylink")
    var payLink: String? = null

    var channel: String? = null

    var transactionId: String? = null
    var errorMsg: String? = null
}
