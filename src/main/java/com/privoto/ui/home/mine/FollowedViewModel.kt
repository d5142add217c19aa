/*
 * Backs a followed-anchors list: pagedFollowed exposes the repository's paged data, while unfollow
 * and pin changes run as coroutines in viewModelScope.
 */
package com.privoto.ui.home.mine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import app.provider.RepositoryProvider
import com.privoto.data.model.anchor.AnchorFollowed
import kotlinx.coroutines.launch

class FollowedViewModel : ViewModel() {

    private val accountRepository = RepositoryProvider.accountRepository()
    private val anchorRepository = RepositoryProvider.anchorRepository()

    /**
     * Deletes the followed record, then calls followAnchor(false) for its userId, in that order
     * within one coroutine.
     */
    fun delFollowed(entity: AnchorFollowed) = viewModelScope.launch {
        accountRepository.deleteFollowed(entity)
        anchorRepository.followAnchor(false, entity.userId)
    }

    fun followedPin(entity: AnchorFollowed) = viewModelScope.launch {
        accountRepository.updatePinned(entity)
    }

    @ExperimentalPagingApi
    fun pagedFollowed() = accountRepository.getFollowed()
}
