package com.live.message

import com.live.message.db.AppDatabase

/**
 * Blocked users' conversations leave the local list.
 */
suspend fun blockUsersJob(blackUserIDs: List<String>) {
    if (blackUserIDs.isEmpty()) return
    AppDatabase.getInstance().conversationDao().deleteByUsers(blackUserIDs)
}
