package com.privoto.data.model.pay

/**
 * Strings default to empty, except price, key and both currencies, which default to null.
 */
class PaymentModel {
    var iconUrl = "" //渠道的icon地址
    var channelType = "" //渠道支付类型
    var channelName = "" //渠道名字

    var price: String? = null //渠道价格

    var key: String? = null //显示的key

    var filterKey = "" //筛选的key
    var filterValue = "" //筛选的value

    var rewardCount: Int = 0
    var currency: String? = null //货币类型

    var filterCurrency: String? = null //筛选货币类型

    var subChannel: Boolean = false

    var subChannelType = ""
}
