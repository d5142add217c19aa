/*
 * Room entity for table anchor_followed built on User. It adds price, video, cover, level, album
 * and pin fields. The album list is stored as one JSON column through StringListConverter.
 */
package com.privoto.data.model.anchor

import androidx.room.Entity
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.privoto.data.entity.converter.StringListConverter
import com.privoto.data.model.user.User

@Entity(
    tableName = "anchor_followed",
)
@TypeConverters(StringListConverter::class)
class AnchorFollowed : User() {
    @SerializedName("price")
    var videoChatPrice = 60

    @SerializedName("oncam_video")
    var onCamVideo: String? = null

    var followed: Boolean = false

    var cover: String? = null

    var albums: List<String>? = null

    var level = 0

    var pined = false
}
