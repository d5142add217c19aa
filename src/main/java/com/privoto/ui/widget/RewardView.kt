package com.privoto.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * Shows the time left until a reward can be claimed as mm:ss and tells a listener when it runs
 * out.
 */
class RewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface CountDownListener {
        fun onCountDownFinished()
    }

    var countDownListener: CountDownListener? = null

    private var timer: CountDownTimer? = null

    /**
     * Starts counting down from [millis]; a running countdown is replaced.
     */
    fun startCountDown(millis: Long) {
        cancelCountDown()
        showRemaining(millis)
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                showRemaining(millisUntilFinished)
            }

            override fun onFinish() {
                showRemaining(0L)
                timer = null
                countDownListener?.onCountDownFinished()
            }
        }.start()
    }

    fun cancelCountDown() {
        timer?.cancel()
        timer = null
    }

    private fun showRemaining(millis: Long) {
        val seconds = (millis + 999L) / 1000L
        text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun onDetachedFromWindow() {
        cancelCountDown()
        super.onDetachedFromWindow()
    }
}
