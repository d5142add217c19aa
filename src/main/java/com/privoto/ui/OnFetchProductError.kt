/*
 * On a failed product fetch, calls the repository's product seeding, then raises the loading
 * event.
 */
package com.privoto.ui

internal fun onFetchProductError(model: SharedViewModel) {
    model.configRepository.seedProductsIfEmpty()
    model.loadingEvent.value = true
}
