/*
 * Declares suspend local storage of each user's playback positions. They are saved from current
 * item metadata or in bulk from remote seek responses, then listed or deleted per uid.
 */
package it.rai.digital.yoyo.data.local.repositories

import it.rai.digital.yoyo.data.remote.model.response.GetSeekResponse
import it.rai.digital.yoyo.observable.MetaData

interface ContentRepository {

  suspend fun saveSeek(uid: Int, currentItem: MetaData, seek: Long, totalTime: Long): Long

  suspend fun saveSeeks(uid: Int, seeks: List<GetSeekResponse>)

  suspend fun getLastWatched(uid: Int): List<GetSeekResponse>?

  suspend fun deleteSeek(uid: Int, contentId: String): Int

  suspend fun deleteAll(uid: Int): Int
}
