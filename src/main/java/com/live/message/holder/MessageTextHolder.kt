package com.live.message.holder

import android.view.View
import android.widget.TextView
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo

/**
 * Text bubble; a stored translation, when there is one, shows under the text.
 */
open class MessageTextHolder(itemview: View) : MessageContentHolder(itemview) {
    protected var tvMsgContent: TextView? = null

    override fun getVariableLayout(): Int = R.layout.item_message_content_text

    override fun initVariableViews() {
        tvMsgContent = itemView.findViewById(R.id.tvMsgContent)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        val text = msg.textContent ?: ""
        tvMsgContent?.text = if (msg.translateRes.isNullOrEmpty()) text else "$text\n${msg.translateRes}"
        itemView.setOnLongClickListener {
            onItemLongClickListener?.onLongClick(msg, position)
            true
        }
    }
}
