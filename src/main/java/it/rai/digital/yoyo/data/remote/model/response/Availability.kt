/*
 * Holds optional start and end strings, kept as raw text without parsing.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class Availability(
    val start: String?,

    val end: String?
)
