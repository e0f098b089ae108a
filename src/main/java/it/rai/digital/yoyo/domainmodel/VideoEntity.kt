package it.rai.digital.yoyo.domainmodel

import it.rai.digital.yoyo.data.remote.model.response.TrackInfo

/**
 * durationMillisec is in milliseconds. isPartOf is null when the video has no program with both
 * an id and a path id.
 */
data class VideoEntity(
    val id: String,
    val auditelChannelId: String,
    val pathId: String,
    val url: String,
    val related: String,
    val title: String,
    val subTitle: String,
    val durationMillisec: Long,
    val timePublished: String,
    val dataPublished: String,
    val episodio: String,
    val stagione: String,
    val genere: String,
    val sottogenere: String,
    val imgPreview: String,
    val isPartOf: VideoIsPartOf?,
    val onlyItaly: Boolean,
    val completeName: String,
    val forma: String,
    val trackInfo: TrackInfo?
)
