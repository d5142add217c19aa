package com.live.message

import android.util.Log
import com.live.message.model.MessageInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

/**
 * Result of one send: the message's status becomes 2 (sent) or 3 (failed) and listeners get it
 * through onMsgStatusRefresh as (receiver, message uuid, status, error code, error text).
 */
class SendMessageCallback(private val receiver: String, private val msg: MessageInfo) :
    V2TIMSendCallback<V2TIMMessage> {
    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
        msg.status = 2
        for (imEventListener in IMKit.sIMEventListeners) {
            imEventListener.onMsgStatusRefresh(receiver, msg.uuid, msg.status, null, null)
        }
    }

    override fun onError(code: Int, desc: String?) {
        Log.e("IMKit", "sendMessage to $receiver onError, code: $code, desc: $desc")
        msg.status = 3
        for (imEventListener in IMKit.sIMEventListeners) {
            imEventListener.onMsgStatusRefresh(receiver, msg.uuid, msg.status, code, desc)
        }
    }
}
