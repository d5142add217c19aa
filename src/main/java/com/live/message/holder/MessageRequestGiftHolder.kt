/*
 * Shows a gift-request message as a fixed-size icon loaded from RequestGiftMsg.iconUrl; any other
 * custom content leaves the view as it was.
 */
package com.live.message.holder

import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.live.message.model.RequestGiftMsg

class MessageRequestGiftHolder(itemview: View) : MessageContentHolder(itemview) {
    private lateinit var ivGiftIcon: SimpleDraweeView

    /**
     * Sets the width to 280 and scales the height by the height/width ratio, dividing as float so
     * fractional ratios are kept: 100x50 gives 280x140, and the 280x280 call here gives a 280x280
     * square.
     */
    private fun adjustParams(image: SimpleDraweeView, width: Int, height: Int) {
        val params = image.layoutParams
        params.width = DEFAULT_MAX_SIZE
        params.height = (height.toFloat() / width * DEFAULT_MAX_SIZE).toInt()
        image.layoutParams = params
    }

    override fun getVariableLayout(): Int = R.layout.item_message_request_gift

    override fun initVariableViews() {
        ivGiftIcon = itemView.findViewById(R.id.ivGiftIcon)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        var cusmsg = msg.customMessage
        if (cusmsg is RequestGiftMsg) {
            adjustParams(ivGiftIcon, DEFAULT_MAX_SIZE, DEFAULT_MAX_SIZE)
            ivGiftIcon.controller = Fresco.newDraweeControllerBuilder()
                .setTapToRetryEnabled(true)
                .setUri((msg.customMessage as? RequestGiftMsg)?.iconUrl).build()
        }
    }

    companion object {
        /**
         * This holder uses 280, separate from the 600 field in the image holders.
         */
        private const val DEFAULT_MAX_SIZE = 280
    }
}
