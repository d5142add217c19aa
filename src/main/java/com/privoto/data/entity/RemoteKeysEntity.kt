/*
 * Room row that stores the next page key for each named remote source; a null nextKey is stored
 * as-is.
 */
package com.privoto.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "remote_keys")//RemoteKeys表
data class RemoteKeysEntity(
    @PrimaryKey val remoteName: String,
    val nextKey: Int?
)
