/*
 * Plain holder bundling a billing-library Purchase with its result code, nullable success flag,
 * product id and IabSkuEntity.
 */
package com.privoto.data.model.pay

import com.android.billingclient.api.Purchase

class PurchaseNotifyModel {
    var code: Int = 0
    var success: Boolean? = null
    var productId: String? = null
    var purchase: Purchase? = null
    var skuEntity: IabSkuEntity? = null
}
