/*
 * Converts character domain and network models to and from CharacterDTO rows of the characters
 * table. Every toDto sets insertDate to the current epoch milliseconds, so converting the same
 * input twice gives rows that differ only in that field. Favourite sources set favorite and clear
 * blocked, and blacklist sources do the reverse.
 */
package it.rai.digital.yoyo.data.local.mappers

import it.rai.digital.yoyo.data.local.model.CharacterDTO
import it.rai.digital.yoyo.data.remote.model.response.FavouriteResponse
import it.rai.digital.yoyo.data.remote.model.response.GetBlackListResponse
import it.rai.digital.yoyo.domainmodel.BlockedEntity
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.domainmodel.InfoProgEntity
import it.rai.digital.yoyo.utils.stringValue
import java.util.Date

/**
 * Keeps only programs with a non-empty uname and joins them through stringValue. A null
 * programList gives an empty string.
 */
fun CharacterEntity.toDto(uid: Int) =
    CharacterDTO(
        userId = uid,
        charId = id,
        programsIds = (programList?.filter { !it?.uname.isNullOrEmpty() }
            ?.stringValue { it?.uname.toString() }) ?: "",
        favorite = isFavorite,
        blocked = false,
        insertDate = Date().time

    )


/**
 * Joins non-empty season ids with a comma and a space. For example, seasons "a", "" and "b" give
 * "a, b", and null seasons give "".
 */
fun InfoProgEntity.toDto(uid: Int) =
    CharacterDTO(
        userId = uid,
        charId = uname,
        programsIds = seasons?.filter { season -> season.id.isNotEmpty() }
            ?.joinToString(", ") { it.id } ?: "",
        favorite = isFavourite,
        blocked = false,
        insertDate = Date().time

    )

fun FavouriteResponse.toDto(uid: Int) =
    CharacterDTO(
        userId = uid,
        charId = uname,
        programsIds = programs ?: "",
        favorite = true,
        blocked = false,
        insertDate = Date().time
    )

/**
 * Builds the network model by position, putting 0, an empty string and null in the slots the row
 * does not store.
 */
fun CharacterDTO.toFavoriteModel() = FavouriteResponse(
    0,
    charId,
    insertDate,
    userId,
    "",
    null,
    programsIds
)

/**
 * userId fills both id and profileId.
 */
fun CharacterDTO.toBlackListModel() = GetBlackListResponse(
    id = userId,
    operationTimestamp = insertDate,
    uname = charId,
    profileId = userId,
    programIds = programsIds
)



/**
 * Program ids from the response are dropped, so the row stores an empty programsIds string.
 */
fun GetBlackListResponse.toDto(uid: Int) =
    CharacterDTO(
        userId = uid,
        charId = uname,
        programsIds = "",
        favorite = false,
        blocked = true,
        insertDate = Date().time
    )


/**
 * Unlike the blacklist response mapping, this keeps the entity's programIds.
 */
fun BlockedEntity.toDto(uid: Int) =
    CharacterDTO(
        userId = uid,
        charId = uname,
        programsIds = programIds,
        favorite = false,
        blocked = true,
        insertDate = Date().time
    )
