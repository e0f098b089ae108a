/*
 * Holds two time helpers. One turns "hh:mm:ss" text into milliseconds, and the other gives the
 * milliseconds elapsed since midnight in the Rome time zone.
 */
package it.rai.digital.yoyo.utils

import android.util.Log
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Converts String `hh:mm:ss` to milliseconds duration for sections and media
 */
fun durationInMillis(duration: String?): Long {
    var result: Long = 0
    try {
        // Only non-empty parts advance the seconds/minutes/hours position
        var index = 0
        // Parts are read right to left, so "1:05:30" gives 30 s + 5 min + 1 h = 3,930,000 ms, and
        // "05:30" gives 330,000 ms. Parts past the third are ignored, and null input returns 0. A
        // non-numeric part throws, the error is logged and the sum reached so far is returned.
        duration?.split(":")?.reversed()?.forEach { element ->
            if (element.isNotEmpty()) {
                when (index) {
                    0 -> {
                        result += TimeUnit.SECONDS.toMillis(element.toLong())
                    }

                    1 -> {
                        result += TimeUnit.MINUTES.toMillis(element.toLong())
                    }

                    2 -> {
                        result += TimeUnit.HOURS.toMillis(element.toLong())
                    }
                }
                index++
            }
        }
    } catch (e: Exception) {
        Log.e("Exception", "Duration Exception Mapper " + e.message)
    }
    return result
}

fun getPositionLiveCaldalin(): Long {
    val cal = Calendar.getInstance(TimeZone.getTimeZone("Europe/Rome"))
    val startingDate = Calendar.getInstance(TimeZone.getTimeZone("Europe/Rome"))
    startingDate[Calendar.HOUR_OF_DAY] = 0
    startingDate[Calendar.MINUTE] = 0
    startingDate[Calendar.SECOND] = 0
    startingDate[Calendar.MILLISECOND] = 0
    // Each calendar reads the clock on its own, and the clamp keeps the result from going
    // negative. At 10:30 local time the result is 37,800,000 ms.
    return if ((cal.time.time - startingDate.time.time) < 0) 0 else (cal.time.time - startingDate.time.time)
}
