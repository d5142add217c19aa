package com.live.message

import androidx.room.withTransaction
import com.live.message.db.AppDatabase

/**
 * Forgets the logged-out user: their conversations (the expand rows stay), pending read marks and
 * pins, and the cached user states.
 */
suspend fun logoutJob() {
    IMKit.userID = null
    IMKit.userAvatar = null
    IMKit.userStateMap.clear()
    val database = AppDatabase.getInstance()
    database.withTransaction {
        database.conversationDao().clearUserConversations()
        database.offlineDao().clearOfflineAsRead()
        database.offlineDao().clearOfflineIsPinned()
    }
}
