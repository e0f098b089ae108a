/*
 * Holds one watchable item's display strings, its IsPartOfEntity and flags; only totalTime and
 * currentTime are var, defaulting to -1L, so they can change after construction.
 */
package it.rai.digital.yoyo.domainmodel

data class WatchEntity(
        val id: String,
        val title: String?,
        val subTitle: String?,
        val imgPath: String?,
        val pathId: String?,
        val label: String?,
        val daysToExpiration: String,
        val originalType: String,
        val subType: String,
        val isPartOf: IsPartOfEntity,
        val isDownloadable : Boolean,
        val onlyItaly: Boolean,
        var totalTime: Long = -1L,
        var currentTime: Long = -1L
)
