/*
 * Holds one radio content entry from a remote response as an immutable data class, keeping dates,
 * times and duration as unparsed strings.
 */
package it.rai.digital.yoyo.data.remote.model.response

/**
 * Every property is nullable, so any consumer must handle a missing value; equality, hashing and
 * copy come from the data class.
 */
data class RadioItem(
    val visibility: String?,
    val datePublished: String?,
    val timePublished: String?,
    val duration: String?,
    val hasAudio: Boolean?,
    val hasHighlights: Boolean?,
    val hasSubtitle: Boolean?,
    val stagione: String?,
    val episodio: String?,
    val isPartOf: IsPartOf?,
    val images: Images?,
    val ID: String?,
    val name: String?,
    val titoloEpisodio: String?,
    val caption: String?,
    val description: String?,
    val testoBreve: String?,
    val type: String?,
    val webLink: String?,
    val rating: String?,
    val PathID: String?
)
