/*
 * Ends a call through the call repository and publishes the outcome as LiveData for the UI to
 * observe. endCall collects the repository's flow in a coroutine. Each emitted response, or null
 * after a logged error, is written to endCallResult.
 */
package com.evdedex.chat.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.RepositoryProvider
import com.privoto.data.model.call.CallEndBean
import com.privoto.repository.CallRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.log.Logger

class EndCallViewModel : ViewModel() {
    private val callRepository: CallRepository = RepositoryProvider.callRepository()

    val endCallResult = MutableLiveData<CallEndBean?>()


    fun endCall(channelId: String,callCode:Int) {
        GlobalScope.launch {
            callRepository.endCall(channelId,callCode)
                .catch {
                    Logger.e(it)
                    // 错误处理
                    viewModelScope.launch {
                        endCallResult.value = null
                    }

                }
                .collectLatest { response ->
                    viewModelScope.launch {
                        endCallResult.value  = response
                    }

                }
        }

    }
}
