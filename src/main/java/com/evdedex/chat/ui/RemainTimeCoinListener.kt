/*
 * Handles the insufficient-coin popup's callbacks for the call screen. close does nothing, the
 * more option opens the default destination, and choosing a SKU starts a purchase through the main
 * activity.
 */
package com.evdedex.chat.ui

import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.pay.IabSkuEntity
import com.privoto.data.model.pay.PayOrderEntity
import com.privoto.ui.home.billing.InsufficientCoinPopup
import app.nav.directions3.CallDirections

/**
 * 充值弹窗
 */
class RemainTimeCoinListener(
    private val fragment: CallConversationFragment,
) : InsufficientCoinPopup.InsufficientCoinListener {
    override fun close() {


    }

    override fun onMoreClicked() {
        fragment.navigateTo(R.id.nav_main, CallDirections.gotoDefault())
    }

    override fun onItemSelected(iabSkuEntity: IabSkuEntity) {
        // Nothing happens if mainActivity is null. The purchase result is ignored through
        // GiftBuyNoOpCallback, and a created order opens the pay page as JSON, the same way
        // GiftOrderHandler does.
        fragment.mainActivity?.startPurchase(iabSkuEntity, GiftBuyNoOpCallback) { order: PayOrderEntity ->
            fragment.navigateTo(R.id.nav_main, CallDirections.gotoPay(Gson().toJson(order)))
        }
    }
}
