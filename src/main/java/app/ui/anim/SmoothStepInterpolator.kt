/*
 * Eases progress in and out. For input 0.5, it gives (3 − 1)·0.25 = 0.5.
 */
package app.ui.anim

import android.view.animation.Interpolator

/**
 * Smoothstep curve: 3t² - 2t³
 */
class SmoothStepInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return (3 - 2 * input) * input * input
    }
}
