package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.ConversationModel

/**
 * Ensures a row exists for the official account, with id "c2c_" plus its ID.
 */
suspend fun addOfficialConversationJob(officialID: String) {
    AppDatabase.getInstance().conversationDao().insertConv(
        ConversationModel(conversationId = "c2c_$officialID", userID = officialID)
    )
}
