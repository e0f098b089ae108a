/*
 * Immutable data class holding an episode's ids, texts, image path, season and two boolean flags.
 */
package it.rai.digital.yoyo.domainmodel

data class EpisodeEntity(
    val id: String,
    val name: String,
    val subtitle: String,
    val pathId: String,
    val imgPath: String,
    val seasonName: String,
    val seasonId: String,
    val isDownloadable: Boolean,
    val onlyItaly: Boolean
)
