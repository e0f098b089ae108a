/*
 * Wraps an identified, named list of episode items plus tracking info.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * JSON key "ID" maps to id, and every property may be null.
 */
data class EpisodeBySeasonResponse(
    @SerializedName("ID")
    val id: String?,
    val items: List<EpisodeItem>?,
    val name: String?,
    val track_info: TrackInfo?
)
