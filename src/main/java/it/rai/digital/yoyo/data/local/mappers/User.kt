/*
 * Converts profiles to and from UserDTO rows.
 */
package it.rai.digital.yoyo.data.local.mappers

import it.rai.digital.yoyo.core.ProfileEntity
import it.rai.digital.yoyo.data.local.model.UserDTO

/**
 * The row is marked selected if the profile already is, or if its uid equals selectedId. The
 * default -1 matches only a uid of -1.
 */
fun ProfileEntity.toDto(
    selectedId: Int = -1
) = UserDTO(
    uid = uid,
    name = name,
    age = age,
    avatarId = avatarId,
    selected = selected || uid == selectedId
)

fun UserDTO.toDomain() = ProfileEntity(
    uid,
    name,
    age,
    avatarId,
    selected
)
