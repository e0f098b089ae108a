/*
 * Geoservice settings where every field, including the active flag, is declared non-null.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class Geoservice(
    val active: Boolean,
    val localize: String,
    val message: String,
    val popupMessage: String,
    val subject: String,
    val to: String,
    val body: String
)
