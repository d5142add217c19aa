package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.ConversationModel

/**
 * Adds the expand row key (e.g. "history" or "support") to the conversation list, ordered by
 * orderKey above every conversation. An existing row is kept unless refresh is true; a refresh
 * stamps the row with the current time, so the list sees it changed and binds it again.
 */
suspend fun addExpandItemJob(key: String, refresh: Boolean, orderKey: Long) {
    val conversationDao = AppDatabase.getInstance().conversationDao()
    val conversation = ConversationModel(
        conversationId = key,
        userID = key,
        orderKey = orderKey,
        timestamp = if (refresh) System.currentTimeMillis() / 1000 else 0
    )
    if (refresh) {
        conversationDao.upsertConv(conversation)
    } else {
        conversationDao.insertConv(conversation)
    }
}
