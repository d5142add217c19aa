/*
 * Blocks a user in IM and reports them in a coroutine tied to the fragment's lifecycle. It shows a
 * toast for the result, whether it succeeds or fails.
 */
package com.evdedex.chat.ui

import androidx.lifecycle.lifecycleScope
import com.privoto.R
import com.live.message.IMKit
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class ReportUserHandler(
    private val fragment: RobotCallFragment
) : (String, Int, String) -> Unit {
    override fun invoke(uid: String, chooseItem: Int, trim: String) {
        fragment.lifecycleScope.launch {
            // Blocking runs before the report, so the user stays blocked even if the report then
            // fails.
            IMKit.blockUsers(listOf(uid))
            fragment.viewModel
                .fetchAnchorResponse(uid, chooseItem, trim)
                .catch {
                    // Any error thrown upstream in the flow ends here with the generic
                    // report-failed text.
                    fragment.shortMsg(R.string.err_report_user)
                }
                .collect {
                    if (it.isSuccess)
                        fragment.shortMsg(R.string.success_report_user)
                    else
                        fragment.shortMsg(it.msg ?: fragment.getString(R.string.net_work_error))
                }
        }
    }
}
