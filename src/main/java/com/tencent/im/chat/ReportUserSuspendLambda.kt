/*
 * Sends a report for one user through the chat screen's view model, routing errors to
 * ReportUserCatch and each result to ReportUserCollector.
 */
package com.tencent.im.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class ReportUserSuspendLambda(
  public val fragment: ChatFragment,
  public val uid: String,
  public val chooseItem: Int,
  public val trim: String
) {
  public suspend operator fun invoke(scope: CoroutineScope): Unit {
    fragment.chatViewModel.reportUser(uid, chooseItem,
		    trim).catch(ReportUserCatch(fragment)).collectLatest(ReportUserCollector(uid,
		    fragment))
  }
}
