/*
 * Takes a gift pay order and navigates from the call screen to the pay screen with that order.
 */
package com.evdedex.chat.ui

import app.nav.directions3.CallDirections
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.pay.PayOrderEntity

internal class SendGiftPayOrderHandler(
    private val fragment: RobotCallFragment
) : (PayOrderEntity) -> Unit {
    override fun invoke(payOrderEntity: PayOrderEntity) {
        // The order goes as a JSON string made by Gson.
        fragment.navigateIfAt(
            R.id.callFragment,
            CallDirections.gotoPay(
                Gson().toJson(payOrderEntity)
            )
        )
    }
}
