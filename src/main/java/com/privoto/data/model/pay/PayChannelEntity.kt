package com.privoto.data.model.pay

class PayChannelEntity {
    var payChannelId: Int = 0//渠道id
    var channelName: String? = null //渠道名
    var currency: String? = null //币种
    /**
     * A Float here, while PaymentModel keeps its price as a String.
     */
    var price: Float = 0f//价格
    var icon: String? = null //图标
    var addedBonus: Int = 0//加赠
}
