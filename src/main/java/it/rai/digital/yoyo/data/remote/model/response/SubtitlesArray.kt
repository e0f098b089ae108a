/*
 * Pairs a subtitle language with the URL of its subtitle track.
 */
package it.rai.digital.yoyo.data.remote.model.response

data class SubtitlesArray(
    val language: String?,
    val url: String?
)
