/*
 * Describes one episode entry read from JSON, with text fields, images, rights data and links.
 * Every property is nullable, and @SerializedName maps snake_case keys onto camelCase names.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * visible and durationInMinutes are typed as Strings rather than Boolean or number, so callers
 * must parse them. is_live and login_required are real Booleans.
 */
data class EpisodeItem(
    val visible: String?,
    val country: String?,
    val description: String?,
    val details: List<Detail>?,
    val duration: String?,
    @SerializedName("duration_in_minutes")
    val durationInMinutes: String?,
    val episode: String?,
    @SerializedName("episode_title")
    val episodeTitle: String?,
    val id: String?,
    val images: Images?,
    val info_url: String?,
    val is_live: Boolean?,
    val label: String?,
    val login_required: Boolean?,
    val name: String?,
    @SerializedName("path_id")
    val pathId: String?,
    @SerializedName("program_name")
    val programName: String?,
    @SerializedName("program_path_id")
    val programPathId: String?,
    @SerializedName("program_url")
    val programUrl: String?,
    @SerializedName("rights_management")
    val rightsManagement: RightsManagement?,
    val season: String?,
    val subtitle: String?,
    val type: String?,
    @SerializedName("video_url")
    val videoUrl: String?,
    val weblink: String?
)
