/*
 * Holds a program's details as Gson decodes them from JSON, nesting Images, Social and lists of
 * Genre, SubGenre and Typology; anno, durataFirstItem and numeroStagioni stay strings.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys to property names, so ID and PathID must keep their capitals;
 * rights-management, a hyphenated key, is mapped through SerializedName.
 */
data class InfoProg(
    val categoriaProgramma: CategoriaProgramma?,
    val ID: String?,
    val tipologia: List<Typology>?,
    val channel: String?,
    val editor: String?,
    val social: Social?,
    val generi: List<Genre>?,
    val correlati: String?,
    val sottogenere: List<SubGenre>?,
    val anno: String?,
    val regia: String?,
    val country: String?,
    val durataFirstItem: String?,
    val interpreti: String?,
    val conduttore: String?,
    val numeroStagioni: String?,
    val description: String?,
    val name: String?,
    val weblink: String?,
    val PathID: String?,
    val az: Boolean?,
    val images: Images?,
    @SerializedName("rights-management")
    val rightsManagement: RightsManagementOLD?,
    val sito: String?,
    val banner300x250: String?,
    val bannerUnicoLoc: String?,
    val type: String?
)
