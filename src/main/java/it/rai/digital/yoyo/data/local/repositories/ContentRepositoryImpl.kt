/*
 * Turns a user's playback positions into stored content records and back, handing all storage to
 * ContentDataSource. The toDto and toModel mappers convert between MetaData or GetSeekResponse and
 * the stored form, keyed by the user id.
 */
package it.rai.digital.yoyo.data.local.repositories

import it.rai.digital.yoyo.data.local.datasource.ContentDataSource
import it.rai.digital.yoyo.data.local.mappers.toDto
import it.rai.digital.yoyo.data.local.mappers.toModel
import it.rai.digital.yoyo.data.remote.model.response.GetSeekResponse
import it.rai.digital.yoyo.observable.MetaData

internal class ContentRepositoryImpl(val contentDataSource: ContentDataSource) :
    ContentRepository {
    override suspend fun saveSeek(
        uid: Int,
        currentItem: MetaData,
        seek: Long,
        totalTime: Long,
    ): Long {
        val contentDto = currentItem.toDto(uid, seek, totalTime)
        return contentDataSource.saveContent(contentDto)
    }

    override suspend fun saveSeeks(uid: Int, seeks: List<GetSeekResponse>) {
        val contents = seeks.map { it.toDto(uid) }
        contentDataSource.saveContents(contents)
    }

    override suspend fun deleteSeek(uid: Int, contentId: String): Int {
        // If getContent finds no record, this returns 0 at once, so deleteContent is only called
        // with a record that was actually found.
        val contentDto = contentDataSource.getContent(uid, contentId) ?: return 0
        return contentDataSource.deleteContent(contentDto)
    }

    override suspend fun deleteAll(uid: Int): Int {
        // A null list from getAllByUser also gives 0; an empty list is still passed on to
        // deleteContents.
        val contentsEntity = contentDataSource.getAllByUser(uid) ?: return 0
        val contents = contentsEntity
        return contentDataSource.deleteContents(contents)
    }

    override suspend fun getLastWatched(uid: Int): List<GetSeekResponse>? {
        // This returns null, not an empty list, when getAllByUser returns null.
        return contentDataSource.getAllByUser(uid)?.map { it.toModel() }
    }
}
