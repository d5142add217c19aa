/*
 * Fetches Aliyun STS credentials for profile editing through the account repository, turning any
 * thrown exception into a logged null result.
 */
package com.privoto.ui.home.mine

import androidx.lifecycle.ViewModel
import com.privoto.data.model.api.AliyunSTSResponse
import app.provider.RepositoryProvider
import util.log.Logger

class EditProfileViewModel : ViewModel() {

    private val accountRepository = RepositoryProvider.accountRepository()

    suspend fun getOssResponse(): AliyunSTSResponse? {
        return try {
            accountRepository.getOssResponse()
        } catch (e: Exception) {
            Logger.logException(e)
            // Null tells callers the request failed; the exception is only logged.
            null
        }
    }
}
