/*
 * Shared string and number constants for Caldalin media tracking: the fixed category values,
 * stream-type labels, event names and path fragments. CaldalinExt reads WT_APP, WT_RAIPLAYYOYO,
 * WT_STREAM_LIVE and WT_STREAM_VOD as category values, joins media-name parts with WT_MI_SPACE,
 * and uses WT_JSON_ERROR when an item id is blank.
 */
package it.rai.digital.yoyo.tracking.caldalin.utils

object CaldalinConstants {
    const val LOG_KEY = "[Caldalin]"

    const val WT_RAIPLAYYOYO = "raiplay yoyo"

    const val WT_APP = "app"

    const val WT_MEDIA_VIEW_URL = "st"

    const val WT_YOYOTV_BASE_URL = "/yoyo tv/"
    const val WT_MY_YOYO_BASE_URL = "/my yoyo/"
    const val WT_GUARDA_BASE_URL = "/guarda"
    const val WT_PERSONAGGI_BASE_URL = "/personaggi/"

    const val WT_EVENT_MOBILE = "mobile"

    const val WT_EVENT_START_CONTENT = "start-content"
    const val WT_EVENT_POS = "pos"
    const val WT_EVENT_UPTIME = "uptime"
    const val WT_EVENT_PLAY_300 = "play300"

    const val WT_EVENT_CHROMECAST_ON = "chromecast_on"
    const val WT_EVENT_CHROMECAST_OFF = "chromecast_off"

    const val WT_MI_SPACE = " - "
    const val WT_JSON_ERROR = "json error"

    const val WT_TYPE_PAGE = "page"

    const val WT_STREAM_LIVE = "live"
    const val WT_STREAM_VOD = "vod"

    const val PLAY_300_MILLISECONDS: Long = 300
}
