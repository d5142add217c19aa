/*
 * Acts both as a Room row in the video_history table and as a Gson target for call history
 * records. The User field is stored through UserConverter, which is declared on the class.
 */
package com.privoto.data.model.call

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.privoto.data.entity.converter.UserConverter
import com.privoto.data.model.user.User

import com.google.gson.annotations.SerializedName

@Entity(tableName = "video_history")
@TypeConverters(UserConverter::class)
class VideoHistoryInfo {

    /**
     * With autoGenerate, a historyId of 0 lets Room assign the next id on insert; the same field
     * also maps the JSON key ID.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("ID")
    var historyId = 0

    @SerializedName("call_type")
    var callType: String? = null

    /**
     * Room stores this non-primitive column through UserConverter.
     */
    @SerializedName("call_user_info")
    var callUserInfo: User? = null//用户信息


    @SerializedName("chat_start_time")
    var chatStartTime: Long = 0//通话开始时间

    @SerializedName("chat_end_time")
    var chatEndTime: Long = 0//通话结束时间

    @SerializedName("create_time")
    var createTime: Long = 0//请求创建时间
}
