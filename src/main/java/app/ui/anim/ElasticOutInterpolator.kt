/*
 * Maps progress t to 2^(-10t)·sin((t − period/4)·2π/period) + 1. At t = 0 this is 1·sin(−π/2) + 1
 * = 0, and it then overshoots and settles toward 1.
 */
package app.ui.anim

import android.view.animation.Interpolator
import kotlin.math.pow
import kotlin.math.sin

class ElasticOutInterpolator(factor: Float) : Interpolator {
    @JvmField
    var period: Float

    init {
        period = factor
    }

    override fun getInterpolation(input: Float): Float {
        return (2.0.pow((-10.0f * input).toDouble()) * sin((input - period / 4) * (2 * Math.PI) / period) + 1).toFloat()
    }
}
