/*
 * Room row in infoList keeping one user's playback position and total time for a content, keyed by
 * userId plus contentId.
 */
package it.rai.digital.yoyo.data.local.model

import androidx.room.Entity

@Entity(
    tableName = "infoList",
    primaryKeys = ["userId", "contentId"],
)
data class ContentDTO(
    val contentId: String,
    val pathId: String,
    val seek: Long,
    val totalTime: Long,
    val uniqueName: String,
    val userId: Int
)
