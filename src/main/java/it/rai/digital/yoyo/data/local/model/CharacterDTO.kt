/*
 * Room row for one user's character, keyed by userId plus charId, with favourite and blocked
 * flags.
 */
package it.rai.digital.yoyo.data.local.model

import androidx.room.Entity

@Entity(
    tableName = "characters",
    primaryKeys = ["userId", "charId"],
)
data class CharacterDTO (
    val userId: Int,
    val charId: String,
    val programsIds: String,
    var favorite: Boolean,
    var blocked: Boolean,
    val insertDate: Long,
)
