package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.ConversationModel
import com.tencent.imsdk.v2.V2TIMCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConversationReadCallback(private val model: ConversationModel) : V2TIMCallback {

    override fun onSuccess() {
        GlobalScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance().offlineDao().deleteOfflineAsRead(model.userID)
        }
    }

    override fun onError(code: Int, desc: String?) {

    }
}
