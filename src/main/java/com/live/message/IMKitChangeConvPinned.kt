package com.live.message

import androidx.room.withTransaction
import com.live.message.db.AppDatabase
import com.live.message.db.entity.OfflinePinnedModel

/**
 * Pins or unpins convID locally and records the state until ChangeConvPinnedCallback sees the
 * server take it.
 */
suspend fun changeConvPinnedJob(isPinned: Boolean, convID: String) {
    val database = AppDatabase.getInstance()
    database.withTransaction {
        database.conversationDao().updatePinned(convID, isPinned)
        database.offlineDao().insertOfflineIsPinned(OfflinePinnedModel(convID, isPinned))
    }
}
