/*
 * Room entity for table anchor_info built on User and also read by Gson. Prices default to 60 and
 * albums are stored as one JSON column by StringListConverter. AnchorDetail extends this class.
 */
package com.privoto.data.model.anchor

import androidx.room.Entity
import androidx.room.Index
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.privoto.data.entity.converter.StringListConverter
import com.privoto.data.model.user.User

@Entity(
    tableName = "anchor_info",
    indices = [Index("userId"), Index("searchCode")]
)
@TypeConverters(StringListConverter::class)
open class AnchorInfo : User() {
    @SerializedName("price")
    var videoChatPrice = 60

    @SerializedName("oncam_video")
    var onCamVideo: String? = null

    var cover: String? = null

    var albums: List<String>? = null

    var level = 0

    /**
     * Non-null with an empty default, so an instance built without a search code still has a value
     * for the indexed column.
     */
    var searchCode: String = ""
}
