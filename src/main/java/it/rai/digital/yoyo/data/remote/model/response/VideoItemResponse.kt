/*
 * Describes one video item as parsed from a JSON response: credits, publishing dates, images,
 * genres, rights and playback data, with nested types for the structured parts. Every property is
 * nullable, so keys missing from the response do not block parsing. Callers must null-check each
 * value before use.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

data class VideoItemResponse(

    var auditelChannelId: String? = "",
    val actors: String?,
    val adv: Boolean?,
    val author: String?,
    val availabilities: Availabilities?,
    val caption: String?,
    val channel: String?,
    @SerializedName("date_published")
    val datePublished: String?,
    val description: String?,
    val direction: String?,
    val editor: String?,
    val episode: String?,
    @SerializedName("episode_title")
    val episodeTitle: String?,
    val form: String?,
    val genres: List<Genre>?,
    val id: String?,
    val images: Images?,
    val info_url: String?,
    val is_live: Boolean?,
    val label: String?,
    val login_required: Boolean?,
    val name: String?,
    val parent_page: String?,
    @SerializedName("path_id")
    val pathId: String?,
    @SerializedName("program_info")
    val programInfo: ProgramInfo?,
    val rating: String?,
    val related: String?,
    @SerializedName("rights_management")
    val rightsManagement: RightsManagement?,
    val season: String?,
    val subgenres: List<SubGenre>?,
    val subtitle: String?,
    @SerializedName("time_published")
    val timePublished: String?,
    val track_info: TrackInfo?,
    val type: String?,
    val video: Video?,
    val weblink: String?
)
