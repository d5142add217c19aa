package com.live.message

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback

/** setOfflinePushConfig's result is only logged. */
class UploadOfflinePushTokenCallback : V2TIMCallback {
    override fun onSuccess() {
        Log.d("IMKit", "setOfflinePushConfig onSuccess")
    }

    override fun onError(code: Int, desc: String?) {
        Log.e("IMKit", "setOfflinePushConfig onError, code: $code, desc: $desc")
    }
}
