/*
 * Video details read by Gson from JSON, all nullable.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * contentUrl is read from the content_url key.
 */
data class Video(
    @SerializedName("content_url")
    val contentUrl: String?,
    val duration: String?,
    val highlights: String?,
    val subtitles: String?,
    val subtitlesArray: List<SubtitlesArray>?
)
