/*
 * Groups one item's publication, media-flag, naming and link values into an immutable value type
 * with field-by-field equality.
 */
package it.rai.digital.yoyo.data.remote.model.response

/**
 * All fields accept null except the three Boolean flags and titoloEpisodio, which must always be
 * supplied.
 */
data class CurrentItem(
    val visibility: String?,
    val datePublished: String?,
    val timePublished: String?,
    val duration: String?,
    val hasVideo: Boolean,
    val hasHighlights: Boolean,
    val hasSubtitle: Boolean,
    val isPartOf: IsPartOf?,
    val images: Images?,
    val ID: String?,
    val pathID: String?,
    val name: String?,
    val stagione: String?,
    val episodio: String?,
    val titoloEpisodio: String,
    val caption: String?,
    val description: String?,
    val type: String?,
    val videoQuality: String?,
    val webLink: String?,
    val rating: String?
)
