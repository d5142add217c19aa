/*
 * Checks a heartbeat response: an error carrying the ban status logs the user out, then sets
 * reconnectEvent; any other response is ignored.
 */
package com.privoto.ui

import com.privoto.data.model.api.ApiResponse

class HeartbeatResponseHandler internal constructor(private val viewModel: SharedViewModel) {

    suspend operator fun invoke(detail: ApiResponse<Any>) {
        if(detail.error) {
            if(detail.status==ApiResponse.ERROR_CODE_BAN) {
                viewModel.logout()
                viewModel.reconnectEvent.value = true
            }
        }
    }
}
