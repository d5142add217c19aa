package com.live.message

import com.live.message.db.AppDatabase

suspend fun clearConversationsJob() {
    AppDatabase.getInstance().conversationDao().clearAll()
}
