/*
 * Wraps CharacterDao so that each read or write on characters is followed by one log line through
 * CommonDataSource.log, and the DAO result is passed back unchanged. The DAO field is filled by
 * field injection after construction, so no method may run before the injector has set it. The DAO
 * calls are blocking, and marking these functions suspend does not move them off the caller's
 * thread.
 */
package it.rai.digital.yoyo.data.local.datasource

import it.rai.digital.yoyo.data.local.dao.CharacterDao
import it.rai.digital.yoyo.data.local.model.CharacterDTO

import javax.inject.Inject

class CharacterDataSource @Inject constructor() : CommonDataSource {
    @Inject
    lateinit var charactersDao: CharacterDao

    suspend fun save(characterDto: CharacterDTO): Long {
        val result = charactersDao.save(characterDto)
        // toInt only shapes the logged value. A row id past Int range would be logged truncated,
        // while the returned Long stays exact.
        log(result.toInt(), characterDto, "save")

        return result
    }

    suspend fun saveAll(charactersDto: List<CharacterDTO>) {
        charactersDao.saveAll(charactersDto)
        // The list insert returns nothing, so null is logged as the result.
        log(null, charactersDto, "save")
    }

    suspend fun update(characterDto: CharacterDTO): Int {
        val result = charactersDao.update(characterDto)
        log(result, characterDto, "update")

        return result
    }

    suspend fun update(charactersDto: List<CharacterDTO>): Int {
        val result = charactersDao.update(charactersDto)
        log(result, charactersDto, "update")

        return result
    }

    suspend fun delete(characterDto: CharacterDTO): Int {
        val result = charactersDao.delete(characterDto)
        log(result, characterDto, "delete")

        return result
    }

    suspend fun deleteAll(characters: List<CharacterDTO>): Int {
        val result = charactersDao.delete(characters)
        log(result, characters, "delete")

        return result
    }

    suspend fun getAll(): List<CharacterDTO> {
        val result = charactersDao.getAll()
        log(null, result, "get")

        return result
    }

    suspend fun getFavorite(uid: Int, contentId: String, programs: String): CharacterDTO? {
        val result = charactersDao.getFavoriteById(uid, contentId, programs)
        // Get calls have no count to report, so they log null along with the fetched row or list.
        log(null, result, "get")

        return result
    }

    suspend fun getBlacklisted(uid: Int, contentId: String): CharacterDTO? {
        val result = charactersDao.getBlockedById(uid, contentId)
        log(null, result, "get")

        return result
    }

    suspend fun getAllFavoritesByUser(uid: Int): List<CharacterDTO> {
        val result = charactersDao.getAllFavoritesByChild(uid)
        log(null, result, "get")

        return result
    }

    suspend fun getAllBlacklistedByUser(uid: Int): List<CharacterDTO> {
        val result = charactersDao.getAllBlockesByChild(uid)
        log(null, result, "get")

        return result
    }
}
