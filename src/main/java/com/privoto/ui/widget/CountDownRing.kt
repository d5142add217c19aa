/*
 * Draws a ring that shrinks from the top as a duration runs out, computing the arc from the wall
 * clock on each draw. start records the duration and start time and requests a draw. draw keeps
 * invalidating itself until the time has passed, then resets its state and calls OnStopListener
 * once.
 */
package com.privoto.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.common.ResourceHelper

class CountDownRing @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {
    private var startTime: Long = 0
    private var durationMillis: Long = 0
    private var strokeWidth = ResourceHelper.dpToPx(2f)
    private var listener: OnStopListener? = null
    var paint = Paint()

    init {
        //设置起始位置，时钟的12点钟方向为0°角
        rotation = -90f
        //设置画笔的填充方式
        paint.style = Paint.Style.STROKE
        //设置扫描的背景颜色
        paint.color = Color.parseColor("#99FFFFFF")
        //设置画笔的宽度
        paint.strokeWidth = strokeWidth.toFloat()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (durationMillis > 0) {
            val currentMillis = System.currentTimeMillis()
            val elapse = currentMillis - startTime
            // For example, 2500 ms into a 10000 ms run gives 90, so 270 degrees of ring are still
            // drawn.
            val elapseDegree = (360 * elapse / durationMillis).toInt()
            val offset = strokeWidth
            // Inset by half the stroke so the outer edge of the line stays inside the view bounds.
            val rect = RectF(
                (offset / 2).toFloat(),
                (offset / 2).toFloat(),
                (width - offset / 2).toFloat(),
                (height - offset / 2).toFloat()
            )
            canvas.drawArc(rect, 0f, (360 - elapseDegree).toFloat(), false, paint)
            // Requesting another draw here is what animates the ring; no timer drives it.
            if (elapse < durationMillis) {
                invalidate()
            } else {
                // Zeroing durationMillis stops later draws from drawing the arc or calling the
                // listener again.
                durationMillis = 0
                startTime = 0
                listener?.onStop()
            }
        }
    }

    fun start(durationMillis: Long, listener: OnStopListener?) {
        this.durationMillis = durationMillis
        this.listener = listener
        startTime = System.currentTimeMillis()
        // postInvalidate, unlike invalidate, may be called from a non-UI thread.
        postInvalidate()
    }

    interface OnStopListener {
        fun onStop()
    }
}
