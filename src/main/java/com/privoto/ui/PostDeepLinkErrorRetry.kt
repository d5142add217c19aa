package com.privoto.ui

import kotlinx.coroutines.delay

/**
 * Error recovery for `postDeepLink()` after the initial call failed.
 */
private suspend fun SharedViewModel.retryPostDeepLinkAfterError() {
    // Waits a fixed two seconds, then calls again. No attempt limit here.
    delay(2_000)
    postDeepLink()
}
