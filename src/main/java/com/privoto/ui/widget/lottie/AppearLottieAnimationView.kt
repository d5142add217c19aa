/*
 * Extends LottieAnimationView with a method that replays its animation from the start; the
 * constructors only forward to the base view.
 */
package com.privoto.ui.widget.lottie

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * 派生自LottieAnimationView
 */
class AppearLottieAnimationView : LottieAnimationView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    )

    constructor(context: Context, attributeSet: AttributeSet?, styleAttr: Int) : super(
        context,
        attributeSet,
        styleAttr
    )

    /**
     * Plays the appear animation from its first frame.
     */
    fun startPlay() {
        // Without this reset, a second call would continue from the last progress.
        progress = 0f
        playAnimation()
    }
}
