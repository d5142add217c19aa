/*
 * On a failed profile fetch, logs the error and sets the user to null for observers.
 */
package com.privoto.ui

import util.log.Logger

internal fun onFetchUserProfileError(it: Throwable, model: SharedViewModel) {
    Logger.e(it)
    model.userLiveData.value = null
}
