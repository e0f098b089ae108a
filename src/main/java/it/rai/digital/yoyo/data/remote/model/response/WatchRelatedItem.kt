/*
 * Describes one related item with nullable fields and nested images and series data; Gson fills it
 * from JSON.
 */
package it.rai.digital.yoyo.data.remote.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only info_url and login_required are renamed, so every other property name must match its JSON
 * key exactly.
 */
data class WatchRelatedItem(
    val visible: String?,
    val id: String?,
    val datePublished: String?,
    val episodio: String?,
    val images: Images?,
    val isPartOf: IsPartOfEp?,
    val name: String?,
    val nomeProgramma: String?,
    val pathId: String?,
    val stagione: String?,
    val subtitle: String?,
    val titoloEpisodio: String?,
    val type: String?,
    val weblink: String?,
    @SerializedName("info_url")
    val infoUrl: String?,
    @SerializedName("login_required")
    val loginRequired: Boolean?
)
