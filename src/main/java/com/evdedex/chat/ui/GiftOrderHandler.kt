/*
 * Takes a created PayOrderEntity and opens the payment destination within nav_main, passing the
 * order serialized to a JSON string by a new Gson instance on each call.
 */
package com.evdedex.chat.ui

import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.pay.PayOrderEntity
import app.nav.directions3.CallDirections

/**
 * 下单后跳转支付页
 */
class GiftOrderHandler(
    private val fragment: CallConversationFragment,
) : (PayOrderEntity) -> Unit {


    override fun invoke(order: PayOrderEntity) {
        fragment.navigateTo(R.id.nav_main, CallDirections.gotoPay(Gson().toJson(order)))
    }
}
