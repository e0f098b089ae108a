package it.rai.digital.yoyo.domainmodel

/**
 * isBlocked is toggled in place by the blocked list, and it feeds equals and hashCode.
 * programIds holds the character's set ids joined into one string.
 */
data class BlockedEntity(
    val uname: String,
    val name: String?,
    val seasonNumber: Int,
    val imgPath: String,
    var isBlocked: Boolean,
    val programIds: String
)
