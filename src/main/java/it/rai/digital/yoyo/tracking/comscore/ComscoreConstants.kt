/*
 * Collects the fixed strings that the comScore tracking code sends or logs: publisher and channel
 * names, the names of playback events, the keys of comScore metadata labels, and the
 * classification values for the live and on-demand catalogs. ComscoreManager reads every value
 * from here, and no other logic lives in this object.
 */
package it.rai.digital.yoyo.tracking.comscore

object ComscoreConstants {
    // constant value
    const val PUBLISHER_NAME = "RAI"
    const val COMSCORE_AUDIENCE_MEASUREMENT_PRJ = "kwp-it"
    const val RAIPLAY_YOYO_PLATFORM = "RaiPlayYoyo Android"
    const val RAIPLAY_YOYO_CHANNEL_TITLE = "Rai Yoyo"
    const val STANDARD_CHANNEL_KEY = "Rai_Yoyo"

    /**
     * getDistributionModel compares against this value exactly, including case, and any other
     * value maps to the default code.
     */
    const val EXCLUSIVE_ONLINE = "eo"

    // comscore event name
    const val COMSCORE_EVENT_INIT_STREAMING = "init_streaming"
    /**
     * Unlike the other names in this group, this one is only written to the log after the library
     * starts; it is never used as an event state.
     */
    const val COMSCORE_EVENT_INIT_LIB = "init comscore library"
    const val COMSCORE_EVENT_PLAY = "play"
    const val COMSCORE_EVENT_PAUSE = "pause"
    const val COMSCORE_EVENT_END = "end"
    const val COMSCORE_EVENT_SEEK = "seek"
    const val COMSCORE_EVENT_BUFFER_START = "buffer-start"
    const val COMSCORE_EVENT_BUFFER_STOP = "buffer-stop"

    // comscore contentmetadata metadata
    const val COMSCORE_BROADCAST_PLATFORM = "oce_bpf"
    const val COMSCORE_ON_DEMAND_TYPE = "oce_odt"
    const val COMSCORE_CONTENT_MEDIA_FORMAT = "ns_st_cmt"
    const val COMSCORE_MEASUREMENT_PROJECT = "cs_proid"

    const val COMSCORE_STREAM_TYPE_INIT = "INIT"
    const val COMSCORE_STREAM_TYPE_CONTENT = "CONTENT"

    /**
     * Placeholder sent for fields that do not apply to the content, such as ids for live streams
     * or episode and program fields for anything that is not VOD.
     */
    const val COMSCORE_NULL = "*null"

    //auditel metata
    const val VOD_CATALOG = "catalogo_vod"
    const val LIVE_CATALOG = "live"

    const val DOMAIN = "raiplayyoyo"
    /**
     * The leading space is needed because ComscoreManager appends this directly to DOMAIN, giving
     * "raiplayyoyo dirette".
     */
    const val LIVE_DOMAIN = " dirette"
    const val VOD_DOMAIN = " on demand"

    const val TAG_COMSCORE = "[COMSCORE]"
}
