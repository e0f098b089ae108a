/*
 * Maps playback progress between player metadata, the seek network response and ContentDTO rows of
 * the infoList table. The row's seek and totalTime hold the resume position and the duration.
 */
package it.rai.digital.yoyo.data.local.mappers

import it.rai.digital.yoyo.data.local.model.ContentDTO
import it.rai.digital.yoyo.data.remote.model.response.GetSeekResponse
import it.rai.digital.yoyo.observable.MetaData

/**
 * The metadata id fills both uniqueName and contentId.
 */
fun MetaData.toDto(
    uid: Int,
    startTime: Long,
    totalTime: Long
) = ContentDTO(
    uniqueName = id,
    contentId = id,
    userId = uid,
    seek = startTime,
    totalTime = totalTime,
    pathId = pathId
)

/**
 * Null fields fall back to "" or 0, so a response with no uname still gives a row keyed by an
 * empty contentId.
 */
fun GetSeekResponse.toDto(uid: Int) = ContentDTO(
    uniqueName = uname ?: "",
    contentId = uname ?: "",
    userId = uid,
    seek = currentTime ?: 0,
    totalTime = totalTime ?: 0,
    pathId = dlpath ?: ""
)

fun ContentDTO.toModel() = GetSeekResponse(
    null,
    contentId,
    seek,
    totalTime,
    null,
    userId,
    pathId,
    null
)
