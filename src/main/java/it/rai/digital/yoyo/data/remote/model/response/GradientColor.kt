/*
 * Pairs a required hex colour string with a float location for one gradient stop.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class GradientColor(
    val hex: String,
    val location: Float
)
