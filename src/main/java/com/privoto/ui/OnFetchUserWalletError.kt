package com.privoto.ui

import logging.log.Logger

internal fun onFetchUserWalletError(it: Throwable) {
    // Only logs; no model state changes when the wallet fetch fails.
    Logger.e(it)
}
