/*
 * Reports video playback to comScore through one shared StreamingAnalytics instance and one shared
 * ContentMetadata builder. init must run first, because every other method checks isActive. For
 * each stream, initStreamingAnalytics opens a playback session and initContentMetadata fills the
 * builder from MetaData. The first sendPlayEvent then builds the metadata and attaches it.
 * lastEventSent acts as a small state machine: each notify call is skipped when it would repeat
 * the previous event or arrive in the wrong state. sendEndEvent clears this state, which lets a
 * new session start.
 */
package it.rai.digital.yoyo.tracking.comscore

import android.content.Context
import android.util.Log
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.comscore.streaming.ContentMetadata
import com.comscore.streaming.StreamingAnalytics
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.observable.MetaData
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.COMSCORE_AUDIENCE_MEASUREMENT_PRJ
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.COMSCORE_BROADCAST_PLATFORM
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.COMSCORE_CONTENT_MEDIA_FORMAT
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.COMSCORE_EVENT_BUFFER_START
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.COMSCORE_EVENT_BUFFER_STOP
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.COMSCORE_EVENT_END
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.COMSCORE_EVENT_INIT_LIB
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.COMSCORE_EVENT_INIT_STREAMING
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.COMSCORE_EVENT_PAUSE
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.COMSCORE_EVENT_PLAY
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.COMSCORE_EVENT_SEEK
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.COMSCORE_MEASUREMENT_PROJECT
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.COMSCORE_NULL
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.COMSCORE_ON_DEMAND_TYPE
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.COMSCORE_STREAM_TYPE_CONTENT
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.COMSCORE_STREAM_TYPE_INIT
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.DOMAIN
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.EXCLUSIVE_ONLINE
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.LIVE_CATALOG
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.LIVE_DOMAIN
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.PUBLISHER_NAME
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.RAIPLAY_YOYO_CHANNEL_TITLE
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.RAIPLAY_YOYO_PLATFORM
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.STANDARD_CHANNEL_KEY
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.TAG_COMSCORE
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.VOD_CATALOG
import it.rai.digital.yoyo.tracking.comscore.ComscoreConstants.VOD_DOMAIN

/**
 * Comscore trackin system
 *
 */
object ComscoreManager {
    /**
     * Only init sets this flag, and nothing clears it. Before init runs, every session and event
     * method does nothing.
     */
    private var isActive: Boolean = false

    /**
     * The same instance is reused for every session; initStreamingAnalytics only opens a new
     * playback session on it.
     */
    private var streamingAnalytics = StreamingAnalytics()
    /**
     * The builder keeps its values between calls to initContentMetadata. Airing date and time are
     * set only under some conditions, so a later stream that lacks them keeps the values from an
     * earlier one.
     */
    private val contentMetadataBuilder = ContentMetadata.Builder()
    /**
     * An empty string means no event has been sent since the last end. Otherwise it holds the name
     * of the last notify call and is used to suppress duplicate or out-of-order events.
     */
    private var lastEventSent = ""
    /**
     * INIT means metadata has not yet been attached for the current session. The first play
     * switches it to CONTENT, so later resumes skip rebuilding the metadata.
     */
    private var lastPlayedStream = COMSCORE_STREAM_TYPE_INIT
    /**
     * Maps a channel key to its Auditel id. The STANDARD_CHANNEL_KEY entry supplies the default
     * station code, and a reverse lookup by value gives the station title.
     */
    private val auditelChannelId: HashMap<String, String> = hashMapOf()

    /**
     * set newAuditelChannelId value.
     *
     * @param newAuditelChannelId
     */
    fun setAuditelChannelId(newAuditelChannelId: HashMap<String, String>) {
        // Merges the new entries: existing keys are overwritten, and no entry is ever removed.
        auditelChannelId.putAll(newAuditelChannelId)
    }

    /**
     * Initialize streaming Analytics configuration
     *
     * @param context
     */
    fun init(context: Context) {
        // The flag is set before configuration, so it stays true even if a library call below
        // throws.
        isActive = true
        // Now we just call the start method that initializes the library and start the tracking
        val publisherConfiguration = PublisherConfiguration.Builder()
            .publisherId(context.getString(R.string.comscore_publisher_id))
            .build()
        // The client and child-directed mode are added to the configuration before
        // Analytics.start, so they are in place when the library starts.
        Analytics.getConfiguration().addClient(publisherConfiguration)
        Analytics.getConfiguration().enableChildDirectedApplicationMode()
        Analytics.start(context)
        Log.d(TAG_COMSCORE, COMSCORE_EVENT_INIT_LIB)
    }

    /**
     * init streaming Analytics session
     *
     */
    fun initStreamingAnalytics() {
        // A session opens only when no event is pending, so a call during playback does not
        // restart it. Resetting lastPlayedStream makes the next play attach fresh metadata.
        if (isActive && lastEventSent.isBlank()) {
            // Set a playback session before setting streaming analytics
            streamingAnalytics.createPlaybackSession()
            lastPlayedStream = COMSCORE_STREAM_TYPE_INIT
            Log.d(TAG_COMSCORE, COMSCORE_EVENT_INIT_STREAMING)
        }
    }

    /**
     * init contentMetadata
     *
     * @param contentMetaData
     */
    // Set the playback content metadata
    fun initContentMetadata(contentMetaData: MetaData) {
        Log.d(TAG_COMSCORE, "init contentMetadata")
        var channelId = contentMetaData.auditelChannelId
        // Falls back to the id stored under STANDARD_CHANNEL_KEY, or to an empty station code if
        // the map lacks that entry.
        channelId = if (channelId.isNullOrBlank()) {
            auditelChannelId[STANDARD_CHANNEL_KEY] ?: ""
        } else {
            channelId
        }

        contentMetadataBuilder.stationCode(channelId)

        //Get the TV channel nambe
        var channelTitle = RAIPLAY_YOYO_CHANNEL_TITLE
        // The title comes from the first map key whose value equals the id, with underscores
        // turned into spaces; a key "Rai_Yoyo" becomes "Rai Yoyo". If no key matches, or the id is
        // blank, the default title stays. If several keys share the id, HashMap order decides
        // which one wins.
        if (!contentMetaData.auditelChannelId.isNullOrBlank()) {
            val matchingEntries = auditelChannelId.filterValues { it == contentMetaData.auditelChannelId }
            if (matchingEntries.isNotEmpty()) {
                // Get the first matching key
                channelTitle = matchingEntries.keys.first().replace("_", " ")
            }
        }
        contentMetadataBuilder.stationTitle(channelTitle)

        // Only these type strings count as live or VOD. Any other type is treated as neither in
        // the fields below.
        val isLive: Boolean = contentMetaData.type == "type_live_tv"
        val isVOD: Boolean =
            (contentMetaData.type == "type_vod" || contentMetaData.type == "type_vod_offline")
        var uniqueId = contentMetaData.id
        // Live content always sends the null marker, even when it has an id.
        uniqueId = if (isLive || uniqueId.isNullOrBlank()) COMSCORE_NULL else uniqueId
        contentMetadataBuilder.uniqueId(uniqueId)

        //datePublished format YYYY-MM-DD
        if (isVOD && !contentMetaData.datePublished.isNullOrBlank() && contentMetaData.datePublished != "1970-01-01") {
            // Expects YYYY-MM-DD. Any other number of parts is ignored, and a non-numeric part
            // makes toInt throw a NumberFormatException out of this method.
            val datePublishedArray = contentMetaData.datePublished!!.split("-")
            if (datePublishedArray.size == 3) {
                contentMetadataBuilder.dateOfTvAiring(
                    datePublishedArray[0].toInt(),
                    datePublishedArray[1].toInt(),
                    datePublishedArray[2].toInt()
                )
            }
        }

        //timePublished format hours, minutes
        if (isVOD && !contentMetaData.timePublished.isNullOrBlank()) {
            // Expects HH:MM, so "20:30" becomes timeOfTvAiring(20, 30). A value with seconds has
            // three parts and is skipped, and non-numeric parts throw from toInt.
            val timeTimePublishedArray = contentMetaData.timePublished!!.split(":")
            if (timeTimePublishedArray.size == 2) {
                contentMetadataBuilder.timeOfTvAiring(
                    timeTimePublishedArray[0].toInt(),
                    timeTimePublishedArray[1].toInt()
                )
            }
        }

        var episodeId = contentMetaData.id
        // Only VOD gets a real episode id, and it is the same value as uniqueId.
        episodeId = if (!isVOD || episodeId.isNullOrBlank()) COMSCORE_NULL else episodeId
        contentMetadataBuilder.episodeId(episodeId)

        var episodeTitle = contentMetaData.title
        episodeTitle = if (!isVOD || episodeTitle.isNullOrBlank()) COMSCORE_NULL else episodeTitle
        contentMetadataBuilder.episodeTitle(episodeTitle)

        // A missing trackInfo or distributionModel becomes an empty string, which
        // getDistributionModel maps to the default code.
        val distributionModel = contentMetaData.trackInfo?.distributionModel ?: ""
        contentMetadataBuilder.distributionModel(getDistributionModel(distributionModel))

        //Publisher name
        contentMetadataBuilder.publisherName(PUBLISHER_NAME)

        var shortName = contentMetaData.infoProgId
        // Program id and title follow the same rule as the episode fields: the real value only for
        // VOD, the null marker otherwise.
        shortName = if (isVOD && !shortName.isNullOrBlank()) shortName else COMSCORE_NULL
        contentMetadataBuilder.programId(shortName)

        var programTitle = contentMetaData.infoProgName
        programTitle = if (isVOD && !programTitle.isNullOrBlank()) programTitle else COMSCORE_NULL
        contentMetadataBuilder.programTitle(programTitle)

        // comScore media type codes
        val mediaType = when (contentMetaData.type) {
            "type_live_tv" -> 113
            "type_vod", "type_vod_offline" -> 112
            else -> 100
        }

        // Live maps to 113 and VOD, online or offline, maps to 112; any other type falls to 100.
        contentMetadataBuilder.mediaType(mediaType)

        contentMetadataBuilder.dictionaryClassificationC3(DOMAIN)
        contentMetadataBuilder.dictionaryClassificationC4(if (isLive) LIVE_CATALOG else VOD_CATALOG)
        // Produces "raiplayyoyo dirette" for live and "raiplayyoyo on demand" for everything else.
        contentMetadataBuilder.dictionaryClassificationC6(if (isLive) "${DOMAIN}$LIVE_DOMAIN" else "${DOMAIN}$VOD_DOMAIN")

        val customLabels = hashMapOf<String, String>()
        //measurament projet label
        customLabels[COMSCORE_MEASUREMENT_PROJECT] = COMSCORE_AUDIENCE_MEASUREMENT_PRJ
        //broadcast platform label
        customLabels[COMSCORE_BROADCAST_PLATFORM] = RAIPLAY_YOYO_PLATFORM
        //on demand type
        customLabels[COMSCORE_ON_DEMAND_TYPE] = if (isLive) COMSCORE_NULL else "VOD"
        //media format: full content, partial content or extra content
        customLabels[COMSCORE_CONTENT_MEDIA_FORMAT] =
            if (isLive) COMSCORE_NULL else when {
                // The comparisons ignore case, and a null forma simply fails each one. So a null
                // or unknown format is reported as full content, "fc".
                contentMetaData.forma.equals("integrale", true) -> "fc"
                contentMetaData.forma.equals("clip", true) -> "pc"
                contentMetaData.forma.equals("extra", true) -> "ec"
                else -> "fc"
            }
        // The labels are set on the builder now but only reach comScore when a play event builds
        // and attaches the metadata.
        contentMetadataBuilder.customLabels(customLabels)


    }

    /**
     * send play event tracking
     *
     * @param contentMetaData
     * @param currentPosition
     * @param playerDuration
     */
    fun sendPlayEvent(
        contentMetaData: MetaData,
        currentPosition: Long?,
        playerDuration: Long?
    ) {
        // Repeated play calls are ignored until another event changes lastEventSent. A position at
        // or past a known positive duration sends nothing: position 60000 with duration 60000
        // returns here.
        if (isActive && lastEventSent != COMSCORE_EVENT_PLAY) {
            if (currentPosition != null &&
                playerDuration != null &&
                playerDuration > 0 &&
                currentPosition >= playerDuration
            ) {
                return
            }
            // Every type other than live, including unknown ones, takes the VOD path.
            if (contentMetaData.type == "type_live_tv") {
                sendLivePlayEvent()
            } else {
                sendVodPlayEvent(contentMetaData.duration, currentPosition, playerDuration)
            }
        }
    }

    /**
     * send live play event
     *
     */
    private fun sendLivePlayEvent() {
        //to send set content metadata method live play is required length = 0, in seek position compute in streamingAnalytics
        if (lastPlayedStream != COMSCORE_STREAM_TYPE_CONTENT) {
            // Live metadata is attached with length 0. This happens only on the first play of a
            // session, not on resumes after a pause or buffering.
            contentMetadataBuilder.length(0)
            val contentMetaData = contentMetadataBuilder.build()
            streamingAnalytics.setMetadata(contentMetaData)
            Log.d(TAG_COMSCORE, "Set Content MetaData")
        }
        // notifyPlay runs on every accepted live play, whether or not metadata was just attached.
        streamingAnalytics.notifyPlay()
        lastEventSent = COMSCORE_EVENT_PLAY
        lastPlayedStream = COMSCORE_STREAM_TYPE_CONTENT
        Log.d(TAG_COMSCORE, COMSCORE_EVENT_PLAY + " live")
    }

    /**
     * send vod play event
     *
     * @param contentDuration
     * @param currentPosition
     * @param playerDuration
     */
    private fun sendVodPlayEvent(
        contentDuration: Long,
        currentPosition: Long?,
        playerDuration: Long?
    ) {
        // Without both positions nothing is sent, and lastEventSent stays unchanged, so a later
        // call can still send play.
        if (currentPosition != null && playerDuration != null) {
            Log.e(
                TAG_COMSCORE,
                "playerDuration $playerDuration - currentPosition $currentPosition - contentDuration $contentDuration",
            )
            // A negative player duration, meaning unknown, still lets play through. Otherwise the
            // position must lie before the end.
            if (playerDuration < 0 ||
                currentPosition < playerDuration
            ) {
                if (lastPlayedStream != COMSCORE_STREAM_TYPE_CONTENT) {
                    // Prefers the content duration from MetaData: 0 and 1200000 give a length of
                    // 1200000, taken from the player.
                    val length = if (contentDuration > 0) {
                        Log.e(
                            TAG_COMSCORE,
                            "contentDuration $contentDuration",
                        )
                        contentDuration
                    } else {
                        Log.e(
                            TAG_COMSCORE,
                            "playerDuration  $playerDuration",
                        )
                        playerDuration
                    }
                    contentMetadataBuilder.length(length)
                    val contentMetaData = contentMetadataBuilder.build()
                    streamingAnalytics.setMetadata(contentMetaData)
                    Log.d(TAG_COMSCORE, "set Content MetaData")
                }
                // The start position is set before notifyPlay, so play is reported from the
                // current position, including resumes and plays after a seek.
                streamingAnalytics.startFromPosition(currentPosition)
                streamingAnalytics.notifyPlay()
                lastEventSent = COMSCORE_EVENT_PLAY
                lastPlayedStream = COMSCORE_STREAM_TYPE_CONTENT
                Log.d(TAG_COMSCORE, COMSCORE_EVENT_PLAY + " vod position - " + currentPosition)
            }
        }
    }

    /**
     * send pause event
     *
     * @param currentPosition
     */
    fun sendPauseEvent(currentPosition: Long?) {
        //seek event is sent in case of seek while paused play or buffering, no pause event is needed
        if (isActive && lastEventSent.isNotEmpty() && lastEventSent != COMSCORE_EVENT_PAUSE && lastEventSent != COMSCORE_EVENT_SEEK) {
            // A pause needs a prior event and is not repeated. It fires after a play or after
            // buffering events.
            streamingAnalytics.notifyPause()
            lastEventSent = COMSCORE_EVENT_PAUSE
            Log.d(TAG_COMSCORE, COMSCORE_EVENT_PAUSE + " position $currentPosition")
        }
    }

    /**
     * send end event
     *
     */
    fun sendEndEvent() {
        if (isActive && lastEventSent.isNotBlank()) {
            // Clearing lastEventSent ends the event chain and lets initStreamingAnalytics open a
            // new session; lastPlayedStream is reset there, not here.
            streamingAnalytics.notifyEnd()
            lastEventSent = ""
            Log.d(TAG_COMSCORE, COMSCORE_EVENT_END)
        }
    }

    /**
     * send start seek event
     *
     */
    fun sendSeekStartEvent() {
        if (isActive && lastEventSent.isNotBlank() && lastEventSent != COMSCORE_EVENT_SEEK) {
            // A seek stays the current state until the next play. That blocks repeated seeks and
            // any pause in between.
            streamingAnalytics.notifySeekStart()
            lastEventSent = COMSCORE_EVENT_SEEK
            Log.d(TAG_COMSCORE, COMSCORE_EVENT_SEEK)
        }
    }

    /**
     * send buffer start event
     *
     */
    fun sendBufferStartEvent() {
        if (isActive && lastEventSent.isNotBlank() && lastEventSent != COMSCORE_EVENT_BUFFER_START) {
            // Buffer start is allowed after any event except another buffer start, including after
            // a pause or a seek.
            streamingAnalytics.notifyBufferStart()
            lastEventSent = COMSCORE_EVENT_BUFFER_START
            Log.d(TAG_COMSCORE, COMSCORE_EVENT_BUFFER_START)
        }
    }

    /**
     * send buffer stop event
     *
     */
    fun sendBufferStopEvent() {
        if (isActive && lastEventSent.isNotBlank() && lastEventSent != COMSCORE_EVENT_BUFFER_STOP && lastEventSent == COMSCORE_EVENT_BUFFER_START) {
            // In effect this fires only when the previous event was buffer-start. If a play or
            // pause came in between, no buffer stop is sent.
            streamingAnalytics.notifyBufferStop()
            lastEventSent = COMSCORE_EVENT_BUFFER_STOP
            Log.d(TAG_COMSCORE, COMSCORE_EVENT_BUFFER_STOP)
        }
    }

    /**
     * compute distribution model
     *
     * @param raiDistributionModel
     * @return
     */
    private fun getDistributionModel(raiDistributionModel: String): Int {

        // comScore distribution model codes: 902 exclusive online, 901 otherwise
        val comscoreDistributionModel = if (raiDistributionModel.isBlank()) {
            // A blank value, or anything other than an exact EXCLUSIVE_ONLINE match, returns 901;
            // only "eo" returns 902.
            901
        } else {
            when (raiDistributionModel) {
                EXCLUSIVE_ONLINE -> 902
                else -> 901
            }
        }
        return comscoreDistributionModel
    }

}
