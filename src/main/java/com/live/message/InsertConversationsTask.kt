/*
 * Writes a batch of SDK conversations into the local database inside one Room transaction. It
 * reads the offline read-marks and pin records and skips conversations that have no last message.
 * It converts each remaining one with toDBModel, passing the mark matched by user ID and the pin
 * flag matched by conversation ID. A conversation with no matching record gets null for that
 * argument.
 */
package com.live.message

import android.content.Context
import androidx.room.withTransaction
import com.live.message.db.AppDatabase
import com.live.message.db.entity.toDBModel
import com.tencent.imsdk.v2.V2TIMConversation

class InsertConversationsTask(
    private val conversationList: List<V2TIMConversation>,
    private val context: Context
) {

    suspend fun run() {
        val offlineDao = AppDatabase.getInstance()
        offlineDao.withTransaction {
            val markedAsList = AppDatabase.getInstance().offlineDao().queryOfflineAsRead()
            val pinnedList = AppDatabase.getInstance().offlineDao().queryOfflineIsPinned()
            val filterList = mutableListOf<V2TIMConversation>()
            for (v2TIMConversation in conversationList) {
                if (v2TIMConversation.lastMessage == null) continue
                filterList.add(v2TIMConversation)
            }

            val conversationDao = AppDatabase.getInstance().conversationDao()
            conversationDao.insertAll(
                filterList.map { conversation ->
                    conversation.toDBModel(
                        context,
                        markedAsList.find { mark -> mark.userId == conversation.userID },
                        pinnedList.find { it.conversationID == conversation.conversationID }?.isPinned
                    ).apply {
                        // State comes from IMKit.userStateMap keyed by user ID and falls back to 0
                        // when the user has no entry.
                        state = IMKit.userStateMap[this.userID] ?: 0
                    }
                }
            )
        }

    }
}
