package it.rai.digital.yoyo.data.local.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "users",
    indices    = [Index(value = ["uniqueName"], unique = true)]
)
data class UserDTO (
    @PrimaryKey(autoGenerate = true) val uid: Int = 0,
    val name: String,
    val age: String,
    val avatarId: String,
    val selected: Boolean = false,
    val uniqueName: Int = "$name$age$avatarId$selected".hashCode()
)

/**
 * Compares only uniqueName and ignores uid.
 */
fun UserDTO.same(userEntity: UserDTO): Boolean = this.uniqueName == userEntity.uniqueName
