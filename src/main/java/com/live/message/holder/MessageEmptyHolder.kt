/*
 * Holds the views of the shared message row layout and binds the parts every content message uses:
 * the row background for selection, the bubble drawable by sender side, and the time label. On
 * construction it looks up all shared views. Then, if the subclass names a layout, it inflates
 * that layout into flMsgContent and lets the subclass look up its own views. This runs inside the
 * constructor, so subclass overrides of getVariableLayout and initVariableViews are called before
 * the subclass's own property initializers.
 */
package com.live.message.holder

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.live.message.ui.widget.UnreadCountTextView
import com.live.message.util.Config
import com.live.message.util.DateTimeUtil
import java.util.Date

abstract class MessageEmptyHolder(itemview: View) : MessageBaseHolder(itemview) {
    lateinit var llContent: LinearLayout
    val flMsgContent: FrameLayout
    lateinit var tvChatTime: TextView
    lateinit var cbSelect: CheckBox
    lateinit var ivLeftUserAvatar: SimpleDraweeView
    lateinit var ivRightUserAvatar: SimpleDraweeView
    lateinit var pbSendingMsg: ProgressBar
    lateinit var ivMsgStatus: ImageView
    lateinit var unreadAudioText: UnreadCountTextView
    lateinit var isReadTv: TextView
    lateinit var llMsgContent: LinearLayout
    lateinit var clRoot: ConstraintLayout

    init {
        flMsgContent = itemview.findViewById(R.id.flMsgContent)
        tvChatTime = itemview.findViewById(R.id.tvChatTime)
        cbSelect = itemview.findViewById(R.id.cbSelect)
        ivLeftUserAvatar = itemview.findViewById(R.id.ivLeftUserAvatar)
        ivRightUserAvatar = itemview.findViewById(R.id.ivRightUserAvatar)
        pbSendingMsg = itemview.findViewById(R.id.pbSendingMsg)
        ivMsgStatus = itemview.findViewById(R.id.ivStatusMsg)
        llContent = itemview.findViewById(R.id.llContent)
        unreadAudioText = itemview.findViewById(R.id.audioUnread)
        isReadTv = itemview.findViewById(R.id.isReadTv)
        llMsgContent = itemview.findViewById(R.id.llMsgContent)
        clRoot = itemview.findViewById(R.id.clRoot)

        // A layout id of 0 skips both inflating and initVariableViews.
        if (getVariableLayout() != 0) {
            setVariableLayout(getVariableLayout())
        }
    }

    /**
     * Inflates only into an empty frame. A frame that already has children is cleared instead, and
     * initVariableViews runs either way.
     */
    private fun setVariableLayout(layoutId: Int) {
        if (flMsgContent.childCount == 0) {
            View.inflate(itemView.context, layoutId, flMsgContent)
        } else {
            flMsgContent.removeAllViews()
        }
        initVariableViews()
    }

    override fun layoutViews(msg: MessageInfo, position: Int, isShowMsgTime: Boolean, isMultiSelect: Boolean) {
        // Selected rows get one color resource and all others colorF3. This is set on every bind,
        // so recycled rows are reset.
        clRoot.setBackgroundResource(if (msg.isSelected) R.color.color33FE3A88 else R.color.colorF3)
        flMsgContent.setBackgroundResource(if (msg.isSelf) Config.rightChatBubble else Config.leftChatBubble)
        // Date takes milliseconds, so a timestamp of 60 becomes Date(60000).
        tvChatTime.text = DateTimeUtil.getTimeFormatText(itemView.context, Date(msg.timestamp * 1000))
        tvChatTime.visibility = if (isShowMsgTime) View.VISIBLE else View.GONE
    }

    abstract fun getVariableLayout(): Int

    abstract fun initVariableViews()
}
