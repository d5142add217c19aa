package com.live.message.listener

import com.live.message.db.entity.ConversationModel
import com.live.message.model.MessageInfo
import com.tencent.imsdk.v2.V2TIMMessageReceipt

/**
 * IM events fanned out by IMKit to every registered listener; each callback does nothing unless
 * overridden.
 */
interface IMEventListener {
    fun onConnected() {}

    fun onDisconnected(code: Int, desc: String?) {}

    fun onUserSigExpired() {}

    fun onLoginSuccess() {}

    fun onLoginFail(code: Int, desc: String?) {}

    fun onRecvNewMessage(me: MessageInfo) {}

    fun onRecvC2CReadReceipt(receiptList: List<V2TIMMessageReceipt>?) {}

    fun onRecvMessageRevoked(msgID: String?) {}

    /** A sent message's new status: the receiver, the message's uuid, the status, then any error. */
    fun onMsgStatusRefresh(mMsgID: String?, mTimMessageId: String?, state: Int, step: Int?, desc: String?) {}

    fun onSyncConversationFinish(conversationSet: MutableList<ConversationModel>?) {}
}
