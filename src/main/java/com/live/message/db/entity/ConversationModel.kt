package com.live.message.db.entity

import android.content.Context
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.live.message.model.toMsgInfo
import com.tencent.imsdk.v2.V2TIMConversation

/**
 * One row of the conversation list. conversationId is the SDK's ("c2c_" plus the peer's userID);
 * the expand rows added by IMKit.addExpandItem use their key instead and carry an orderKey near
 * Long.MAX_VALUE, which puts them above every conversation (orderKey 0). timestamp is the last
 * message's, in seconds.
 */
@Entity(tableName = "tb_conversation")
data class ConversationModel(
    @PrimaryKey
    val conversationId: String,
    val userID: String,
    var nickname: String = "",
    var avatar: String = "",
    var lastMsgContent: String? = null,
    var timestamp: Long = 0,
    var unreadCount: Int = 0,
    var isPinned: Boolean = false,
    var draft: String? = null,
    var state: Int = 0,
    var orderKey: Long = 0,
) {
    val id: String
        get() = conversationId

    /** Selection in the forward picker; never stored. */
    @Ignore
    var isSelected: Boolean = false
}

/**
 * markedAsRead is this user's pending local read mark: its count is taken off the SDK's unread
 * count. isPinned is a pending local pin state, which wins over the SDK's.
 */
fun V2TIMConversation.toDBModel(
    context: Context,
    markedAsRead: OfflineAsReadModel?,
    isPinned: Boolean?
): ConversationModel {
    val lastMsg = lastMessage?.toMsgInfo(context)
    return ConversationModel(
        conversationId = conversationID,
        userID = userID,
        nickname = showName ?: "",
        avatar = faceUrl ?: "",
        lastMsgContent = lastMsg?.notificationContent,
        timestamp = lastMsg?.timestamp ?: 0,
        unreadCount = (unreadCount - (markedAsRead?.unreadCount ?: 0)).coerceAtLeast(0),
        isPinned = isPinned ?: this.isPinned,
        draft = draftText,
    )
}
