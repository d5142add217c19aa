package com.live.message

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Receives the user's current IM profile and writes the given name, avatar and signature to it when
 * any of them differs; a null signature leaves the stored one.
 */
class UpdateUserInfoCallback(
    private val userName: String,
    private val userAvatar: String,
    private val selfSignature: String?
) : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
    override fun onSuccess(userInfos: List<V2TIMUserFullInfo>?) {
        val current = userInfos?.firstOrNull()
        if (current != null && current.nickName == userName && current.faceUrl == userAvatar &&
            (selfSignature == null || current.selfSignature == selfSignature)
        ) return
        val info = V2TIMUserFullInfo().apply {
            setNickname(userName)
            faceUrl = userAvatar
            if (selfSignature != null) this.selfSignature = selfSignature
        }
        V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
            override fun onSuccess() {}

            override fun onError(code: Int, desc: String?) {
                Log.e("IMKit", "setSelfInfo onError, code: $code, desc: $desc")
            }
        })
    }

    override fun onError(code: Int, desc: String?) {
        Log.e("IMKit", "getUsersInfo onError, code: $code, desc: $desc")
    }
}
