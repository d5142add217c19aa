/*
 * Called with each reported login state; when it differs from the current live connection state, a
 * heartbeat runs in viewModelScope.
 */
package com.privoto.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoginStateObserver internal constructor(private val viewModel: SharedViewModel) : (Boolean) -> Unit {

    override operator fun invoke(detail: Boolean) {
        if(viewModel.isLiveConnected()!=detail) {
            viewModel.viewModelScope.launch {
                viewModel.runHeartbeat()
            }
        }
    }
}
