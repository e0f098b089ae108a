/*
 * Holds a program's descriptive metadata as read from a JSON response with Gson. Every property is
 * nullable, so a key that is absent from the payload leaves its property null rather than failing.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only pathId and rightsManagement map their JSON keys through SerializedName. Every other
 * property name, including snake_case ones such as info_url, must match its JSON key exactly.
 * Renaming any of them without adding an annotation would leave that property null.
 */
data class ProgramInfo(
    val actors: String?,
    val adv: Boolean?,
    val az: Boolean?,
    val banner300x250: String?,
    val bannerUnicoLoc: String?,
    val channel: String?,
    val country: String?,
    val description: String?,
    val direction: String?,
    val editor: String?,
    val fmt: String?,
    val genres: List<Genre?>?,
    val id: String?,
    val images: Images?,
    val info_url: String?,
    val keyw: String?,
    val label: String?,
    val layout: String?,
    val name: String?,
    val onair_date: String?,
    @SerializedName("path_id")
    val pathId: String?,
    val presenter: String?,
    val production: String?,
    val program_category: ProgramCategory?,
    val rating: String?,
    val related: String?,
    @SerializedName("rights_management")
    val rightsManagement: RightsManagement?,
    val seasons_number: String?,
    val social: Social?,
    val subgenres: List<SubGenre?>?,
    val subtitle: String?,
    val typologies: List<Typology?>?,
    val typology: String?,
    val weblink: String?,
    val website: String?,
    val year: String?
)
