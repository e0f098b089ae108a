/*
 * Implements the character repository on top of CharacterDataSource. Entities and responses are
 * mapped to CharacterDTO with the user id, flagged, and saved. Deletions first look up the stored
 * row and delete it, giving 0 when the lookup is null. Reads map all of a user's rows back to
 * response models.
 */
package it.rai.digital.yoyo.data.local.repositories

import it.rai.digital.yoyo.data.local.datasource.CharacterDataSource
import it.rai.digital.yoyo.data.local.mappers.toBlackListModel
import it.rai.digital.yoyo.data.local.mappers.toDto
import it.rai.digital.yoyo.data.local.mappers.toFavoriteModel
import it.rai.digital.yoyo.data.local.model.CharacterDTO
import it.rai.digital.yoyo.data.remote.model.response.FavouriteResponse
import it.rai.digital.yoyo.data.remote.model.response.GetBlackListResponse
import it.rai.digital.yoyo.domainmodel.BlockedEntity
import it.rai.digital.yoyo.domainmodel.CharacterEntity
import it.rai.digital.yoyo.domainmodel.InfoProgEntity

class CharactersRepositoryImpl(val characterDataSource: CharacterDataSource) : CharactersRepository {

  /**
   * This sets favorite on the passed DTO itself before saving, so the caller's object changes too.
   * The entity and programme overloads below rely on this method to set the flag.
   */
  override suspend fun saveFavorite(character: CharacterDTO): Int = characterDataSource.save(character.also {
    it.favorite = true
  }).toInt()

  override suspend fun saveFavorite(uid: Int, characterEntity: CharacterEntity): Int = saveFavorite(characterEntity.toDto(uid))

  override suspend fun saveFavorite(uid: Int, infoProgEntity: InfoProgEntity): Int = saveFavorite(infoProgEntity.toDto(uid))

  override suspend fun saveFavorites(uid: Int, favouriteResponses: List<FavouriteResponse>) {
    // Unlike saveFavorite, this does not set the favorite flag, so each DTO keeps whatever toDto
    // produced.
    characterDataSource.saveAll(favouriteResponses.map {
      it.toDto(uid)
    })
  }

  /**
   * This deletes the stored row found by user, character and programme ids rather than the passed
   * DTO. A missing match returns 0.
   */
  override suspend fun deleteFavorite(character: CharacterDTO): Int = characterDataSource.getFavorite(character.userId, character.charId, character.programsIds)?.let {
    characterDataSource.delete(it).toInt()
  } ?: 0

  override suspend fun deleteFavorite(uid: Int, characterEntity: CharacterEntity): Int = deleteFavorite(characterEntity.toDto(uid))

  override suspend fun deleteFavorite(uid: Int, infoProgEntity: InfoProgEntity): Int = deleteFavorite(infoProgEntity.toDto(uid))

  override suspend fun saveBlock(uid: Int, blacklist: BlockedEntity): Int = characterDataSource.save(blacklist.toDto(uid).also {
    // Blocking clears favorite, so a blocked character is stored as not favourite.
    it.blocked = true
    it.favorite = false
  }).toInt()

  override suspend fun saveBlocks(uid: Int, getBlackListResponses: List<GetBlackListResponse>) {
    characterDataSource.saveAll(getBlackListResponses.map {
      it.toDto(uid)
    })
  }

  override suspend fun deleteBlock(uid: Int, blacklist: BlockedEntity): Int = blacklist.toDto(uid).let { dto ->
    characterDataSource.getBlacklisted(dto.userId, dto.charId)?.let {
      characterDataSource.delete(it).toInt()
    } ?: 0
  }

  /**
   * A null list from the data source gives 0, and deleteAllBlocks does the same for blocked rows.
   */
  override suspend fun deleteAllFavorites(uid: Int): Int = characterDataSource.getAllFavoritesByUser(uid)?.let {
    characterDataSource.deleteAll(it).toInt()
  } ?: 0

  override suspend fun deleteAllBlocks(uid: Int): Int = characterDataSource.getAllBlacklistedByUser(uid)?.let {
    characterDataSource.deleteAll(it).toInt()
  } ?: 0

  override suspend fun getFavorites(uid: Int): List<FavouriteResponse>? = characterDataSource.getAllFavoritesByUser(uid)?.map {
    it.toFavoriteModel()
  }

  override suspend fun getBlacklisted(uid: Int): List<GetBlackListResponse>? = characterDataSource.getAllBlacklistedByUser(uid)?.map {
    it.toBlackListModel()
  }

}
