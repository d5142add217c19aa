/*
 * Opens the pay screen for an order serialized to JSON with Gson, but only when navigation
 * currently sits on the home destination.
 */
package com.tencent.im.chat

import app.nav.directions4.AppNavDirections
import com.google.gson.Gson
import com.privoto.data.model.pay.PayOrderEntity

internal class OnCallClickBuyNavigator(private val fragment: ChatFragment) :
    kotlin.jvm.functions.Function1<PayOrderEntity, Unit> {
    override fun invoke(order: PayOrderEntity) {
        val isOnHome =
            fragment.getMainActivity()?.navController?.currentDestination?.id == com.privoto.R.id.homeFragment
        // On any other destination, or with no main activity, the order is dropped without notice.
        if (isOnHome) {
            fragment.getMainActivity()?.navController?.navigate(
                AppNavDirections.actions.gotoPay(Gson().toJson(order))
            )
        }
    }
}
