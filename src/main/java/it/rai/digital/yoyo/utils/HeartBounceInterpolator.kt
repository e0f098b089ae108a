package it.rai.digital.yoyo.utils

import android.view.animation.Interpolator

import kotlin.math.cos
import kotlin.math.exp

/**
 * A damped bounce: the value overshoots 1 and settles on it. A smaller amplitude damps faster,
 * a higher frequency bounces more often.
 */
class HeartBounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {

    override fun getInterpolation(time: Float): Float =
        (-1 * exp(-time / amplitude) * cos(frequency * time) + 1).toFloat()
}
