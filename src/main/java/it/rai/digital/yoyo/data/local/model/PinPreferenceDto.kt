/*
 * Room entity for the pin table, holding a single pin string.
 */
package it.rai.digital.yoyo.data.local.model

import androidx.room.Entity

@Entity(
    tableName = "pin",
)
data class PinPreferenceDto (
    val pin: String
)
