package com.tencent.im.chat

import com.privoto.data.model.api.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Upstream error handler for the report request: any failure shows the report-failed toast and the
 * flow ends without emitting.
 */
internal class ReportUserCatch(private val fragment: ChatFragment) :
    suspend (FlowCollector<ApiResponse<String>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<String>>, cause: Throwable) {
        fragment.showReportError()
    }
}
