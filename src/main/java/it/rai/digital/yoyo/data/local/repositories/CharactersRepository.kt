/*
 * Declares the suspend contract for keeping a user's favourite and blocked characters in local
 * storage. The single-item overloads accept a stored record, a domain entity or programme info
 * together with a user id. Bulk saves take remote response lists, and reads return records in
 * those same response shapes.
 */
package it.rai.digital.yoyo.data.local.repositories

import it.rai.digital.yoyo.data.local.model.CharacterDTO
import it.rai.digital.yoyo.data.remote.model.response.FavouriteResponse
import it.rai.digital.yoyo.data.remote.model.response.GetBlackListResponse
import it.rai.digital.yoyo.domainmodel.BlockedEntity
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.domainmodel.InfoProgEntity

interface CharactersRepository {

  suspend fun saveFavorite(character: CharacterDTO): Int

  suspend fun saveFavorite(uid: Int, characterEntity: CharacterEntity): Int

  suspend fun saveFavorite(uid: Int, infoProgEntity: InfoProgEntity): Int

  suspend fun saveFavorites(uid: Int, favouriteResponses: List<FavouriteResponse>)

  suspend fun deleteFavorite(character: CharacterDTO): Int

  suspend fun deleteFavorite(uid: Int, characterEntity: CharacterEntity): Int

  suspend fun deleteFavorite(uid: Int, infoProgEntity: InfoProgEntity): Int

  suspend fun saveBlock(uid: Int, blacklist: BlockedEntity): Int

  suspend fun saveBlocks(uid: Int, getBlackListResponses: List<GetBlackListResponse>)

  suspend fun deleteBlock(uid: Int, blacklist: BlockedEntity): Int

  suspend fun deleteAllFavorites(uid: Int): Int

  suspend fun deleteAllBlocks(uid: Int): Int

  /**
   * The list may be null rather than empty, so callers must handle both.
   */
  suspend fun getFavorites(uid: Int): List<FavouriteResponse>?

  suspend fun getBlacklisted(uid: Int): List<GetBlackListResponse>?
}
