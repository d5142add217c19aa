package com.tencent.im.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import app.provider.RepositoryProvider
import com.live.message.IMKit
import com.live.message.db.entity.ConversationModel
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.config.AiHelpConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.log.Logger

/**
 * The conversation list pages over IMKit's local table, so inserts from the IM SDK show up without a
 * refresh; match history is fetched again on each refreshMatchHistory.
 */
class ConversationsViewModel : ViewModel() {
    private val matchRepository = RepositoryProvider.matchRepository()
    private val configRepository = RepositoryProvider.configRepository()

    val conversations: LiveData<PagingData<ConversationModel>> =
        Pager(PagingConfig(pageSize = 20)) { IMKit.getConversations() }
            .liveData
            .cachedIn(viewModelScope)

    /** The first page of match history; a failed request posts null. */
    val matchHistory = MutableLiveData<List<AnchorInfo>?>()

    fun refreshMatchHistory() = viewModelScope.launch {
        matchRepository.matchHistoryFlow()
            .catch { throwable ->
                Logger.e(throwable)
                emit(null)
            }
            .collect { matchHistory.value = it }
    }

    /** The AIHelp keys from the stored SDK config; null before the config has been saved. */
    suspend fun getAiHelpConfig(): AiHelpConfig? = withContext(Dispatchers.IO) {
        configRepository.getSdkConfig()?.aiHelpConfig
    }
}
