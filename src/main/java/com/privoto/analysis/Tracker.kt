/*
 * Sends Firebase Analytics events to record successful purchases. Every event bundle starts with
 * the countryCode and unionCode values read from AppPreferences, and the order fields are then
 * added to it.
 */
package com.privoto.analysis

import android.os.Bundle
import app.context.AppContextHolder
import app.common.UiHelper
import app.prefs.AppPreferences
import com.google.firebase.analytics.FirebaseAnalytics

object Tracker {
    /**
     * The Firebase instance is created on first use, so AppContextHolder must already hold the
     * context by then.
     */
    private val analyticsLazy by lazy { FirebaseAnalytics.getInstance(AppContextHolder.getContext()) }
    private fun getCommonBundle(): Bundle {
        return Bundle().also {
            it.putString("countryCode", AppPreferences.obtainInstance().getString("countryCode"))
            it.putString("unionCode", AppPreferences.obtainInstance().getString("unionCode"))
        }
    }
    /**
     * 统计成功支付的订单
     * orderId 订单号
     * channelName 渠道标记
     * productId 充值选项ID
     * productType 商品分类
     * price 金额
     * currency 货币单位
     */
    fun logPurchase(
        orderId: String,
        channelName: String?,
        productId: String?,
        productType:String?,
        price: Double,
        currency: String?
    ) {
        val params = getCommonBundle()
        params.putString("orderId", orderId)
        params.putString("channelName", channelName)
        params.putString("productId", productId)
        params.putString("productType", productType)
        // Price is sent as formatted text: Double.toString gives "4.99" for 4.99 and "5.0" for
        // 5.0, and UiHelper.formatPrice then combines that text with the currency.
        params.putString("price", UiHelper.formatPrice(currency, price.toString()))
        getFirebaseAnalytics().logEvent("purchaseSuccess", params)
    }
    fun getFirebaseAnalytics(): FirebaseAnalytics {
        return analyticsLazy
    }}
