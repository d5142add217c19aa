/*
 * Room row for a video entry keyed by its URL, with local download and display flags. Fields left
 * unset at insert keep their defaults, such as muted and not shown.
 */
package com.privoto.data.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privoto.data.model.anchor.AnchorInfo

//通话数据
@Entity(tableName = "video_virtual")
class VideoVirtualEntity {
    @PrimaryKey
    var videoUrl = ""
    var userId = "" //用户Uid
    var createTime: String? = null //本地创建时间
    var receivedMsg: Boolean = false //是否接听消息
    var mute: Boolean = true //是否静音
    var show: Boolean = false //是否显示
    var videoPath: String? = null //本地视频路径
    var downloaded:Boolean = false //是否下载完成
    var gender: Int = 2
    var avatar: String? = null

    /**
     * Not stored by Room, so after loading a row this stays null until the caller sets it.
     */
    @Ignore
    var anchorInfo: AnchorInfo? = null
}
