/*
 * Holds a header row that binds nothing; its layout is shown as inflated.
 */
package com.live.message.holder

import android.view.View
import com.live.message.model.MessageInfo

class MessageHeaderHolder(itemview: View) : MessageBaseHolder(itemview) {
    override fun layoutViews(msg: MessageInfo, position: Int, isShowMsgTime: Boolean, isMultiSelect: Boolean) {
    }
}
