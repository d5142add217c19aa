package com.live.message

import com.live.message.db.AppDatabase
import com.tencent.imsdk.v2.V2TIMCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The server took the read mark of userID, so the pending local mark is dropped; on error it stays
 * and keeps the conversation read locally.
 */
class MarkAsReadCallback(private val userID: String) : V2TIMCallback {
    override fun onSuccess() {
        GlobalScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance().offlineDao().deleteOfflineAsRead(userID)
        }
    }

    override fun onError(code: Int, desc: String?) {
    }
}
