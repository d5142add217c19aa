package com.live.message

import com.live.message.db.AppDatabase

/**
 * A text sent to receiver replaces whatever draft that conversation held.
 */
suspend fun sendTextMessageJob(receiver: String) {
    AppDatabase.getInstance().conversationDao().updateDraft("c2c_$receiver", null)
}
