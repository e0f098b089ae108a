/*
 * Turns response fields into display values: the days left before content expires, and a
 * clock-style duration in milliseconds.
 */
@file:JvmName("CommonKt")

package it.rai.digital.yoyo.domainmodel.mapper

import com.google.firebase.crashlytics.FirebaseCrashlytics

import it.rai.digital.yoyo.data.remote.model.response.Availabilities
import it.rai.digital.yoyo.data.remote.model.response.VideoItemResponse
import it.rai.digital.yoyo.utils.convertToDate

import java.util.Date

 /**
  * Gives "empty" without a parsable expiration date, the whole days left when they are at most
  * daysLeftLabel, else "". With label 7, an expiry 3 days 5 hours ahead is 277200000 ms, so "3".
  */
 fun Availabilities.checkAvailabilityOLD(daysLeftLabel: Int, currentDate: Date): String {
    val date = this.expirationDateOld?.convertToDate("yyyy-MM-dd' 'HH:mm:ss")
    val millis = date?.time?.minus(currentDate.time) ?: -1

    val string = if (millis != -1L) {
        val days = millis / 86400000
        if (days <= daysLeftLabel) "$days" else ""
    } else {
        "empty"
    }
    return string
}

 /**
  * Same result as checkAvailabilityOLD, but a null receiver yields "empty".
  */
 fun Availabilities?.checkAvailability(daysLeftLabel: Int, currentDate: Date): String {
    val date = this?.expirationDateOld?.convertToDate("yyyy-MM-dd' 'HH:mm:ss")
    val millis = date?.time?.minus(currentDate.time) ?: -1

    val string = if (millis != -1L) {
        val days = millis / 86400000
        if (days <= daysLeftLabel) "$days" else ""
    } else {
        "empty"
    }
    return string
}

/**
 * Parses h:m:s, m:s or s; "00:16:50" gives 16*60000 + 50*1000 = 1010000. Empty or "NaNNaN00" gives
 * -1, and more than three parts give 0.
 */
fun getMillis(duration: String, videoItem: VideoItemResponse): Long {
    return try {

    val p : List<String> = duration.split(":").map { it.trim() } // ["00", "16", "50"]
    if (duration != "" && duration != "NaNNaN00") {
        if (p.size == 3) {
            (p[0].toLong() * 3600000) + (p[1].toLong() * 60000) + (p[2].toLong() * 1000)
        } else if (p.size == 2) {
            (p[0].toLong() * 60000) + (p[1].toLong() * 1000)
        } else if (p.size == 1) {
            1000 * p[0].toLong()
        } else {
            0
        }
    }else{
        -1
    }
    } catch (e : Exception){
        // A non-numeric part lands here; it is recorded twice, then 0 is returned.
        val errorCatch = "WrongDuration: ${duration+" - ContentId: "+videoItem.id} - Name: ${videoItem.name} | Season: ${videoItem.season}| Ep: ${videoItem.episode}| Ep.Title: ${videoItem.episodeTitle}"
       FirebaseCrashlytics.getInstance().recordException(Throwable(errorCatch,e.cause))
       FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
        0
    }
}
