/*
 * Stores one translated message through the translate-message DAO; run suspends, so call it from a
 * coroutine.
 */
package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.TranslateMsgModel

class InsertTranslateResTask(private val translateMsg: TranslateMsgModel) {
    suspend fun run() {
        val translateMsgDao = AppDatabase.getInstance().translateMsgDao()
        translateMsgDao.insertTranslateMsg(translateMsg)
    }
}
