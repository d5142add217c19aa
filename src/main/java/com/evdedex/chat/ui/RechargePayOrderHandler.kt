/*
 * Takes a pay order from the recharge flow and navigates to the pay screen with that order.
 */
package com.evdedex.chat.ui

import app.nav.directions3.RechargeNavDirections
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.pay.PayOrderEntity

internal class RechargePayOrderHandler(
    private val fragment: RobotCallFragment
) : (PayOrderEntity) -> Unit {
    override fun invoke(payOrderEntity: PayOrderEntity) {
        // Gson serializes the order to a JSON string because the directions take it as text.
        fragment.navigateIfAt(
            R.id.rechargeFragment,
            RechargeNavDirections.gotoPay(
                Gson().toJson(payOrderEntity)
            )
        )
    }
}
