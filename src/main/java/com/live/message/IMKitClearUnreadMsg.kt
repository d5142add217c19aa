package com.live.message

import androidx.room.withTransaction
import com.live.message.db.AppDatabase
import com.live.message.db.entity.OfflineAsReadModel
import com.tencent.imsdk.v2.V2TIMManager

suspend fun clearUnreadMsgJob() {
    AppDatabase.getInstance().withTransaction {
        AppDatabase.getInstance().conversationDao().getUnreadConversations().forEach {
            AppDatabase.getInstance().conversationDao().clearConvUnreadCount(it.userID)
            val offlineAsReadModel = OfflineAsReadModel(it.userID, it.unreadCount)
            AppDatabase.getInstance().offlineDao().insertOfflineAsRead(offlineAsReadModel)
            V2TIMManager.getMessageManager().markC2CMessageAsRead(it.userID, ConversationReadCallback(it))
        }
    }
}
