package it.rai.digital.yoyo.download.utils

import it.rai.digital.yoyo.download.model.RaiDownloadItem
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads availability in the pattern the app reads every availability date with, e.g.
 * "2024-05-31 23:59:00".
 */
private const val AVAILABILITY_DATE_PATTERN = "yyyy-MM-dd' 'HH:mm:ss"

/**
 * Gives "expired" once the availability date has passed, a blank string when there is no date that
 * can be read, and otherwise the days left as text. Days are truncated toward zero, so "0" is the
 * last day: 36 hours left gives "1".
 */
fun RaiDownloadItem.checkAvailability(): String {
    val date = SimpleDateFormat(AVAILABILITY_DATE_PATTERN, Locale.getDefault())
        .parse(availability.orEmpty(), ParsePosition(0)) ?: return ""
    val millis = date.time - Date().time
    return if (millis < 0) "expired" else "${millis / 86400000}"
}
