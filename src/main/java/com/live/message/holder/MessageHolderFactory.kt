package com.live.message.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.live.lib_im_message.R
import com.live.message.adapter.USERTYPE
import com.live.message.util.Config

object MessageHolderFactory {
    /**
     * The view type picks the layout first and then the holder. Only -99 and 144 have their own
     * layouts; all other types share the content layout.
     */
    fun getInstance(parent: ViewGroup, viewType: Int): MessageBaseHolder {
        val layoutId = when (viewType) {
            -99 -> R.layout.item_message_header
            144 -> R.layout.item_message_recall
            else -> R.layout.item_message_content
        }
        // attachToRoot is false because the list adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return when (viewType) {
            0 -> MessageTextHolder(view)
            32, 64, 112 -> MessageImageHolder(view)
            144 -> MessageRecallHolder(view)
            131 -> MessageVideoCallStatusHolder(
                view)
            132 -> MessageRemoteImageHolder(view)
            129 -> MessageGiftHolder(view)
            // Type 133 gets the request-gift view only for anchor users; everyone else sees it as
            // text.
            133 -> if (Config.userType == USERTYPE.ANCHOR) MessageRequestGiftHolder(
                view) else MessageTextHolder(view)
            136 -> MessageDynamicEmojiHolder(view)
            48 -> MessageAudioHolder(view)
            else -> MessageTextHolder(view)
        }
    }
}
