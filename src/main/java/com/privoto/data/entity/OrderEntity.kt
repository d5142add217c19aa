/*
 * Room row for a payment order, keyed by order ID. createGoogleOrder fills a row from a Play
 * Billing purchase and the matching stored product, and leaves state at its default of 0.
 */
package com.privoto.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.android.billingclient.api.Purchase
import com.privoto.data.model.pay.IabSkuEntity

@Entity(tableName = "order_table")//订单表
class OrderEntity {
    @PrimaryKey
    var orderId: String = ""// 订单号
    var state = 0//状态
    var type: String? = null//支付方式
    var price: Double = 0.0//商品金额
    var currency: String? = null//货币单位
    var productId: String? = null//商品ID

    var productType: String? = null//商品类型
    var region: String? = null  //国家码
    var createTimeStamp: Long = 0// 创建时间
    var uid: String? = null//用户id
    var channelName: String? = null//渠道名称
    companion object {
        const val G_PAY = "GooglePlay"

        fun createGoogleOrder(purchase: Purchase, skuEntity: IabSkuEntity, region: String?, uid: String?): OrderEntity {
            return OrderEntity().also {
                it.orderId = purchase.orderId
                it.channelName = G_PAY
                it.type = G_PAY
                it.currency = skuEntity.currency
                // Play Billing prices are in micros, so 4,990,000 micros becomes 4.99.
                it.price = skuEntity.priceMicros / 1_000_000.0
                it.productId = skuEntity.productId
                it.productType = skuEntity.type
                it.region = region
                it.uid = uid
                // Wall-clock milliseconds since the epoch at the moment the row is built, not the
                // time of the purchase.
                it.createTimeStamp = System.currentTimeMillis()
            }
        }
    }
}
