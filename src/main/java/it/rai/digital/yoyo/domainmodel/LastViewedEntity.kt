/*
 * Holds one last-viewed item as an immutable value, so copy, equals and hashCode work across every
 * field.
 */
package it.rai.digital.yoyo.domainmodel

/**
 * Only imgPath and label accept null, and daysToExpiration is stored as a String rather than a
 * number.
 */
data class LastViewedEntity(
    val id: String,
    val pathId: String,
    val url: String,
    val related: String,
    val title: String,
    val subTitle: String,
    val currentTime: Long,
    val totalTime: Long,
    val imgPath: String?,
    val label: String?,
    val daysToExpiration: String,
    val isDownloadable: Boolean,
    val onlyItaly : Boolean
)
