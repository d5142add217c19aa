/*
 * Draws a two-state translation toggle as three stacked layers: a full-size bitmap spun about the
 * view centre, an overlay bitmap that fades in and out, and a thumb bitmap shown only inside a
 * mask rectangle whose right edge sweeps across. setChecked stores the state. Once onSizeChanged
 * has computed the geometry, it either snaps straight to the end layout (layoutOn or layoutOff) or
 * runs a ValueAnimator. Each animation frame updates progress, overlayAlpha, the mask's right edge
 * and rotationAngle, and the final layout is applied when the animation ends. onDraw only reads
 * these fields, so each change is followed by postInvalidate, and the single shared Paint is put
 * back after any draw that alters its alpha or transfer mode.
 */
package com.privoto.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.common.ResourceHelper
import com.privoto.R

class TranslateSwitchView : View {

    private val animDuration = 400L

    private var animator: ValueAnimator? = null

    /**
     * SRC_IN keeps source pixels only where the layer already holds pixels, so the thumb is
     * clipped to the mask.
     */
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    /**
     * 0 when off, 1 when on, and in between while animating. Each new animation starts from this
     * value, so reversing direction partway through continues from the current point.
     */
    @Volatile
    var progress = 0f

    private var thumbBitmap: Bitmap? = null
    private var spinBitmap: Bitmap? = null
    private var overlayBitmap: Bitmap? = null

    private var spinRect: RectF? = null
    private var overlayRect: RectF? = null
    private var maskRect: RectF? = null

    private var thumbSrcRect: Rect? = null
    private var spinSrcRect: Rect? = null
    private var overlaySrcRect: Rect? = null

    private var width = 0
    private var height = 0
    private var laidOut = false

    /**
     * At 255 the off overlay is drawn fully; at 0 drawOverlay skips it.
     */
    private var overlayAlpha = 0
    private var centerX = 0
    private var centerY = 0
    private var rotationAngle = 0f

    private var paint: Paint? = null
    private var isChecked = false

    /**
     * Inset of the mask inside overlayRect; the animators read it as an Int pixel count.
     */
    private var padding = ResourceHelper.dpToPx(1f)

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reapplies the stored state without animation, since detaching reset the angle and
        // stopped any animator.
        setChecked(isChecked, false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawRotatingBitmap(canvas)
        drawOverlay(canvas)
        drawSwitchLayer(canvas)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetState()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        width = w
        height = h
        centerX = w / 2
        centerY = h / 2

        // Centred on the origin because drawRotatingBitmap translates to the view centre first, so
        // the bitmap spins about that centre.
        spinRect = RectF(
            -centerX.toFloat(),
            -centerY.toFloat(),
            centerX.toFloat(),
            centerY.toFloat()
        )

        // Each inset is 20% of half the size, which is 10% per side; for a 100x100 view,
        // overlayRect is (10, 10, 90, 90).
        val paddingLeft = centerX * 0.2f
        val paddingTop = centerY * 0.2f
        val paddingRight = width - paddingLeft
        val paddingBottom = height - paddingTop

        overlayRect = RectF(
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom
        )

        // Left equals right, so the mask starts with zero width and the thumb stays hidden until a
        // layout or animation widens it.
        maskRect = RectF(
            paddingLeft + padding,
            paddingTop + padding,
            paddingLeft + padding,
            paddingBottom - padding
        )

        laidOut = true
        // Applies a state stored by setChecked before the view had a size.
        setChecked(isChecked, false)
        cancelAnimator()
    }

    private fun resetState() {
        rotationAngle = 0f
        cancelAnimator()
    }

    private fun cancelAnimator() {
        // Listeners are removed before cancel because cancel reports onAnimationEnd, which would
        // otherwise snap to that animator's end layout. Only a running animator is touched.
        if (animator?.isRunning == true) {
            animator?.removeAllUpdateListeners()
            animator?.removeAllListeners()
            animator?.cancel()
        }
    }


    private fun loadBitmaps() {
        thumbBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_messages_translation_on)
        // The source rect covers the whole decoded bitmap.
        thumbSrcRect = Rect(0, 0, thumbBitmap?.width ?: 0, thumbBitmap?.height ?: 0)

        spinBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_messages_translation)
        spinSrcRect = Rect(0, 0, spinBitmap?.width ?: 0, spinBitmap?.height ?: 0)

        overlayBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_messages_translation_off)
        overlaySrcRect = Rect(0, 0, overlayBitmap?.width ?: 0, overlayBitmap?.height ?: 0)
    }

    private fun drawRotatingBitmap(canvas: Canvas) {
        canvas.save()
        canvas.translate(centerX.toFloat(), centerY.toFloat())
        canvas.rotate(rotationAngle)
        canvas.drawBitmap(spinBitmap!!, spinSrcRect, spinRect!!, paint)
        canvas.restore()
    }

    private fun drawSwitchLayer(canvas: Canvas) {
        canvas.save()
        // Drawing into an offscreen layer makes SRC_IN compose against the mask alone, not against
        // the spinning bitmap already on the canvas.
        val layerId = canvas.saveLayer(0f, 0f, getWidth().toFloat(), getHeight().toFloat(), paint)

        // The thumb bitmap only shows where the mask rect was drawn
        canvas.drawRect(maskRect!!, paint!!)
        paint?.xfermode = xfermode
        canvas.drawBitmap(thumbBitmap!!, thumbSrcRect, overlayRect!!, paint)
        // Cleared so the shared paint draws normally in the other layers.
        paint?.xfermode = null

        canvas.restoreToCount(layerId)
        canvas.restore()
    }

    private fun initPaint() {
        paint = Paint()
        paint?.color = Color.WHITE
        paint?.isAntiAlias = true
    }

    fun setChecked(checked: Boolean, animate: Boolean) {
        isChecked = checked
        // Before the first onSizeChanged, only the flag is kept; onSizeChanged applies it later.
        if (!laidOut) {
            return
        }
        if (checked) {
            animateToOn(animate)
        } else {
            animateToOff(animate)
        }
    }

    private fun resetRects() {
        rotationAngle = 0f
        // An empty mask means the switch layer shows nothing before the view is sized.
        maskRect = RectF(0f, 0f, 0f, 0f)
    }

    private fun layoutOff() {
        val paddingLeft = centerX * 0.2f
        val paddingTop = centerY * 0.2f
        // The right edge uses the same inset as the left, giving a zero-width mask; for a width of
        // 100, both edges sit at 10 + padding.
        val paddingRight = centerX * 0.2f
        val paddingBottom = height - paddingTop

        maskRect = RectF(paddingLeft + padding, paddingTop + padding, paddingRight + padding, paddingBottom - padding)
        overlayAlpha = 255
        progress = 0f
        rotationAngle = 0f
    }

    private fun init() {
        loadBitmaps()
        initPaint()
        resetRects()
    }

    private fun animateToOff(animate: Boolean) {
        cancelAnimator()
        if (animate) {
            val startRight = centerX
            val endRight = padding
            // Starts from the current progress rather than 1, so an interrupted on-animation
            // reverses smoothly.
            animator = ValueAnimator.ofFloat(progress, 0f)
            animator?.interpolator = AccelerateDecelerateInterpolator()
            animator?.duration = animDuration
            animator?.addUpdateListener {
                applyOffFrame(this@TranslateSwitchView, startRight, endRight, it)
            }
            animator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Snaps to the exact off layout (progress 0, alpha 255, angle 0) after the
                    // last frame.
                    finishToOff(this@TranslateSwitchView)
                    postInvalidate()
                }
            })
            animator?.start()
        } else {
            layoutOff()
            postInvalidate()
        }
    }

    companion object {
        private fun applyOffFrame(view: TranslateSwitchView, startRight: Int, endRight: Int, it: ValueAnimator) {
            val value = it.animatedValue as Float
            view.progress = value
            // The overlay is 255 × (1 − 1.4·value), floored at 0. For example, value 0.5 gives 76,
            // and any value above about 0.714 gives 0.
            view.overlayAlpha = ((255 * (1 - value * 1.4f)).toInt().coerceAtLeast(0))
            val mask = view.maskRect
            if (mask != null) {
                val targetRight = view.width - startRight * 0.2f
                // This reduces to (width − 0.4·centerX)·value + 0.2·centerX + endRight. For width
                // 100 and padding p, the right edge runs from 10 + p at value 0 to 90 + p at value
                // 1.
                mask.right = (targetRight - endRight - startRight * 0.2f + endRight) * value + startRight * 0.2f + endRight
            }

            // Reads the previous frame's angle, so each frame depends on the one before, not only
            // on value. The factor (1 − value) brings the angle to 0 as value reaches 0; for
            // example, from angle 0 at value 0.9 it gives −18°.
            view.rotationAngle =
                -((180f + ((180f - view.rotationAngle % 180f) % 180f)) * (1 - value)) % 360f
            view.postInvalidate()
        }

        private fun finishToOff(view: TranslateSwitchView) {
            view.layoutOff()
        }

        private fun finishToOn(view: TranslateSwitchView) {
            view.layoutOn()
        }
    }

    private fun layoutOn() {
        val paddingLeft = centerX * 0.2f
        val paddingTop = centerY * 0.2f
        val paddingRight = width - paddingLeft
        val paddingBottom = height - paddingTop

        // For a 100x100 view this is (10+p, 10+p, 90−p, 90−p): overlayRect shrunk by padding on
        // every side.
        maskRect = RectF(paddingLeft + padding, paddingTop + padding, paddingRight - padding, paddingBottom - padding)
        overlayAlpha = 0
        rotationAngle = 0f
        progress = 1f
    }

    private fun animateToOn(animate: Boolean) {
        cancelAnimator()
        if (animate) {
            val startRight = centerX
            val endRight = padding
            // Animates from the current progress to 1, mirroring animateToOff.
            animator = ValueAnimator.ofFloat(progress, 1f)
            animator?.interpolator = AccelerateDecelerateInterpolator()
            animator?.duration = animDuration
            animator?.addUpdateListener {
                applyOnFrame(this@TranslateSwitchView, startRight, endRight, it)
            }
            animator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Snaps to the exact on layout, with progress 1, overlay hidden and angle 0.
                    finishToOn(this@TranslateSwitchView)
                    postInvalidate()
                }
            })
            animator?.start()
        } else {
            layoutOn()
            postInvalidate()
        }
    }

    private fun applyOnFrame(view: TranslateSwitchView, startRight: Int, endRight: Int, it: ValueAnimator) {
        val value = it.animatedValue as Float
        view.progress = value
        view.overlayAlpha = ((255 * (1 - value * 1.4f)).toInt().coerceAtLeast(0))
        val mask = view.maskRect
        if (mask != null) {
            val targetRight = view.width - startRight * 0.2f
            // Same right-edge formula as applyOffFrame, so the mask tracks progress in both
            // directions.
            mask.right = (targetRight - endRight - startRight * 0.2f + endRight) * value + startRight * 0.2f + endRight
        }

        // Also feeds back the previous angle, scaled by value instead of (1 − value); from angle
        // 0, a first frame at value 0.1 gives −18°.
        view.rotationAngle =
            -((180f + ((180f - view.rotationAngle % 180f) % 180f)) * value) % 360f
        view.postInvalidate()
    }


    private fun drawOverlay(canvas: Canvas) {
        // A fully transparent overlay is skipped.
        if (overlayAlpha != 0) {
            paint?.alpha = overlayAlpha
            canvas.drawBitmap(overlayBitmap!!, overlaySrcRect, overlayRect!!, paint)
            // Restored because the same paint then draws the mask and, on the next frame, the
            // spinning bitmap.
            paint?.alpha = 255
        }
    }
}
