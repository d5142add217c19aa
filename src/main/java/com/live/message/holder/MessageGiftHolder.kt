/*
 * Shows a gift message as an image loaded with Fresco from the gift's imageUrl, inside the shared
 * bubble frame.
 */
package com.live.message.holder

import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.live.lib_im_message.R
import com.live.message.model.GiftMsg
import com.live.message.model.MessageInfo

class MessageGiftHolder(itemview: View) : MessageContentHolder(itemview) {
    private var ivGift: SimpleDraweeView? = null
    override fun getVariableLayout(): Int {
        return R.layout.item_message_gift
    }

    override fun initVariableViews() {
        ivGift = itemView.findViewById(R.id.ivGift)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // Without the looked-up image view there is nothing to bind.
        if(ivGift == null) {
            return
        }
        // Other custom message types leave the previous image in place; a failed load can be
        // retried by tapping.
        if (msg.customMessage is GiftMsg) {
            val giftMsg: GiftMsg? = msg.customMessage as? GiftMsg
            if (giftMsg != null) {
                ivGift?.controller = Fresco.newDraweeControllerBuilder()
                    .setTapToRetryEnabled(true)
                    .setUri(giftMsg.imageUrl).build()
            }
        }
    }
}
