/*
 * Shows a countdown number that changes on each tick of a CountDownTimer, with an entry animation
 * at start and a pulse animation on every tick. start cancels any previous timer, starts a new
 * one, animates the view in, calls CountDownListener.onStart and marks the view running. Each tick
 * derives the shown number from the time left, fires RemainListener at 20 and 30, and replays the
 * pulse. On finish the view is hidden and onFinish is called. Only stop clears the running flag,
 * and it also cancels the pulse and the timer.
 */
package com.privoto.ui.widget

import android.animation.AnimatorSet
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import app.common.ViewAnimator
import com.privoto.databinding.ViewAlarmBinding
import java.util.concurrent.atomic.AtomicBoolean

class ClockCountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    /**
     * Passed as the duration to every animator and used to place the pulse's fade-out; the timer
     * never reads it.
     */
    private var durationSeconds = 300
    private var running = AtomicBoolean(false)
    private var animatorSet: AnimatorSet? = null
    private lateinit var viewAlarmBinding: ViewAlarmBinding
    private var timer: CountDownTimer? = null
    /**
     * Remaining time in whole intervals, as last set by onTick.
     */
    var tickCount = 0
        private set
    var countDownListener: CountDownListener? = null
    var remainListener: RemainListener? = null

    init {
        inflateBinding()
    }

    fun isRunning(): Boolean {
        return running.get()
    }

    private fun inflateBinding() {
        viewAlarmBinding = ViewAlarmBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun stop() {
        animatorSet?.cancel()
        timer?.cancel()
        timer = null
        running.set(false)
    }

    fun playEntryAnimation() {
        // The view starts transparent but visible so that scale and alpha can grow from 0 to 1
        // alongside the number.
        alpha = 0.0f
        visibility = VISIBLE
        val scaleAnimator = ViewAnimator.createScaleAnimator(this, durationSeconds, AccelerateDecelerateInterpolator(), null, 0.0f, 1.0f)
        val alphaAnimator = ViewAnimator.createFadeAnimator(this, durationSeconds, AccelerateDecelerateInterpolator(), null, 0.0f, 1.0f)
        val numberAnimator = ViewAnimator.createScaleAnimator(viewAlarmBinding.textView, durationSeconds, OvershootInterpolator(), null, 0.0f, 1.0f)
        ViewAnimator.createTogetherSet(scaleAnimator, alphaAnimator, numberAnimator).start()
    }

    fun notifyStart() {
        if (countDownListener != null) {
            countDownListener!!.onStart()
        }
    }

    fun playPulseAnimation() {
        // Built on the first call and reused, so later calls only restart it.
        if (animatorSet == null) {
            val scaleUpAnimator = ViewAnimator.createScaleAnimator(viewAlarmBinding.textView, durationSeconds, OvershootInterpolator(), null, 0.4f, 1.0f)
            val alphaShowAnimator = ViewAnimator.createFadeAnimator(viewAlarmBinding.textView, durationSeconds, OvershootInterpolator(), null, 0.8f, 1.0f)
            val scaleDownAnimator = ViewAnimator.createScaleAnimator(viewAlarmBinding.textView, durationSeconds, OvershootInterpolator(), null, 1.0f, 2.0f)
            val alphaHideAnimator = ViewAnimator.createFadeAnimator(viewAlarmBinding.textView, durationSeconds, OvershootInterpolator(), null, 1.0f, 0.3f, 0.0f)
            val showSet = ViewAnimator.createTogetherSet(scaleUpAnimator, alphaShowAnimator)
            val hideSet = ViewAnimator.createTogetherSet(scaleDownAnimator, alphaHideAnimator)
            // With durationSeconds at 300, the hide half waits 1000 - 600 = 400 before it runs.
            hideSet.startDelay = (1000 - durationSeconds * 2).toLong()
            animatorSet = AnimatorSet()
            animatorSet!!.playSequentially(showSet, hideSet)
        }
        // Cancelling first lets start replay the set from the beginning on each tick.
        if (animatorSet != null && animatorSet!!.isRunning) {
            animatorSet!!.cancel()
        }
        animatorSet?.start()
    }

    fun notifyFinish() {
        if (countDownListener != null) {
            countDownListener!!.onFinish()
        }
    }

    fun start(millisInFuture: Long, countDownInterval: Long = 1000L) {
        // Cancelling the old timer keeps two timers from writing the text at once.
        timer?.cancel()
        timer = createTimer(millisInFuture, countDownInterval)
        timer?.start()
        playEntryAnimation()
        notifyStart()
        running.set(true)
    }

    private inner class CountDownTickTimer(millisInFuture: Long, countDownInterval: Long, private val tickMillis: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down, so with a 1000 interval and 25400 left, the number
            // shown is 25.
            tickCount = (millisUntilFinished / tickMillis).toInt()
            viewAlarmBinding.textView.text = tickCount.toString()
            // This fires only on a tick whose derived count is exactly 20, so an interval that
            // skips past 20 never calls it.
            if (tickCount == 20) {
                if (remainListener != null) {
                    remainListener!!.onRemainAt20()
                }
            }

            if (tickCount == 30) {
                if (remainListener != null) {
                    remainListener!!.onRemainAt30()
                }
            }
            playPulseAnimation()
        }

        override fun onFinish() {
            // Hides the view but leaves running set, so isRunning stays true until stop.
            this@ClockCountDownView.visibility = GONE
            notifyFinish()
        }
    }

    private fun createTimer(millisInFuture: Long, countDownInterval: Long): CountDownTimer {
        // The tick divisor equals the tick interval, so the shown number drops by one per tick.
        return CountDownTickTimer(millisInFuture, countDownInterval, countDownInterval)
    }

    interface RemainListener {
        fun onRemainAt20()
        fun onRemainAt30()
    }

    interface CountDownListener {
        fun onStart()
        fun onFinish()
    }
}
