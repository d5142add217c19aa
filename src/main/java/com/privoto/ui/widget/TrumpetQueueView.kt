package com.privoto.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.ResourceHelper
import app.media.anim.source.TrumpetHandler
import com.facebook.drawee.view.SimpleDraweeView
import com.privoto.R
import com.privoto.data.model.gift.TrumpetInfo

/**
 * Banner over the main screen announcing sent gifts one at a time: enqueued gifts wait in the
 * handler's queue, the head is shown for [SHOW_DURATION_MS], then the next one follows. The view
 * is hidden while the queue is empty.
 */
class TrumpetQueueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private val trumpetHandler = TrumpetHandler(this)
    private val giftThumb: SimpleDraweeView
    private val giftText: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_trumpet_queue, this, true)
        val iconSize = ResourceHelper.dpToPx(24f)
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        row.addView(ImageView(context).apply { setImageResource(R.mipmap.ic_trumpet) }, LinearLayout.LayoutParams(iconSize, iconSize))
        giftText = TextView(context).apply {
            setTextColor(Color.WHITE)
            setSingleLine()
        }
        row.addView(giftText, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        giftThumb = SimpleDraweeView(context)
        row.addView(giftThumb, LinearLayout.LayoutParams(iconSize, iconSize))
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = GONE
    }

    /** Adds a gift to the queue; it is shown at once when nothing else is showing. */
    fun enqueue(info: TrumpetInfo) {
        val idle = trumpetHandler.queue.isEmpty()
        trumpetHandler.queue.offer(info)
        if (idle) {
            trumpetHandler.sendEmptyMessage(MSG_SHOW)
        }
    }

    /** Shows the gift at the head of the queue, then moves on to the next one. */
    fun setGift(info: TrumpetInfo) {
        giftText.text = context.getString(R.string.trumpet_gift_text, info.fromName ?: "", info.toName ?: "")
        giftThumb.setImageURI(info.giftThumb)
        visibility = VISIBLE
        trumpetHandler.postDelayed({
            trumpetHandler.queue.poll()
            if (trumpetHandler.queue.isEmpty()) {
                visibility = GONE
            } else {
                trumpetHandler.sendEmptyMessage(MSG_SHOW)
            }
        }, SHOW_DURATION_MS)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        trumpetHandler.removeCallbacksAndMessages(null)
        trumpetHandler.queue.clear()
        visibility = GONE
    }

    companion object {
        private const val MSG_SHOW = 1
        private const val SHOW_DURATION_MS = 3000L
    }
}
