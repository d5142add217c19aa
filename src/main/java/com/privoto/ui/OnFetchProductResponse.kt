/*
 * Saves the fetched product list, or loads local products when the response has none, then raises
 * the loading event.
 */
package com.privoto.ui

import com.privoto.data.model.api.ApiResponse
import com.privoto.data.model.pay.IabSkuEntity

suspend fun onFetchProductResponse(response: ApiResponse<List<IabSkuEntity>>, model: SharedViewModel) {
    val skus = response.data
    // Both a null list and an empty list take the local path.
    if (skus.isNullOrEmpty()) {
        model.configRepository.loadLocalProducts()
    } else {
        skus.forEach {
            // Rewrites each price in place, for example currency "USD" and price "9.99" become
            // "USD$9.99", so the saved entities hold the combined string.
            it.price = "${it.currency}$${it.price}"
        }
        model.configRepository.saveProducts(skus)
    }
    model.loadingEvent.value = true
}
