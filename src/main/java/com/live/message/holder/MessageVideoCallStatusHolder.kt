package com.live.message.holder

import android.view.View
import android.widget.TextView
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.live.message.model.VideoCallStatusMsg
import com.live.message.util.Config

/**
 * Type 131: how a video call ended, with the duration of an accepted call.
 */
open class MessageVideoCallStatusHolder(itemview: View) : MessageContentHolder(itemview) {
    protected var tvCallStatus: TextView? = null

    override fun getVariableLayout(): Int = R.layout.item_message_content_video_call_status

    override fun initVariableViews() {
        tvCallStatus = itemView.findViewById(R.id.tvCallStatus)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        val callStatus = msg.customMessage as? VideoCallStatusMsg
        val context = itemView.context
        tvCallStatus?.text = when (callStatus?.status?.let { MessageStatus.of(it) }) {
            MessageStatus.CallWithOtherAccept -> "${context.getString(R.string.call_duration)} ${callStatus.duration ?: ""}"
            MessageStatus.CallWithRejected -> context.getString(R.string.call_rejected)
            MessageStatus.CallWithCancel -> context.getString(R.string.call_cancel)
            MessageStatus.CallWithBusy -> context.getString(R.string.call_line_busy)
            MessageStatus.CallWithOffline -> context.getString(R.string.call_offline)
            null -> context.getString(R.string.call_no_answer)
        }
        if (Config.videoCallIcon != 0) {
            tvCallStatus?.setCompoundDrawablesWithIntrinsicBounds(Config.videoCallIcon, 0, 0, 0)
        }
    }
}
