/*
 * Stores a fetched account in SharedViewModel, mirrors its VIP flag into preferences and
 * subscribes its wallet messaging topics, then compares the gems balance before and after to
 * decide on uploading an order and starting the heartbeat.
 */
package com.privoto.ui

import androidx.lifecycle.viewModelScope
import app.analytics.MessagingHelper
import app.prefs.AppPreferences
import com.privoto.data.model.user.UserAccount
import kotlinx.coroutines.launch

/**
 * Stores the fetched account and reacts when the gems balance is above or crosses 60.
 */
class FetchUserWalletAction internal constructor(private val viewModel: SharedViewModel) {

    suspend operator fun invoke(detail: UserAccount?) {
        // A null account does nothing; the old balance is read before the overwrite, so it is the
        // previous account's, or 0 if none.
        detail?.also { old->
            val oldGems = viewModel.accountLiveData.value?.gemsBalance ?: 0L

            AppPreferences.obtainInstance().putBoolean("user_is_vip", old.isVip == 1)
            viewModel.accountLiveData.value = old
            MessagingHelper.subscribeWalletTopics(old)

            val newGems = viewModel.accountLiveData.value?.gemsBalance ?: 0L

            // A balance of exactly 60 fits neither range: old 60 and new 60 do nothing, while old
            // 60 and new 61 take the last branch.
            if(oldGems>60 && newGems>60){
                viewModel.checkAndUploadOrder()
            } else if(oldGems<60 && newGems<60){
                return
            } else if(newGems>60) {
                viewModel.checkAndUploadOrder()
                viewModel.viewModelScope.launch { viewModel.runHeartbeat() }
            }
        }
    }
}
