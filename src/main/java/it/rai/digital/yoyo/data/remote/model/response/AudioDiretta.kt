/*
 * Holds two URL strings for content and casting; neither is nullable.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class AudioDiretta(
    val contentUrl: String,

    val castUrl: String
)
