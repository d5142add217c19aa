/*
 * Logs an error raised while fetching a reward; the collector is left untouched, so nothing is
 * emitted.
 */
package com.privoto.ui

import com.privoto.data.model.user.RewardResponse
import kotlinx.coroutines.flow.FlowCollector
import util.log.Logger

class GetRewardErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<RewardResponse>, exception: Throwable) {
        Logger.logError(exception)
    }
}
