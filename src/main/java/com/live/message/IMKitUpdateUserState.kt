/*
 * Saves each map entry's state for its id through the conversation DAO, one update per entry.
 */
package com.live.message

import com.live.message.db.AppDatabase

suspend fun updateUserStateJob(datas: Map<String, Int>) {
    datas.forEach { (id, state) ->
        AppDatabase.getInstance().conversationDao().updateUserState(id, state)
    }
}
