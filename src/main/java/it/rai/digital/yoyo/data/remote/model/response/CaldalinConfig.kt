/*
 * Immutable holder of configuration values; every field, including the nested Android object, is
 * nullable and may be absent.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class CaldalinConfig(
    val android: Android?,
    val pParamerBaseUrl: String?,
    val pParameterUptime: String?,
    val trackDomain: String?,
    val trackId: String?,
    val trackPage: String?,
    val trackPlayer: String?,
    val posFrequencySec: Int?,
    val trackingFrequencySec: Int?,
    val upTimeFrequencySec: Int?
)
