package com.privoto.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A scrollable strip of tab titles for a ViewPager: one tab per page, titled by the adapter's
 * page titles. Tapping a tab shows its page; the selected tab is bold and underlined.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val tabStrip = LinearLayout(context)
    private var viewPager: ViewPager? = null
    private val density = resources.displayMetrics.density
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var selectedPosition = 0

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = selectTab(position)
    }

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        tabStrip.orientation = LinearLayout.HORIZONTAL
        tabStrip.setWillNotDraw(false)
        addView(tabStrip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Builds one tab per page of [pager]'s adapter and follows its page changes.
     */
    fun setViewPager(pager: ViewPager?) {
        viewPager?.removeOnPageChangeListener(pageChangeListener)
        viewPager = pager
        tabStrip.removeAllViews()
        pager ?: return
        val adapter = pager.adapter ?: return
        for (i in 0 until adapter.count) {
            val tab = TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                val padding = (16 * density).toInt()
                setPadding(padding, 0, padding, 0)
                setOnClickListener { pager.currentItem = i }
            }
            tabStrip.addView(tab, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        pager.addOnPageChangeListener(pageChangeListener)
        selectTab(pager.currentItem)
    }

    private fun selectTab(position: Int) {
        selectedPosition = position
        for (i in 0 until tabStrip.childCount) {
            val tab = tabStrip.getChildAt(i) as TextView
            tab.isSelected = i == position
            tab.typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        tabStrip.getChildAt(position)?.let { tab ->
            smoothScrollTo(tab.left - (width - tab.width) / 2, 0)
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val tab = tabStrip.getChildAt(selectedPosition) as? TextView ?: return
        indicatorPaint.color = tab.currentTextColor
        val thickness = 2 * density
        canvas.drawRect(
            tab.left.toFloat() + tab.paddingLeft, height - thickness,
            tab.right.toFloat() - tab.paddingRight, height.toFloat(), indicatorPaint
        )
    }
}
