package com.privoto.ui

import com.privoto.data.model.api.ApiResponse
import kotlinx.coroutines.delay

/**
 * Success-branch check for `postDeepLink()` after the initial call. On failure, waits 2s and calls it again.
 */
private suspend fun SharedViewModel.retryPostDeepLinkIfFailed(response: ApiResponse<*>) {
    // A successful response returns at once, with no delay and no repeat call.
    if (response.isSuccess) return
    delay(2_000)
    postDeepLink()
}
