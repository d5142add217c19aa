/*
 * Shows a chat message as a Lottie animation from the app's assets, inflated into the shared
 * bubble frame.
 */
package com.live.message.holder

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.live.lib_im_message.R
import com.live.message.model.DynamicEmojiMsg
import com.live.message.model.MessageInfo

class MessageDynamicEmojiHolder(itemview: View) : MessageContentHolder(itemview) {
    private var lottieEmoji: LottieAnimationView? = null

    override fun getVariableLayout(): Int {
        return R.layout.item_message_dynamic_emoji
    }

    override fun initVariableViews() {
        lottieEmoji = itemView.findViewById(R.id.content_lav_emoji)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // Clears the bubble background set by the parent, so the animation shows without a bubble.
        flMsgContent.background = null
        if (msg.customMessage is DynamicEmojiMsg) {
            lottieEmoji?.visibility = View.VISIBLE
            // The path is dynamic_emoji/ plus the message's fileName, so a.json loads
            // dynamic_emoji/a.json.
            lottieEmoji?.setAnimation("dynamic_emoji/" + (msg.customMessage as? DynamicEmojiMsg)?.fileName)
            lottieEmoji?.playAnimation()
        }
        // Returning true consumes the long press, so no ordinary click follows.
        flMsgContent.setOnLongClickListener { v ->
            onItemLongClickListener?.onLongClick(msg, position)
            true
        }
    }
}
