package com.live.message

import com.live.message.db.AppDatabase

suspend fun deleteConversationJob(conversationId: String) {
    AppDatabase.getInstance().conversationDao().deleteConversation(conversationId)
}
