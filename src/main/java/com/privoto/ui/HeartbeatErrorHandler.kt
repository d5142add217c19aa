/*
 * Logs an exception raised in the heartbeat flow and emits nothing to the collector it is given.
 */
package com.privoto.ui

import com.privoto.data.model.api.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import util.log.Logger

class HeartbeatErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<ApiResponse<Any>?>, exception: Throwable) {
        Logger.logError(exception)
    }
}
