/*
 * Loads an anchor's profile, albums, gifts and videos from the anchor repository into LiveData for
 * a detail screen, and passes follow, report and block actions on to the repository. setAnchorId
 * collects each repository flow in turn inside one coroutine. Only the detail load reports
 * failures through the one-shot errorMessage.
 */
package com.privoto.ui.home.anchor

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privoto.R
import app.context.AppContextHolder
import app.provider.RepositoryProvider
import com.privoto.data.model.anchor.AnchorAlbum
import com.privoto.data.model.anchor.AnchorDetail
import com.privoto.data.model.anchor.AnchorVideoInfo
import com.privoto.data.model.anchor.ReceivedGift
import com.privoto.data.model.api.ApiResponse
import com.privoto.repository.AnchorRepository
import com.privoto.ui.ext.SingleLiveEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AnchorDetailViewModel : ViewModel() {

    private val repository = RepositoryProvider.anchorRepository()

    // detail data
    val detail = MediatorLiveData<AnchorDetail>()
    val albums = MediatorLiveData<List<AnchorAlbum>>()
    val videos = MediatorLiveData<List<AnchorVideoInfo>>()
    val gifts = MediatorLiveData<List<ReceivedGift>>()

    // error
    val errorMessage = SingleLiveEvent<String>()

    /**
     * The loads run one after another, so a flow that never completes keeps the loads after it
     * from starting.
     */
    fun setAnchorId(anchorId: String) = viewModelScope.launch {
        getAnchorDetail(anchorId)
        getAnchorAlbum(anchorId)
        getAnchorGift(anchorId)
        getAnchorVideo(anchorId)

    }

    private suspend fun getAnchorDetail(anchorId: String) {
        repository.getAnchorDetail(anchorId)
            .catch {
                errorMessage.value = it.message
                it.printStackTrace()
            }
            .collectLatest {
                when {
                    it.isSuccess && it.data != null -> {
                        val info = it.data!!
                            .also { anchor -> anchor.userId = anchorId }
                        detail.value = info
                    }
                    // A failed response with a server message shows that message. Anything else,
                    // such as success with null data, falls back to the generic network error
                    // string.
                    !it.isSuccess && it.msg != null -> errorMessage.value = it.msg
                    else -> errorMessage.value = AppContextHolder.context.getString(R.string.network_error)
                }
            }
    }

    private suspend fun getAnchorAlbum(anchorId: String) {
        repository.getAnchorAlbum(anchorId).collectLatest {
            // A null emission keeps the previous album list instead of clearing it.
            albums.value = it ?: return@collectLatest
        }
    }

    private suspend fun getAnchorGift(anchorId: String) {
        repository.getAnchorGift(anchorId).collectLatest {
            gifts.value = it ?: return@collectLatest
        }
    }

    fun followAnchor(follow: Boolean) = viewModelScope.launch {
        // Does nothing until detail holds a loaded anchor.
        val anchor = detail.value ?: return@launch
        val result = repository.followAnchor(follow, anchor.userId)
        // Only a true result changes the flag. Assigning the same mutated object again notifies
        // observers of the new follow state.
        if (result) {
            anchor.followed = follow
            detail.value = anchor
        }
    }

    fun reportAnchor(uid: String, type: Int, trim: String)
        = repository.reportAnchor(uid, type, trim)

    fun getAnchorInfo(uid: String) = repository.blockAnchor(uid)

    private suspend fun getAnchorVideo(anchorId: String) {
        repository.getAnchorVideo(anchorId).collectLatest {
            videos.value = it ?: return@collectLatest
        }
    }
}
