/*
 * Handles a failed config fetch by clearing the loading flag and logging the error.
 */
package com.privoto.ui

import util.log.Logger

internal fun onFetchConfigError(it: Throwable, model: SharedViewModel) {
    model.configLoading.value = false
    Logger.e(it)
}
