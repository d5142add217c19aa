/*
 * Reports a user during a call: it blocks the user in IMKit, sends the report through the view
 * model's requestToken flow, and on success ends the call with the REPORT code. The work runs in
 * the fragment's lifecycleScope, so it is cancelled when that lifecycle is destroyed.
 */
package com.evdedex.chat.ui

import androidx.lifecycle.lifecycleScope
import com.evdedex.chat.model.EndCallCode
import com.privoto.R
import com.live.message.IMKit
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 拉黑监听
 */
class ReportUserAction(
    private val fragment: CallConversationFragment
) : (String, Int, String) -> Unit {

    override fun invoke(uid: String, chooseItem: Int, trim: String) {
        fragment.lifecycleScope.launch {
            // 拉黑用户
            IMKit.blockUsers(listOf(uid))
            // The block is done before the report request and stays in place even if the request
            // fails.
            fragment.getViewModel().requestToken(uid, chooseItem, trim)
                .catch {
                    // Exceptions from the flow show a failure toast instead of reaching the
                    // coroutine.
                    fragment.shortMsg(R.string.feedback_failed)
                }.collectLatest {
                    if (it.isSuccess) {
                        fragment.shortMsg(R.string.feedback_success)
                        // 结束通话
                        fragment.getViewModel().finishLive(EndCallCode.REPORT)
                    } else {
                        // A failed result shows its own msg, or the network error string when msg
                        // is null.
                        fragment.shortMsg(it.msg ?: fragment.getString(R.string.net_work_error))
                    }
                }
        }
    }
}
