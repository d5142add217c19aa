package com.live.message

import com.live.message.db.AppDatabase

suspend fun updateUserState(datas: Map<String, Int>) {
    // Each entry is written by its own call; an empty map writes nothing.
    datas.forEach { (id, state) ->
        AppDatabase.instance.conversationDao().updateUserState(id, state)
    }
}
