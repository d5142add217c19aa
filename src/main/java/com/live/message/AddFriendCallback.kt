package com.live.message

import android.util.Log
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

/** addFriend's result is only logged. */
class AddFriendCallback : V2TIMValueCallback<V2TIMFriendOperationResult> {
    override fun onSuccess(result: V2TIMFriendOperationResult?) {
        Log.d("IMKit", "addFriend onSuccess")
    }

    override fun onError(code: Int, desc: String?) {
        Log.e("IMKit", "addFriend onError, code: $code, desc: $desc")
    }
}
