package com.live.message.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A read mark made locally and not yet confirmed by the server: the unreadCount messages of userId
 * count as read until the SDK call succeeds and the row is deleted.
 */
@Entity(tableName = "tb_offline_as_read")
data class OfflineAsReadModel(
    @PrimaryKey
    val userId: String,
    val unreadCount: Int,
)
