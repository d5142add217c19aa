package com.live.message

import androidx.room.withTransaction
import com.live.message.db.AppDatabase
import com.live.message.db.entity.OfflineAsReadModel

/**
 * Clears userID's unread count locally and records the mark until MarkAsReadCallback sees the
 * server take it, so a sync before then does not bring the count back.
 */
suspend fun markAsReadJob(userID: String) {
    val database = AppDatabase.getInstance()
    database.withTransaction {
        val conversationDao = database.conversationDao()
        val unreadCount = conversationDao.getConversation(userID).sumOf { it.unreadCount }
        conversationDao.clearConvUnreadCount(userID)
        if (unreadCount > 0) {
            database.offlineDao().insertOfflineAsRead(OfflineAsReadModel(userID, unreadCount))
        }
    }
}
