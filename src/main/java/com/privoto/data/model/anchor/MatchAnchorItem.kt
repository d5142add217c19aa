/*
 * Gson model of one match result. It holds the anchor, the VIP flag, uid, room id and like flag.
 * All fields are private with no accessors in this class.
 */
package com.privoto.data.model.anchor

import com.google.gson.annotations.SerializedName

class MatchAnchorItem {
    @SerializedName("anchor")
    private var anchorInfo: AnchorInfo? = null
    @SerializedName("is_vip")
    private var isVip = 0
    @SerializedName("uid")
    private var uid: String? = null
    @SerializedName("roomid")
    private var liveId: String? = null
    @SerializedName("is_like")
    private var isLikeUser = false
}
