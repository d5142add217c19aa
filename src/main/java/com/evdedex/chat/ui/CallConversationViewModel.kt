/*
 * Holds the state of one call screen. bindConversation copies the host, channel and call type from
 * a ConversationBean, then either publishes the bean's anchor info or fetches it by caller id, and
 * registers a listener on the LiveManager singleton. A remote user going offline, a ban and a
 * failed syncCall check each end the call through finishLive. syncCallState reads channelId, so it
 * depends on bindConversation having run first.
 */
package com.evdedex.chat.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.RepositoryProvider
import com.evdedex.chat.LiveManager
import com.evdedex.chat.model.EndCallCode
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.call.ConversationBean
import com.privoto.ui.ext.SingleLiveEvent
import util.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class CallConversationViewModel : ViewModel() {

    private val anchorRepository = RepositoryProvider.anchorRepository()

    private val callRepository = RepositoryProvider.callRepository()

    var channelId = ""

    var callType = 0

    var serverHost = ""
    val anchorInfoLiveData = MutableLiveData<AnchorInfo>()
    val endCallEvent = SingleLiveEvent<EndCallCode>()
    val callStatusEvent = SingleLiveEvent<Boolean>()

    /**
     * Leaves the call before posting the code, so observers get the end event only after leaveCall
     * has been called.
     */
    fun finishLive(endCallCode: EndCallCode) {
        viewModelScope.launch {
            LiveManager.getInstance().leaveCall()
            endCallEvent.value = endCallCode
        }
    }


    /**
     * Nothing is requested for a null or empty caller id. Errors are only logged, and a response
     * with null data leaves the live data unchanged.
     */
    fun getAnchorInfo(callerId: String?) = viewModelScope.launch {
        if (!callerId.isNullOrEmpty()) {
            anchorRepository.getAnchorDetail(callerId).catch {
                Logger.e(it)
            }.collect {
                it.data?.let { data ->
                    anchorInfoLiveData.value = data
                }
            }
        }
    }


    fun requestToken(uid: String, type: Int, trim: String) = anchorRepository.reportAnchor(uid, type, trim)


    fun bindConversation(conversationBean: ConversationBean) {
        serverHost = conversationBean.serverHost
        channelId = conversationBean.channelId
        callType = conversationBean.callType
        val anchorInfo = conversationBean.anchorInfo
        if (anchorInfo == null) {
            getAnchorInfo(conversationBean.callerId)
        } else {
            anchorInfoLiveData.value = anchorInfo
        }
        LiveManager.getInstance().setRtcListener(CallEndListener())
    }

    fun syncCallState() {
        // Runs in GlobalScope, so clearing the view model does not cancel it. A non-success result
        // ends the call with DEFAULT, while a thrown error is only logged and the call continues.
        GlobalScope.launch(Dispatchers.IO) {
            callRepository.syncCall(channelId).catch {
                Logger.e(it)
            }.collect {
                withContext(Dispatchers.Main) {
                    if (!it.isSuccess) {
                        finishLive(EndCallCode.DEFAULT)
                    }
                }
            }
        }
    }

    /**
     * Inner, so its callbacks reach this view model's finishLive. Any offline uid or reason ends
     * the call as REFUSE_CALL.
     */
    inner class CallEndListener : LiveManager.RtcListener {

        override fun onUserOffline(uid: Int, reason: Int) {
            finishLive(EndCallCode.REFUSE_CALL)
        }

        override fun onBanned() {
            finishLive(EndCallCode.DEFAULT)
        }

        override fun onError() {

        }

        override fun onRtcStats(totalDuration: Int?) {

        }
    }


}
