package com.tencent.im.chat

import com.privoto.data.model.api.ApiResponse

/**
 * Hands each report response for uid to the fragment's result handling.
 */
internal class ReportUserCollector(private val uid: String, private val fragment: ChatFragment) :
    suspend (ApiResponse<String>) -> Unit {
    override suspend fun invoke(response: ApiResponse<String>) {
        fragment.handleReportResult(uid, response)
    }
}
