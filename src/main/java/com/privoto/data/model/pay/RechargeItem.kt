/*
 * Gson model of recharge history grouped under a date string, each group holding ItemsBean entries
 * with pay time, price, title and type.
 */
package com.privoto.data.model.pay

import com.google.gson.annotations.SerializedName

class RechargeItem {

    @SerializedName("date")
    var date: String? = null
        private set

    @SerializedName("items")
    var items: List<ItemsBean>? = null
        private set

    /**
     * Nested entry; payTime stays 0 and the strings stay null when the JSON omits them.
     */
    class ItemsBean {
        @SerializedName("pay_time")
        var payTime: Long = 0
            private set

        @SerializedName("price")
        var price: String? = null
            private set

        @SerializedName("title")
        var title: String? = null
            private set

        @SerializedName("type")
        var type: String? = null
            private set

    }
}
