/*
 * Describes one item of a Yoyo JSON response as filled by Gson, holding identifiers, links,
 * labels, program and episode data, images, availability, rights data and an optional nested page
 * in contents.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson reads each annotated property from the key in its SerializedName, so path_id fills pathId
 * and original-type fills originalType. Properties without the annotation, such as isPartOf or
 * vanity, read a key spelled exactly like the property. Absent keys leave nullable fields null.
 */
data class YoyoLanci(
    val targets: ArrayList<String>?,
    val id: String?,
    val type: String?,
    @SerializedName("path_id")
    val pathId: String?,
    @SerializedName("info_url")
    val infoUrl: String?,
    @SerializedName("video_url")
    val videoUrl: String?,
    @SerializedName("is_live")
    val isLive: Boolean?,
    val weblink: String?,
    val label: String?,
    val description: String?,

    val vanity: String?,

    val country: String?,

    @SerializedName("program_name")
    val programName: String?,

    @SerializedName("login_required")
    val loginRequired: Boolean?,

    @SerializedName("duration_in_minutes")
    val durationInMinutes: String?,

    @SerializedName("duration")
    val duration: String?,

    @SerializedName("program_url")
    val programUrl: String?,

    @SerializedName("program_path_id")
    val programPathId: String?,

    val images: Images?,
    val programs: List<Program>,
    val name: String?,
    val subtitle: String?,
    val season: String?,
    val episode: String?,
    @SerializedName("episode_title")
    val titoloEpisodio: String?,
    val isPartOf: IsPartOf?,


    @SerializedName("original-type")
    val originalType: String?,
    @SerializedName("sub-type")
    val subType: String?,
    val details: List<Detail>,
    val availabilities: Availabilities?,

    @SerializedName("rights_management")
    val rightsManagement: RightsManagementOLD?,

    val contents: YoyoPageResponse?
)
