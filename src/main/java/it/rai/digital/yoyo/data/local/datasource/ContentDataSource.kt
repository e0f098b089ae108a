/*
 * Mirrors CharacterDataSource for ContentDTO rows. Each method calls one ContentDao operation,
 * logs the action with its result, and returns that result. contentDao is injected into the field
 * after construction and must be set before any call.
 */
package it.rai.digital.yoyo.data.local.datasource

import it.rai.digital.yoyo.data.local.dao.ContentDao
import it.rai.digital.yoyo.data.local.model.ContentDTO

import javax.inject.Inject

class ContentDataSource @Inject constructor() : CommonDataSource {
    @Inject
    lateinit var contentDao: ContentDao

    suspend fun saveContent(contentDTO: ContentDTO): Long {
        val result = contentDao.save(contentDTO)
        // The row id is narrowed to Int only for the log line.
        log(result.toInt(), contentDTO, "save")

        return result
    }

    suspend fun saveContents(contents: List<ContentDTO>) {
        contentDao.saveAll(contents)
        log(null, contents, "save")
    }

    suspend fun updateContent(contentDTO: ContentDTO): Int {
        val result = contentDao.update(contentDTO)
        log(result, contentDTO, "update")

        return result
    }

    suspend fun deleteContent(contentDTO: ContentDTO): Int {
        val result = contentDao.delete(contentDTO)
        log(result, contentDTO, "delete")

        return result
    }

    /**
     * Returns the number of rows removed. An empty list deletes nothing and returns 0.
     */
    suspend fun deleteContents(contentsDto: List<ContentDTO>): Int {
        val result = contentDao.delete(contentsDto)
        log(result, contentsDto, "delete")

        return result
    }

    suspend fun getAll(): List<ContentDTO> {
        val result = contentDao.getAll()
        log(null, result, "get")

        return result
    }

    /**
     * Returns null when this user has no content with that id, and null is then also what gets
     * logged as the item.
     */
    suspend fun getContent(uid: Int, contentId: String): ContentDTO? {
        val result = contentDao.getById(uid, contentId)
        log(null, result, "get")

        return result
    }

    suspend fun getAllByUser(uid: Int): List<ContentDTO> {
        val result = contentDao.getAllContentsByChild(uid)
        log(null, result, "get")

        return result
    }
}
