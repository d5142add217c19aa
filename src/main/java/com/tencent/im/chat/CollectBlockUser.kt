/*
 * Blocks a user through the view model flow and shows a toast for the outcome, including when the
 * flow throws.
 */
package com.tencent.im.chat

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectBlockUser(fragment: ChatFragment, uid: String) {
    fragment.chatViewModel.blockUser(uid)
        .catch {
            fragment.showStringResToast(com.privoto.R.string.toast_report_failed)
        }.collectLatest { it ->
            if (it.isSuccess) {
                fragment.showStringResToast(com.privoto.R.string.toast_user_reported)
            } else {
                // A null msg falls back to the generic network error string.
                fragment.showShortToast(it.msg ?: fragment.getString(com.privoto.R.string.net_work_error))
            }
        }
}
