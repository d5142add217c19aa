package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.ConversationModel

suspend fun fetchConversations(conversationId: String?): List<ConversationModel> {
    return AppDatabase.getInstance().conversationDao().getConversation(conversationId)
}
