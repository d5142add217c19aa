/*
 * Holds a one-to-one call invitation message: the caller, the channel, the callee token, the role,
 * the server host, the call type, the match id and an optional anchor profile.
 */
package com.privoto.data.model.call

import com.privoto.data.model.anchor.AnchorInfo

import com.google.gson.annotations.SerializedName

/**
 * 1V1通话邀请message实体数据类
 **/
class CallInvitationBean {
    /**
     * The JSON key callId fills the property named callerId.
     */
    @SerializedName("callId")
    var callerId: String? = null

    @SerializedName("channelId")
    var channelId: String? = null

    @SerializedName("calleeToken")
    var calleeToken: String? = null

    @SerializedName("role")
    var role: Int = 0

    @SerializedName("serverHost")//服务器地址
    var serverHost: String? = null

    @SerializedName("callType")
    var callType: Int = 0

    @SerializedName("matchId")
    var matchId: String? = null

    var anchorInfo: AnchorInfo? = null
}
