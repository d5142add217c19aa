/*
 * Purchase-result callback that ignores its Boolean result; RemainTimeCoinListener passes it to
 * startPurchase.
 */
package com.evdedex.chat.ui

/**
 * 购买结果回调，不做处理
 */
object GiftBuyNoOpCallback : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {

    }
}
