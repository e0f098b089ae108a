/*
 * Fades an image view's alpha in or out with an ObjectAnimator. The shared constants set the 0 to
 * 1 range, a 150 ms accelerate-decelerate curve and a default 600 ms start delay. Each call builds
 * and starts a fresh animator, so no state is kept between calls.
 */
package it.rai.digital.yoyo.utils

import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView

class AnimationUtils {

    companion object {
        val MIN_FLOAT_ALPHA = 0F
        val MAX_FLOAT_ALPHA = 1F
        val ALPHA_ANIMATION_DURATION = 150L
        val ALPHA_ANIMATION_DELAY = 600L
        val FACTOR_DIVIDER_SHADOW_INTENSITY = 100

        /**
         * Animates alpha from 0 to 1. Passing 0 for the delay starts the fade at once, because the
         * start delay is then never set and keeps the animator's default.
         */
        fun alphaAnimationOnLeftShadowIn(leftShadowRecyclerViewFragment: AppCompatImageView,alphaStartDelay: Long = ALPHA_ANIMATION_DELAY){
            ObjectAnimator.ofFloat(leftShadowRecyclerViewFragment, "alpha", MIN_FLOAT_ALPHA, MAX_FLOAT_ALPHA).apply {
                target?.let {
                    interpolator = AccelerateDecelerateInterpolator()
                    duration = ALPHA_ANIMATION_DURATION
                    if (alphaStartDelay != 0L) {
                        startDelay = alphaStartDelay
                    }
                    start()
                }
            }
        }

        /**
         * Mirrors the fade-in, animating alpha from 1 down to 0 with the same duration, curve and
         * zero-delay rule.
         */
        fun alphaAnimationOnLeftShadowOut(leftShadowRecyclerViewFragment: AppCompatImageView,alphaStartDelay: Long = ALPHA_ANIMATION_DELAY){
            ObjectAnimator.ofFloat(leftShadowRecyclerViewFragment, "alpha", MAX_FLOAT_ALPHA, MIN_FLOAT_ALPHA).apply {
                target?.let {
                    interpolator = AccelerateDecelerateInterpolator()
                    duration = ALPHA_ANIMATION_DURATION
                    if (alphaStartDelay != 0L) {
                        startDelay = alphaStartDelay
                    }
                    start()
                }
            }
        }


    }
}
