package com.privoto.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored setting per key; the value is usually JSON written by KeyValueDao's save methods.
 */
@Entity//键值表
data class KeyValueEntity(
    @PrimaryKey val key: String,
    val value: String?
)
