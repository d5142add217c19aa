package com.live.message.holder

import com.live.message.model.MessageInfo
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import util.log.Logger

/**
 * Download of a voice message to path: once it is there the message plays from it. A failed
 * download leaves dataPath empty, so a tap shows the not-downloaded toast.
 */
class SoundDownloadCallback(
    private val messageInfo: MessageInfo,
    private val path: String
) : V2TIMDownloadCallback {
    override fun onSuccess() {
        messageInfo.dataPath = path
    }

    override fun onError(code: Int, desc: String?) {
        Logger.e("sound download failed: %d %s", code, desc)
    }
}
