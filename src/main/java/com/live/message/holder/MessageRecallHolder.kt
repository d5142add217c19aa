/*
 * Binds the centered notice shown in place of a recalled message. The wording depends on whether
 * the current user sent it, and the time row is shown only when the list asks for it.
 */
package com.live.message.holder

import android.view.View
import android.widget.TextView
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.live.message.util.DateTimeUtil
import java.util.Date

/**
 * @des 消息撤回提示消息holder
 */
class MessageRecallHolder(itemView: View) : MessageBaseHolder(itemView) {

    override fun layoutViews(msg: MessageInfo, position: Int, isShowMsgTime: Boolean, isMultiSelect: Boolean) {
        val contentView: TextView = itemView.findViewById(R.id.tvRecallTips)
        val timeView: TextView = itemView.findViewById(R.id.tvChatTime)
        timeView.visibility = if (isShowMsgTime) View.VISIBLE else View.GONE
        // The message timestamp is in seconds, so it is multiplied by 1000 for Date, which takes
        // milliseconds.
        timeView.text = DateTimeUtil.getTimeFormatText(itemView.context, Date(msg.timestamp * 1000))
        if (msg.isSelf) {
            contentView.text = itemView.context.getString(R.string.you_recall_msg_hint)
        } else {
            contentView.text = itemView.context.getString(R.string.user_recalled_a_message)
        }
    }

}
