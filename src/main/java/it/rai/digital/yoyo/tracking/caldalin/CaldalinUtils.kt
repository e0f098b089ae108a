/*
 * Shared helpers for Caldalin tracking: they turn content URLs into page paths, test whether an
 * item type is live, and log each event sent at debug level.
 */
package it.rai.digital.yoyo.tracking.caldalin

import android.util.Log
import java.util.Locale
import caldalin.android.sdk.events.MediaEvent
import caldalin.android.sdk.events.PageViewEvent

const val LOG_TITLE = "[Caldalin]"

fun getCaldalinPage(
    caldalinBaseUrl: String,
    path: String?
) : String {
    val page = if (path == null) "/" else {
        path.replaceFirst("^(http://www\\.broadcaster.example|http://|www\\.broadcaster.example)".toRegex(),"")
            .replaceFirst("^(http://www\\.player.example|http://|www\\.player.example)".toRegex(),"")
            .replace("/raiplay","")
            .replace("?json","")
            .replace("/?json","")
            .replace("/index.html?json","")
            .replace("/index.html","")
            .let { url ->
                if(url.startsWith("/")) url else "/$url"
            }
    }
    return "$caldalinBaseUrl$page"
}

/**
 * Only the two live type strings match; null and every other value give false.
 */
fun String?.isLiveItem() = (this == "type_live_tv" || this == "type_live_radio")

/**
 * The JvmName keeps this function's JVM signature apart from the extension above, because both
 * would otherwise compile to a static isLiveItem(String).
 */
@JvmName("isLiveItemOf") fun isLiveItem(type: String?) = type.isLiveItem()


fun PageViewEvent.logTrack(){
    Log.d(LOG_TITLE, "tracking page : $name with pageParameters : ${pageParameters?.parameters} and pageCategories : ${pageParameters?.pageCategory}}")
}

fun MediaEvent.logTrack(){
    Log.d(LOG_TITLE, "tracking ${parameters.action.toUpperCase(Locale.getDefault())} media event on $pageName with MediaParameters : name -> ${parameters.name}, eventType -> ${parameters.action}, position -> ${parameters.position}, duration -> ${parameters.duration}, volume : ${parameters.soundVolume}, muted -> ${parameters.soundIsMuted}, and EventParameters : $eventParameters")
}
