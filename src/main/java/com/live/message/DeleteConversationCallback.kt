package com.live.message

import com.tencent.imsdk.v2.V2TIMCallback

class DeleteConversationCallback(private val successHandler: (() -> Unit)?, private val errorHandler: ((Int, String?) -> Unit)?) : V2TIMCallback {

    override fun onError(code: Int, desc: String?) {
        errorHandler?.invoke(code, desc)
    }

    override fun onSuccess() {
        successHandler?.invoke()
    }
}
