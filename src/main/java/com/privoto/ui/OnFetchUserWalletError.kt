/*
 * Logs a failed wallet fetch and leaves the view model state unchanged.
 */
package com.privoto.ui

import util.log.Logger

internal fun onFetchUserWalletError(it: Throwable) {
    Logger.e(it)
}
