/*
 * Holds a song's track, credit and collection details as an immutable value compared field by
 * field.
 */
package it.rai.digital.yoyo.data.remote.model.response

/**
 * Every field is a nullable String, year and duration included.
 */
data class CurrentSong(
    val id: String?,
    val track: String?,
    val info: String?,
    val image: String?,
    val executor: String?,
    val duration: String?,
    val collectionName: String?,
    val author: String?,
    val collectionPart: String?,
    val edition: String?,
    val remarks: String?,
    val year: String?,
    val title: String?,
    val partNumber: String?,
    val producer: String?,
    val genre: String?,
)
