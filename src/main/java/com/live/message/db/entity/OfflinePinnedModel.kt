package com.live.message.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A pin state changed locally and not yet confirmed by the server; deleted once the SDK call
 * succeeds.
 */
@Entity(tableName = "tb_offline_pinned")
data class OfflinePinnedModel(
    @PrimaryKey
    val conversationID: String,
    val isPinned: Boolean,
)
