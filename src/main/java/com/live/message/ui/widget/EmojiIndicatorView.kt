package com.live.message.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * A row of page dots under the emoji pages: the current page's dot is white, the others grey.
 */
class EmojiIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val dotSize = (6 * resources.displayMetrics.density).toInt()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Rebuilds the row with one dot per page and selects the first. A single page shows no dots.
     */
    fun initIndicator(count: Int) {
        removeAllViews()
        if (count <= 1) return
        for (i in 0 until count) {
            val dot = View(context)
            val params = LayoutParams(dotSize, dotSize)
            params.setMargins(dotSize / 2, 0, dotSize / 2, 0)
            dot.layoutParams = params
            dot.background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            addView(dot)
        }
        playBy(0)
    }

    /**
     * Marks the dot of the page at position; positions outside the row leave all dots grey.
     */
    fun playBy(position: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i).background as? GradientDrawable)
                ?.setColor(if (i == position) Color.WHITE else Color.GRAY)
        }
    }
}
