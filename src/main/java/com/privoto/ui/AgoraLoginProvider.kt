/*
 * Supplies LiveManager with a call token from the account repository and the current user from
 * SharedViewModel, and schedules a new Agora login when a login fails.
 */
package com.privoto.ui

import androidx.lifecycle.viewModelScope
import com.evdedex.chat.LiveManager
import com.privoto.data.model.call.CallTokenBean
import com.privoto.data.model.user.User
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AgoraLoginProvider(
    private val viewModel: SharedViewModel
) : LiveManager.LoginProvider {

    override suspend fun fetchCallToken(): CallTokenBean? {
        return viewModel.accountRepository.getAgoraToken()
    }

    override fun onLoginResult(code: Boolean) {
        if(!code) {
            viewModel.viewModelScope.launch {
                // Waits 2.5 seconds before retrying; the coroutine is cancelled if the view model
                // is cleared first.
                delay(2500)
                viewModel.startLoginAgora()
            }
        }
    }

    override fun getUser(): User? {
        return viewModel.userLiveData.value
    }
}
