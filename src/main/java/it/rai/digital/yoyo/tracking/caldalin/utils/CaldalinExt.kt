/*
 * Turns a MetaData item into a Caldalin MediaEvent and decides whether a stop is reported as an
 * end or a stop. The item type picks a live or VOD category builder. The resulting category map
 * feeds both the custom categories and extractName, which joins chosen entries into the media
 * name. sendStopEvent first asks the manager whether moving to STOP is allowed, then compares
 * position with duration.
 */
package it.rai.digital.yoyo.tracking.caldalin.utils

import it.rai.digital.yoyo.observable.MetaData
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager
import it.rai.digital.yoyo.tracking.caldalin.isLiveItem
import it.rai.digital.yoyo.utils.putNotBlank

import caldalin.android.sdk.events.MediaEvent
import caldalin.android.sdk.events.eventParams.MediaParameters

fun MetaData.mapToMediaEventItem(
    action: String,
    totalDuration: Long? = null,
    playerPosition: Long? = null,
    playerVolume: Float? = null
): MediaEvent {

    // Unknown types give null, which makes the media name "noname" and sends an empty category
    // map.
    val infoMap = when (type) {
        "type_live_tv" -> buildMediaParamsForLive()
        "type_vod" -> buildMediaParams()
        "type_vod_offline" -> buildMediaParams()
        "type_live_radio" -> buildMediaParamsForLive()
        else -> null
    }

    // A null or negative totalDuration falls back to the item's own duration, and to 0 if that is
    // null too; e.g. totalDuration -1 with duration null gives 0.
    val duration = (if (totalDuration == null || totalDuration < 0) this.duration
    else totalDuration) ?: 0

    // Integer division truncates: 125999 ms becomes 125 seconds.
    val durationSeconds = duration.div(1000).toInt()

    // A null or negative position is sent as 0; e.g. 90999 ms becomes 90.
    val secondsCurrentPlayerPosition =
        if (playerPosition == null || playerPosition < 0) 0 else playerPosition.div(1000).toInt()

    val mediaId = if (infoMap == null)
        "noname"
    else
        extractName(infoMap, this)

    val mediaEventParam = MediaParameters(
        mediaName = mediaId,
        mediaAction = action,
        positionSeconds = secondsCurrentPlayerPosition,
        mediaDurationSeconds = durationSeconds
    )

    // Null or non-positive volume counts as muted; the volume itself is truncated to Int, so 0.7f
    // is sent as 0.
    mediaEventParam.setSoundIsMuted(playerVolume == null || playerVolume <= 0f)
    mediaEventParam.setSoundVolume(playerVolume?.toInt())

    mediaEventParam.setCustomCategories(infoMap ?: emptyMap())

    return MediaEvent(name = mediaId, params = mediaEventParam)
}

/**
 * Live categories carry no episode (7) or season (8) entries, and key 5 holds WT_STREAM_LIVE.
 */
private fun MetaData.buildMediaParamsForLive(): Map<Int, String> {
    val infoMap = mutableMapOf<Int, String>()

    //categoria:1
    infoMap.putNotBlank(1, CaldalinConstants.WT_APP)
    //categoria:2
    infoMap.putNotBlank(2, CaldalinConstants.WT_RAIPLAYYOYO)
    //categoria:4
    infoMap.putNotBlank(4, this.infoProgName)
    //categoria:5
    infoMap.putNotBlank(5, CaldalinConstants.WT_STREAM_LIVE)
    //categoria:10
    infoMap.putNotBlank(10, this.genere)
    //categoria:11
    infoMap.putNotBlank(11, this.sottogenere)
    //categoria:12
    infoMap.putNotBlank(12, this.tipologia)
    //categoria:13
    infoMap.putNotBlank(13, CaldalinConstants.WT_RAIPLAYYOYO)

    return infoMap
}

/**
 * Same key layout as the live builder plus episode (7) and season (8), with WT_STREAM_VOD at key
 * 5.
 */
private fun MetaData.buildMediaParams(): Map<Int, String> {
    val infoMap = mutableMapOf<Int, String>()

    //categoria:1
    infoMap.putNotBlank(1, CaldalinConstants.WT_APP)
    //categoria:2
    infoMap.putNotBlank(2, CaldalinConstants.WT_RAIPLAYYOYO)
    //categoria:4
    infoMap.putNotBlank(4, this.infoProgName)
    //categoria:5
    infoMap.putNotBlank(5, CaldalinConstants.WT_STREAM_VOD)
    //categoria:7
    infoMap.putNotBlank(7, this.episodio)
    //categoria:8
    infoMap.putNotBlank(8, this.stagione)
    //categoria:10
    infoMap.putNotBlank(10, this.genere)
    //categoria:11
    infoMap.putNotBlank(11, this.sottogenere)
    //categoria:12
    infoMap.putNotBlank(12, this.tipologia)
    //categoria:13
    infoMap.putNotBlank(13, CaldalinConstants.WT_RAIPLAYYOYO)

    return infoMap
}

/**
 * Builds the name from categories 1, 2 and 5, then program, full name and id, joined by " - ";
 * e.g. "app - raiplay yoyo - vod - Show - Ep 1 - 123" when every entry is present.
 */
private fun extractName(infoMap: Map<Int, String>, currentItem: MetaData): String {

    var secondaryName = ""
    val namesArray = ArrayList<String>()

    infoMap[1]?.let { namesArray.add(it) }
    infoMap[2]?.let { namesArray.add(it) }
    infoMap[5]?.let { namesArray.add(it) }


    when {
        // A blank id replaces the program, full name and id parts with WT_JSON_ERROR, giving e.g.
        // "app - raiplay yoyo - vod - json error".
        currentItem.id.isBlank() -> namesArray.add(CaldalinConstants.WT_JSON_ERROR)
        else -> {
            //main name
            infoMap[4]?.let { namesArray.add(it) }

            //secondary name
            secondaryName = currentItem.completeName
            namesArray.add(secondaryName)

            //id yoyo
            namesArray.add(currentItem.id)
        }
    }

    val name = namesArray.joinToString(CaldalinConstants.WT_MI_SPACE)
    return name
}

fun CaldalinManager.sendStopEvent(
    currentItem: MetaData,
    pos: Long,
    duration: Long,
    volume: Float?
) {

    // Nothing is sent when the manager rejects the move to STOP.
    if (!changeStatusLegal(CaldalinManager.MediaTrackingStatus.STOP)) {
        return
    }

    // Only non-live items can reach the end: a VOD at pos 60000 with duration 60000 goes to
    // trackMediaEnd, while a live item always goes to trackMediaStop.
    val reachedEnd = pos >= duration && !isLiveItem(currentItem.type)
    when (reachedEnd) {
        true -> {
            trackMediaEnd(currentItem, duration, pos, volume)
        }

        false -> {
            trackMediaStop(currentItem, duration, pos, volume)
        }
    }
}
