package com.live.message.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.live.message.db.entity.TranslateMsgModel

@Dao
interface TranslateMsgDao {
    /** The translations of userID's messages into target. */
    @Query("SELECT * FROM tb_translate_msg WHERE userID = :userID AND target = :target")
    suspend fun queryConvTranslateMsgs(userID: String, target: String): List<TranslateMsgModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTranslateMsg(translateMsg: TranslateMsgModel)

    @Query("DELETE FROM tb_translate_msg")
    suspend fun clearAll()
}
