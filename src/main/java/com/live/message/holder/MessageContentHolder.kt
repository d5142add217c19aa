/*
 * Binds what every content message row shares: avatar side, rounding and image, bubble alignment,
 * send status, margins, the multi-select checkbox and avatar taps. It runs the parent's binding
 * first, then hides the audio badge, lets the subclass fill its content through
 * layoutVariableViews, and only then sets status and margins.
 */
package com.live.message.holder

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.RoundingParams
import com.live.message.MSG_TYPE_CUSTOM_GIFT
import com.live.message.MSG_TYPE_CUSTOM_REQUEST_GIFT
import com.live.message.MSG_TYPE_CUSTOM_VIDEO_CALL_STATUS
import com.live.message.model.MessageInfo
import com.live.message.util.Config
import com.live.message.util.getDp
import com.live.message.util.isRTL
import com.live.message.util.setOnSingleClickListener

abstract class MessageContentHolder(itemview: View) : MessageEmptyHolder(itemview) {

    override fun layoutViews(msg: MessageInfo, position: Int, isShowMsgTime: Boolean, isMultiSelect: Boolean) {
        super.layoutViews(msg, position, isShowMsgTime, isMultiSelect)

        ivLeftUserAvatar?.visibility = if (msg.isSelf) View.GONE else View.VISIBLE
        ivRightUserAvatar?.visibility = if (msg.isSelf) View.VISIBLE else View.GONE
        // A value of -1 keeps the existing rounding, 0 makes a circle, and any other value, such
        // as 8, becomes an 8f corner radius on both avatars.
        if (Config.avatarRoundedRadius != -1) {
            val roundingParams =
                RoundingParams.fromCornersRadius(Config.avatarRoundedRadius.toFloat())
            if (Config.avatarRoundedRadius == 0) {
                roundingParams.setRoundAsCircle(true)
            }
            ivLeftUserAvatar?.hierarchy?.roundingParams = roundingParams
            ivRightUserAvatar?.hierarchy?.roundingParams = roundingParams
        }
        // Both avatars load faceUrl, even the hidden one.
        ivLeftUserAvatar?.controller = Fresco.newDraweeControllerBuilder()
            .setTapToRetryEnabled(true)
            .setUri(msg.faceUrl)
            .build()
        ivRightUserAvatar?.controller = Fresco.newDraweeControllerBuilder()
            .setTapToRetryEnabled(true)
            .setUri(msg.faceUrl)
            .build()
        llContent.gravity = if (msg.isSelf) Gravity.END else Gravity.START

        // Reset before the subclass binds, so a subclass may show it again.
        unreadAudioText.visibility = View.GONE
        layoutVariableViews(msg, position)

        // Status 1 shows the spinner and status 3 the status icon; other values hide both.
        pbSendingMsg.visibility = if (msg.status == 1) View.VISIBLE else View.GONE
        ivMsgStatus.visibility = if (msg.status == 3) View.VISIBLE else View.GONE
        val layoutParams = llMsgContent.layoutParams as LinearLayout.LayoutParams
        // Own messages in left-to-right and others' messages in right-to-left get the twice
        // getDp(41) gap at the left. The other two cases get it at the right, with
        // Config.bubblMargin on the opposite edge.
        if ((!msg.isSelf && isRTL()) || (msg.isSelf && !isRTL())) {
            layoutParams.setMargins(2 * getDp(41), 0, Config.bubblMargin, 0)
        } else {
            layoutParams.setMargins(Config.bubblMargin, 0, 2 * getDp(41), 0)
        }
        llMsgContent.layoutParams = layoutParams

        // These three custom types never show the checkbox, even in multi-select mode.
        val showSelectCb = when (msg.msgType) {
            MSG_TYPE_CUSTOM_GIFT,
            MSG_TYPE_CUSTOM_VIDEO_CALL_STATUS,
            MSG_TYPE_CUSTOM_REQUEST_GIFT -> false
            else -> isMultiSelect
        }
        cbSelect?.visibility = if (showSelectCb) View.VISIBLE else View.GONE
        cbSelect?.isChecked = msg.isMultiSelect
        cbSelect?.setOnCheckedChangeListener { _, _ ->

        }

        ivLeftUserAvatar.setOnSingleClickListener {
            onItemClickListener?.onUserIconClick(msg)
        }

        ivRightUserAvatar.setOnSingleClickListener {
            onItemClickListener?.onUserIconClick(msg)
        }
    }

    abstract fun layoutVariableViews(msg: MessageInfo, position: Int)
}
