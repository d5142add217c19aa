package com.live.message

import com.tencent.imsdk.v2.V2TIMCallback

class LogoutCallback(
    private val onSuccess: (() -> Unit)?,
    private val onError: ((Int, String) -> Unit)?
) : V2TIMCallback {
    override fun onSuccess() {
        onSuccess?.invoke()
    }

    override fun onError(code: Int, desc: String?) {
        onError?.invoke(code, desc ?: "")
    }
}
