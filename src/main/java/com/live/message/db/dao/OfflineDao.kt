package com.live.message.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.live.message.db.entity.OfflineAsReadModel
import com.live.message.db.entity.OfflinePinnedModel

/** Local read marks and pin states waiting for the server. */
@Dao
interface OfflineDao {
    @Query("SELECT * FROM tb_offline_as_read")
    suspend fun queryOfflineAsRead(): List<OfflineAsReadModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOfflineAsRead(model: OfflineAsReadModel)

    @Query("DELETE FROM tb_offline_as_read WHERE userId = :userId")
    suspend fun deleteOfflineAsRead(userId: String)

    @Query("SELECT * FROM tb_offline_pinned")
    suspend fun queryOfflineIsPinned(): List<OfflinePinnedModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOfflineIsPinned(model: OfflinePinnedModel)

    @Query("DELETE FROM tb_offline_pinned WHERE conversationID = :conversationID")
    suspend fun deleteOfflineIsPinned(conversationID: String)

    @Query("DELETE FROM tb_offline_as_read")
    suspend fun clearOfflineAsRead()

    @Query("DELETE FROM tb_offline_pinned")
    suspend fun clearOfflineIsPinned()
}
