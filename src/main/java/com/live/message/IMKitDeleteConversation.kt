package com.live.message

import com.live.message.db.AppDatabase

suspend fun deleteConversation(conversationId: String) {
    AppDatabase.getInstance().conversationDao().deleteConversation(conversationId)
}
