/*
 * Stores one translated message as a Room row in tb_translate_msg, keyed by its message ID.
 */
package com.live.message.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "tb_translate_msg"
)
data class TranslateMsgModel(
    @PrimaryKey
    val msgID: String,
    val userID: String,
    val targetText: String,
    val sourceText: String,
    val source: String,
    val target: String,
)
