/*
 * Backs a blacklist settings screen. It passes the paged list of blocked users straight through
 * from the account repository, and it unblocks users through the anchor repository, reporting each
 * outcome through a single-shot event. Both repositories are fetched once from RepositoryProvider
 * when the view model is built.
 */
package com.privoto.ui.home.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.provider.RepositoryProvider
import com.privoto.data.model.user.User
import com.privoto.repository.AccountRepository
import com.privoto.repository.AnchorRepository
import com.privoto.ui.ext.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.log.Logger

class BlacklistViewModel : ViewModel() {

    private val anchorRepository: AnchorRepository = RepositoryProvider.anchorRepository()
    private val accountRepository: AccountRepository = RepositoryProvider.accountRepository()

    /**
     * Every unblockUser call shares this one event, so an observer cannot tell which user a result
     * belongs to.
     */
    val unblockEvent = SingleLiveEvent<Boolean>()

    /**
     * Failures are logged and set unblockEvent to false, and
     * every emission sets it to true again.
     */
    fun unblockUser(userId: String) = viewModelScope.launch {
        anchorRepository.unblockUser(userId)
            .catch { throwable ->
                Logger.e(throwable)
                unblockEvent.value = false
            }
            .collectLatest { data ->
                Logger.d("data:$data")
                unblockEvent.value = true
            }

    }

    fun getBlacklist(): Flow<PagingData<User>> {
        return accountRepository.getBlackUserList()
    }

}
