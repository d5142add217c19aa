package com.live.message

import android.util.Log
import com.live.message.model.MessageInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

/**
 * Result of one send: the message's status becomes 2 (sent) or 3 (failed) and listeners get it
 * through onMsgStatusRefresh, with the SDK's message ID on success and the error text on failure.
 */
class SendMessageCallback(private val receiver: String, private val msg: MessageInfo) :
    V2TIMSendCallback<V2TIMMessage> {
    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
        msg.status = 2
        for (imEventListener in IMKit.sIMEventListeners) {
            imEventListener.onMsgStatusRefresh(msg.msgID, v2TIMMessage?.msgID, msg.status, null, null)
        }
    }

    override fun onError(code: Int, desc: String?) {
        Log.e("IMKit", "sendMessage to $receiver onError, code: $code, desc: $desc")
        msg.status = 3
        for (imEventListener in IMKit.sIMEventListeners) {
            imEventListener.onMsgStatusRefresh(msg.msgID, null, msg.status, null, desc)
        }
    }
}
