/*
 * Settles a locally stored order. An order created more than a day ago is set to state 2 in the
 * database without a network call. A newer one is looked up on the server, and a successful status
 * of "1" is tracked as a purchase with code 200.
 */
package com.privoto.ui

import com.privoto.data.AppDatabase
import com.privoto.data.entity.OrderEntity

suspend fun SharedViewModel.updateThirdOrder(entity : OrderEntity){
    val curTime = System.currentTimeMillis()
    fun stateCancel(){
        AppDatabase.getInstance().orderDao().updateState(entity.orderId, 2)
    }
    // orders older than one day get status 2 without asking the server
    if (curTime - entity.createTimeStamp > 24 * 60 * 60 * 1000) {
        stateCancel()
        return
    }
    val resp = orderRepository.fetchOrderStatus(entity.orderId)
    if (resp.isSuccess) {
        when (resp.data) {

            "1" -> {
                trackPurchase(entity,200)
            }
        }
    }
}
