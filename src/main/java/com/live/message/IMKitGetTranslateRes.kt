package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.TranslateMsgModel

suspend fun getTranslateResQuery(userID: String, target: String): List<TranslateMsgModel> {
    return AppDatabase.getInstance().translateMsgDao().queryConvTranslateMsgs(userID, target)
}
