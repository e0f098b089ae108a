/*
 * Nullable europe and italy flags, so each can be true, false or null.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class Geoprotection(
    val europe: Boolean?,
    val italy: Boolean?
)
