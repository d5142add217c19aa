package com.live.message

import com.live.message.db.AppDatabase

suspend fun clearConversations() {
    AppDatabase.getInstance().conversationDao().clearAll()
}
