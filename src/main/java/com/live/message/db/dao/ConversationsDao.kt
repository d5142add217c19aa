package com.live.message.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.live.message.db.entity.ConversationModel
import kotlinx.coroutines.flow.Flow

@Dao
interface ConversationsDao {
    /**
     * Expand rows first, then the official conversation, then pinned ones, each part newest first.
     */
    @Query(
        "SELECT * FROM tb_conversation ORDER BY orderKey DESC, (userID = :officialID) DESC, " +
            "isPinned DESC, timestamp DESC"
    )
    fun getConversations(officialID: String?): PagingSource<Int, ConversationModel>

    @Query("SELECT * FROM tb_conversation WHERE orderKey = 0 ORDER BY isPinned DESC, timestamp DESC")
    suspend fun getAllConversations(): MutableList<ConversationModel>

    /** Matches the conversation ID or the peer's userID. */
    @Query("SELECT * FROM tb_conversation WHERE conversationId = :id OR userID = :id")
    suspend fun getConversation(id: String?): List<ConversationModel>

    @Query("SELECT * FROM tb_conversation WHERE unreadCount > 0")
    suspend fun getUnreadConversations(): List<ConversationModel>

    @Query("SELECT IFNULL(SUM(unreadCount), 0) FROM tb_conversation")
    fun getTotalUnreadCount(): Flow<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(conversations: List<ConversationModel>)

    /** Keeps an existing row. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertConv(conversation: ConversationModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertConv(conversation: ConversationModel)

    @Query("UPDATE tb_conversation SET unreadCount = 0 WHERE userID = :userID")
    suspend fun clearConvUnreadCount(userID: String)

    @Query("UPDATE tb_conversation SET state = :state WHERE userID = :userID")
    suspend fun updateUserState(userID: String, state: Int)

    @Query("UPDATE tb_conversation SET isPinned = :isPinned WHERE conversationId = :conversationId")
    suspend fun updatePinned(conversationId: String, isPinned: Boolean)

    @Query("UPDATE tb_conversation SET draft = :draft WHERE conversationId = :conversationId")
    suspend fun updateDraft(conversationId: String, draft: String?)

    @Query("UPDATE tb_conversation SET lastMsgContent = :content, timestamp = :timestamp WHERE userID = :userID")
    suspend fun updateLastMsg(userID: String, content: String?, timestamp: Long)

    @Query("DELETE FROM tb_conversation WHERE conversationId = :conversationId")
    suspend fun deleteConversation(conversationId: String)

    @Query("DELETE FROM tb_conversation WHERE userID IN (:userIDs)")
    suspend fun deleteByUsers(userIDs: List<String>)

    @Query("DELETE FROM tb_conversation")
    suspend fun clearAll()

    /** Every conversation row; the expand rows stay. */
    @Query("DELETE FROM tb_conversation WHERE orderKey = 0")
    suspend fun clearUserConversations()
}
