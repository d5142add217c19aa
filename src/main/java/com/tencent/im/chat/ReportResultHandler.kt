/*
 * Handles a report response: on success it blocks the user locally, shows a toast and leaves the
 * chat; otherwise it shows the server message or a network fallback.
 */
package com.tencent.im.chat

import com.privoto.data.model.api.ApiResponse
import com.live.message.IMKit

internal fun ChatFragment.handleReportResult(uid: String, it: ApiResponse<String>) {
    if (it.isSuccess) {
        IMKit.blockUsers(listOf(uid))
        showStringResToast(com.privoto.R.string.toast_user_reported)
        getMainActivity()?.navController?.navigateUp()
    } else {
        showShortToast(it.msg ?: getString(com.privoto.R.string.net_work_error))
    }
}
