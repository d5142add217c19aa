/*
 * Pages through the conversation list on the IM SDK. Each non-empty page goes to
 * IMKit.insertConversations. If more pages remain, the same callback asks for the next 100
 * starting at nextSeq, so it keeps calling itself until the last page. On the last page it reads
 * every stored conversation on the IO dispatcher. It then hands that list to each registered IMKit
 * listener on the main thread.
 */
package com.live.message

import android.content.Context
import android.util.Log
import com.live.message.db.AppDatabase
import com.live.message.db.dao.ConversationsDao
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConversationListCallback(val context: Context) : V2TIMValueCallback<V2TIMConversationResult> {
    override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
        if (v2TIMConversationResult == null) return
        if (!v2TIMConversationResult.conversationList.isNullOrEmpty()) {
            IMKit.insertConversations(context, v2TIMConversationResult.conversationList)
        }
        // A nextSeq of 0 also ends paging, so a result not flagged finished but with no next
        // position is not requested again from 0.
        if (v2TIMConversationResult.isFinished || v2TIMConversationResult.nextSeq == 0L) {
            GlobalScope.launch(Dispatchers.IO) {
                val conversationDao: ConversationsDao = AppDatabase.getInstance().conversationDao()
                val allConversations = conversationDao.getAllConversations()
                withContext(Dispatchers.Main) {
                    for (i in IMKit.sIMEventListeners.indices) {
                        IMKit.sIMEventListeners[i].onSyncConversationFinish(allConversations)
                    }
                }
            }
            return
        }
        // More pages remain: fetch the next one with this same callback
        V2TIMManager.getConversationManager()
            .getConversationList(v2TIMConversationResult.nextSeq, 100, this)
    }

    /**
     * Errors are only logged, so listeners never receive onSyncConversationFinish when a page
     * fails.
     */
    override fun onError(code: Int, desc: String?) {
        Log.e("IMKit", "getConversationList onError, code: $code, desc: $desc")
    }
}
