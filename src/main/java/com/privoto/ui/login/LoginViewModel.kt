/*
 * Turns a login attempt, either third-party platform credentials or a user id with password, into
 * one of two one-shot UI events. Both paths collect the repository's login flow in viewModelScope.
 * They save a response carrying data through saveLogin before publishing it on loginResult, and
 * otherwise post a message on errorMessage.
 */
package com.privoto.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseUser
import com.privoto.R
import com.privoto.data.model.user.LoginModel
import com.privoto.repository.AccountRepository
import com.privoto.ui.ext.SingleLiveEvent
import app.context.AppContextHolder
import app.provider.RepositoryProvider
import util.log.Logger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {
    private val repository: AccountRepository = RepositoryProvider.accountRepository()

    val loginResult = SingleLiveEvent<LoginModel>()
    val errorMessage = SingleLiveEvent<String>()

    fun thirdLogin(
        platform: String,
        currentUser: FirebaseUser,
        resultToken: String,
        accessToken: String
    ) = viewModelScope.launch {
        repository.login(platform, currentUser, resultToken, accessToken)
            .catch { e ->
                Logger.e(e)
                // Any exception in the flow is reported only as the generic network error, and
                // loginResult stays untouched.
                errorMessage.value = AppContextHolder.context.getString(R.string.error_net)
            }
            .collect { resp ->
                val data = resp.data
                if (data == null) {
                    // A response without data counts as failure; the server's msg wins, falling
                    // back to the sign-in-failed string.
                    errorMessage.value = resp.msg ?: AppContextHolder.context.getString(R.string.sign_in_failed)
                    return@collect
                }
                // Saving runs before loginResult fires, so observers react after the login is
                // stored.
                repository.saveLogin(data)
                loginResult.value = data
            }
    }

    /**
     * Same handling as thirdLogin, but this returns Unit instead of the launched Job.
     */
    fun accountLogin(userId: String, pwd: String) {
        viewModelScope.launch {
            repository.login(userId, pwd)
                .catch { e ->
                    Logger.e(e)
                    errorMessage.value = AppContextHolder.context.getString(R.string.error_net)
                }
                .collect { resp ->
                    val data = resp.data
                    if (data != null) {
                        repository.saveLogin(data)
                        loginResult.value = data
                    } else {
                        errorMessage.value = resp.msg ?: AppContextHolder.context.getString(R.string.sign_in_failed)
                    }
                }
        }
    }
}
