package com.live.message

import android.util.Log
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

/** addToBlackList's result is only logged; the local block does not wait for it. */
class BlockUsersCallback : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
    override fun onSuccess(results: List<V2TIMFriendOperationResult>?) {
        Log.d("IMKit", "addToBlackList onSuccess, ${results?.size ?: 0} users")
    }

    override fun onError(code: Int, desc: String?) {
        Log.e("IMKit", "addToBlackList onError, code: $code, desc: $desc")
    }
}
