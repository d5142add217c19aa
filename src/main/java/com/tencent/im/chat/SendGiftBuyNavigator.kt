/*
 * Opens the pay screen for a gift order serialized to JSON, but only when the main activity's
 * navigation sits on the home destination.
 */
package com.tencent.im.chat

import app.nav.directions4.AppNavDirections
import com.google.gson.Gson
import com.privoto.data.model.pay.PayOrderEntity

internal class SendGiftBuyNavigator(private val fragment: ChatFragment) :
    kotlin.jvm.functions.Function1<PayOrderEntity, Unit> {
    override fun invoke(order: PayOrderEntity) {
        val isOnHome =
            fragment.getMainActivity()?.navController?.currentDestination?.id == com.privoto.R.id.homeFragment
        // Elsewhere, or without a main activity, the order is ignored.
        if (isOnHome) {
            fragment.getMainActivity()?.navController?.navigate(
                AppNavDirections.actions.gotoPay(
                    Gson().toJson(order)
                )
            )
        }
    }
}
