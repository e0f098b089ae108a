package it.rai.digital.yoyo.data.local.model

/**
 * Two users count as the same when their uniqueName matches; all other fields are ignored.
 */
fun UserDTO.same(userEntity: UserDTO): Boolean = this.uniqueName == userEntity.uniqueName
