package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.ConversationModel

suspend fun getConversationByIdQuery(userID: String): List<ConversationModel> {
    return AppDatabase.getInstance().conversationDao().getConversation(userID)
}
