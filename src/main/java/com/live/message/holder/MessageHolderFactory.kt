/*
 * Turns an adapter view type into an inflated row and the holder that binds it. The layout is
 * chosen first, then the holder, and unknown types fall back to a text holder.
 */
package com.live.message.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.live.lib_im_message.R
import com.live.message.MSG_TYPE_AUDIO
import com.live.message.MSG_TYPE_CUSTOM_DYNAMIC_EMOJI
import com.live.message.MSG_TYPE_CUSTOM_FACE
import com.live.message.MSG_TYPE_CUSTOM_GIFT
import com.live.message.MSG_TYPE_CUSTOM_RECALL
import com.live.message.MSG_TYPE_CUSTOM_REMOTE_IMAGE
import com.live.message.MSG_TYPE_CUSTOM_REQUEST_GIFT
import com.live.message.MSG_TYPE_CUSTOM_VIDEO_CALL_STATUS
import com.live.message.MSG_TYPE_HEADER_VIEW
import com.live.message.MSG_TYPE_IMAGE
import com.live.message.MSG_TYPE_TEXT
import com.live.message.MSG_TYPE_VIDEO
import com.live.message.adapter.USERTYPE
import com.live.message.util.Config

object MessageHolderFactory {
    fun getInstance(parent: ViewGroup, viewType: Int): MessageBaseHolder {
        // Only the header and recall types get their own layouts. All others use
        // item_message_content, whose ids MessageEmptyHolder looks up.
        val layoutId = when (viewType) {
            MSG_TYPE_HEADER_VIEW -> R.layout.item_message_header
            MSG_TYPE_CUSTOM_RECALL -> R.layout.item_message_recall
            else -> R.layout.item_message_content
        }
        // Passing attachToRoot as false lets parent supply the layout params without adding the
        // view to it.
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return when (viewType) {
            MSG_TYPE_HEADER_VIEW -> MessageHeaderHolder(view)
            MSG_TYPE_TEXT -> MessageTextHolder(view)
            // Image, video and custom face messages share one holder.
            MSG_TYPE_IMAGE, MSG_TYPE_VIDEO, MSG_TYPE_CUSTOM_FACE -> MessageImageHolder(view)
            MSG_TYPE_CUSTOM_RECALL -> MessageRecallHolder(view)
            MSG_TYPE_CUSTOM_VIDEO_CALL_STATUS -> MessageVideoCallStatusHolder(
                view)
            MSG_TYPE_CUSTOM_REMOTE_IMAGE -> MessageRemoteImageHolder(view)
            MSG_TYPE_CUSTOM_GIFT -> MessageGiftHolder(view)
            // Request-gift messages get their own holder only when Config.userType is ANCHOR; for
            // other users they bind as text.
            MSG_TYPE_CUSTOM_REQUEST_GIFT -> if (Config.userType == USERTYPE.ANCHOR) MessageRequestGiftHolder(
                view) else MessageTextHolder(view)
            MSG_TYPE_CUSTOM_DYNAMIC_EMOJI -> MessageDynamicEmojiHolder(view)
            MSG_TYPE_AUDIO -> MessageAudioHolder(view)
            else -> MessageTextHolder(view)
        }
    }
}
