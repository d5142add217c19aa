/*
 * Supplies only the layout for a received gift-request message; it has no variable views, so
 * binding changes nothing inside the frame.
 */
package com.live.message.holder

import android.view.View
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo

class MessageReceiverReqGiftMsg(itemview: View) : MessageContentHolder(itemview) {

    override fun getVariableLayout() = R.layout.item_message_receiver_reqmsg

    override fun initVariableViews() {
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
    }
}
