/*
 * Gathers one media item's identifiers, URLs, titles, classification strings, ExoPlayer MediaItem,
 * track info and offline and DRM URLs into a single mutable data class.
 */
package it.rai.digital.yoyo.observable

import com.google.android.exoplayer2.MediaItem
import it.rai.digital.yoyo.data.remote.model.response.TrackInfo

/**
 * Every property has a default, so the no-argument constructor gives empty strings, zero numbers
 * and null MediaItem and TrackInfo; the nullable strings also start empty, not null. All
 * properties are var and feed equals and hashCode, so changing one changes the hash.
 */
data class MetaData(
    var id: String = "",
    var auditelChannelId: String? = "",
    var pathId: String = "",
    var type: String = "",
    var url: String = "",
    var mediaItem: MediaItem? = null,
    var imgPreviewPath: String = "",
    var title: String = "",
    var subtitle: String = "",
    var timePublished: String = "",
    var duration: Long = 0,
    var startTime: Long = 0,
    var datePublished: String? = "",
    var episodio: String = "",
    var stagione: String = "",
    var genere: String = "",
    var sottogenere: String = "",
    var tipologia: String = "",
    var infoProgName: String = "",
    var infoProgId: String? = "",
    var completeName: String = "",
    var forma: String? = "",
    var trackInfo: TrackInfo? = null,
    var offlineContentUrl: String = "",
    var drmLicenseUrl: String = ""
)
