/*
 * After config loads, keeps the loading flag set only when an upgrade is forced, then starts the
 * product fetch.
 */
package com.privoto.ui

internal fun onFetchConfigSuccess(forceUpgrade: Boolean, model: SharedViewModel) {
    model.configLoading.value = forceUpgrade
    model.fetchProduct()
}
