/*
 * Gives the chat screen access to the anchor repository. One method loads anchor details into
 * observable LiveData, while the report and block methods hand back flows for the caller to
 * collect.
 */
package com.tencent.im.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.RepositoryProvider
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.api.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChatViewModel: ViewModel() {
    private val repository = RepositoryProvider.anchorRepository()
    
    val anchorInfo = MutableLiveData<AnchorInfo>()
    
    fun fetchAnchorInfo(anchorId: String) = viewModelScope.launch {
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        // collectLatest drops unfinished handling of an older response when a newer one arrives. A
        // response with null data leaves the previous anchorInfo value in place.
        repository.getAnchorDetail(anchorId).collectLatest { response ->
            response.data?.let { anchorInfo.value = it }
        }
    }
    
    fun reportUser(uid: String, type: Int, trim: String): Flow<ApiResponse<String>> {
        return repository.reportAnchor(uid, type, trim)
    }
    
    fun blockUser(uid: String): Flow<ApiResponse<String>> {
        return repository.blockAnchor(uid)
    }
}
