/*
 * Reports playback to a Nielsen measurement SDK by turning player state changes and content
 * metadata changes into SDK play, metadata load, playhead, stop and end calls. One shared instance
 * gets its dependencies injected at construction, and once register has run it observes
 * PlayerStatus and RaiYoyoMetaData. The update method routes their string notifications. The
 * string lastNielsenEvent records the last call sent and gates most of the others, so for each
 * item the expected order is play, then dynamic metadata, then playhead updates on the main
 * Handler about once a second, then stop or end. Positions reach the SDK in whole seconds, and
 * nextPos and lastSentPos keep the same second from being sent twice.
 */
package it.rai.digital.yoyo.tracking.nielsen

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nielsen.app.sdk.AppSdk
import com.nielsen.app.sdk.IAppNotifier
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.observable.MetaData
import it.rai.digital.yoyo.observable.PlayerStatus
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.utils.isNetworkAvailable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Observable
import java.util.Observer
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * Registered with the SDK as its notifier, and with both observables as their observer.
 */
class NielsenManager : IAppNotifier, Observer {

    enum class NielsenEvent {
        PLAY,
        PAUSE,
        END,
        BUFFERING,
        LOAD_DYNAMIC_METADATA
    }

    /**
     * Provides the player, the cast session, the playing flag and the last ExoPlayer playback
     * state that update reads.
     */
    @Inject
    lateinit var playerStatus: PlayerStatus

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var mainHandler: Handler

    /**
     * Interval between playhead updates while content plays.
     */
    private val nielsenSeekEventTime = 1000L // milliseconds
    /**
     * Delay before startNielsenPlayheadEvent tries again when no network is available.
     */
    private val retryFirstNielsenSeekEvent = 30000L // milliseconds
    /**
     * Last second returned by sendPlayheadPosition, or -1 after a new item or an end so that the
     * next position is always accepted.
     */
    private var nextPos: Long = -1
    /**
     * Last second actually passed to setPlayheadPosition, reset to -1 by play and end;
     * startBuffering only acts once this is above 0.
     */
    private var lastSentPos: Long = -1
    /**
     * Re-enters startNielsenPlayheadEvent, so the network check repeats every 30 s until it
     * passes.
     */
    private val nielsenRetryRunnable = Runnable { startNielsenPlayheadEvent() }

    @Inject
    lateinit var raiYoyoMetaData: RaiYoyoMetaData

    private var homepageAssetId = "Page-a5058997-16b8-418c-b778-1eeb103d3b51"

    /**
     * Holds the toString of the last NielsenEvent sent, or empty for none; every guard compares
     * against these names.
     */
    private var lastNielsenEvent = ""
    /**
     * Set when a new item loads, and read on STATE_ENDED to start play for the next item.
     */
    private var newItemLoaded = false
    /**
     * Only STATE_READY or STATE_BUFFERING is ever stored here, and -1 means neither has been seen
     * yet; playing changes act only after READY.
     */
    private var lastPlayerStatus = -1
    /**
     * Id of the item that play last reported, cleared by end; a different id on the next load
     * closes the old session first.
     */
    private var lastItemTracked = "" // this object will be used as a filter for consecutive event launched with same data

    private var sendNielsenStaticMetadata = true

    fun getSendNielsenStaticMetadata(): Boolean {
        return sendNielsenStaticMetadata
    }

    fun setSendNielsenStaticMetadata(value: Boolean) {
        this.sendNielsenStaticMetadata = value
    }

    /**
     * Must stay above the second init block, which reads the injected applicationContext, and
     * Kotlin runs initializers and init blocks in the order they appear.
     */
    init {
        RaiYoyoApplication.getInstance().appComponent.inject(this)
    }

    /**
     * Runs on mainHandler once per cycle and reschedules itself, so cancelling it with
     * removeCallbacks stops the playhead loop.
     */
    private val nielsenSeekRunnable = Runnable {

        // Live items report wall-clock time instead of a media position.
        val currentPos = if (RaiYoyoMetaData.getInstance().currentItem.type == "type_live_tv" || RaiYoyoMetaData.getInstance().currentItem.type == "type_live_radio") {
            // live streams: the playhead is the current GMT time
            try {
                val currentMillis = System.currentTimeMillis()

                // Formatting and then re-parsing at second resolution drops the milliseconds, so a
                // time ending in 123 ms comes back ending in 000.
                val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("GMT")

                val currentDate = Date(currentMillis)

                val formattedDate = sdf.format(currentDate)
                val dateTime = sdf.parse(formattedDate).time

                dateTime
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e: Exception) {
                    // intentionally empty
                }
                -1L
            }
        } else {
            // get current position
            if (PlayerStatus.getInstance().isCasting) {
                // While casting, the remote client's approximate position is used, and -1 when
                // there is no session or no client.
                playerStatus.castSession?.remoteMediaClient?.approximateStreamPosition ?: -1L
            } else {
                playerStatus.player?.currentPosition
            }
        }

        // With no local player, or a null position, nothing is sent and nothing is rescheduled,
        // which ends the loop.
        playerStatus.player?.let {
            if (currentPos != null) {
                nextPos = sendPlayheadPosition(it, currentPos, nextPos)
                scheduleNextNielsenPlayheadPosition()
            }
        }
    }

    companion object {

        /**
         * Singleton
         */
        private object GetInstance {
            /**
             * Constructed on first access, which runs both init blocks and so builds the SDK.
             */
            val INSTANCE = NielsenManager()
        }

        /**
         * get the single instance of this class
         *
         * @return NielsenManager
         */
        val instance: NielsenManager by lazy { GetInstance.INSTANCE }
        /**
         * The JvmName avoids a JVM signature clash with the getInstance getter generated for the
         * instance property.
         */
        @JvmName("instanceOf") fun getInstance() = instance
        private const val APP_DATE_PATTERN = "dd/MM/yyyy"
        private const val APP_DATE_PATTERN_2 = "dd-MM-yyyy"
        /**
         * Sent as airdate when the item has no publication date.
         */
        private const val NIELSEN_DEFAULT_AIRDATE = "19700101 00:00:00"
        private const val NIELSEN_DATE_PATTERN = "yyyyMMdd HH:mm:ss"
        /**
         * Length in seconds sent for any item that is not type_vod.
         */
        private const val NIELSEN_DEFAULT_LIVE_LENGTH = "86400"
        /**
         * Fallback length in seconds for VOD when no duration is known.
         */
        private const val NIELSEN_DEFAULT_VOD_LENGTH = "60"
        private const val TAG_NIELSEN = "[NIELSEN]"
    }

    /**
     * Stays null if init could not build the configuration, and then every appSdk?. call does
     * nothing.
     */
    private var appSdk: AppSdk? = null // Nielsen sdk

    init {
        // By this point the earlier init block has injected applicationContext.
        appSdk = init(applicationContext, this)
        appSdk?.userOptOut("nielsenappsdk://1")
    }

    /**
     * Must be called before any events reach this manager; until then update is never invoked.
     */
    fun register() {
        playerStatus.addObserver(this)
        raiYoyoMetaData.addObserver(this)
    }

    /**
     * Cancels both the playhead loop and a pending network retry before it stops observing.
     */
    fun unregister() {
        mainHandler.removeCallbacks(nielsenSeekRunnable)
        mainHandler.removeCallbacks(nielsenRetryRunnable)
        playerStatus.deleteObserver(this)
        raiYoyoMetaData.deleteObserver(this)
    }

    /**
     * PlayerStatus drives play, pause, buffering and playhead scheduling, while RaiYoyoMetaData
     * marks new items and starts their session.
     */
    override fun update(observable: Observable?, args: Any?) {
        // player events
        if (observable is PlayerStatus) {
            if (args == "playback_state_changed") {
                when (playerStatus.lastPlaybackState) {
                    Player.STATE_READY -> {
                        lastPlayerStatus = Player.STATE_READY

                        // Returning to READY after buffering re-sends the dynamic metadata.
                        if (lastNielsenEvent == NielsenEvent.BUFFERING.toString()) {
                            stopBuffering()
                        }
                    }
                    Player.STATE_ENDED -> {
                        // The playhead loop is stopped and nextPos cleared before end, so no
                        // position from the finished item follows the end call.
                        mainHandler.removeCallbacks(nielsenSeekRunnable)
                        nextPos = -1
                        end()

                        // auto play
                        if (newItemLoaded) {
                            play()
                            newItemLoaded = false
                        }
                    }
                    Player.STATE_BUFFERING -> {
                        lastPlayerStatus = Player.STATE_BUFFERING

                        if (lastNielsenEvent != NielsenEvent.BUFFERING.toString()) {
                            startBuffering()
                        }
                    }
                }
            } else if (args == "playing_state_changed") {
                val playing = playerStatus.isPlaying
                if (playing) {
                    // Start of playback: metadata is loaded before the loop starts, because
                    // sendPlayheadPosition sends nothing while the last event is still PLAY.
                    if (lastPlayerStatus == Player.STATE_READY) {
                        prepareToSendPlay(raiYoyoMetaData.currentItem)
                        startNielsenPlayheadEvent()
                    }
                } else if (!playing && lastPlayerStatus == Player.STATE_READY) {
                    mainHandler.removeCallbacks(nielsenSeekRunnable)
                    pause()
                }
            } else if (args == "player_released") {
                // A stop is sent only if one was not already implied by buffering or pause, and
                // end always follows.
                if (lastNielsenEvent != NielsenEvent.BUFFERING.toString() && lastNielsenEvent != NielsenEvent.PAUSE.toString()) {
                    pause()
                }
                end()
            }
        } else if (observable is RaiYoyoMetaData) {
            if (args == "next_item_loaded") {
                nextPos = -1
                newItemLoaded = true
            } else if (args == "item_loaded_auto_play" || args == "item_loaded_auto_play_false") {
                nextPos = -1
                newItemLoaded = true

                // Switching from one tracked item to another closes the old session; on the first
                // item lastItemTracked is empty because of end, so this step is skipped.
                if (lastItemTracked.isNotEmpty() && lastItemTracked != raiYoyoMetaData.currentItem.id) {
                    pause()
                    end()
                }

                play()
            }
        }
    }

    /**
     * Initialize appSdk
     *
     * @param context required for load resource files
     * @param appSdkListener listener interface
     *
     * @return the Nielsen sdk, or null if the configuration could not be built
     */
    private fun init(context: Context, appSdkListener: IAppNotifier): AppSdk? {
        lastNielsenEvent = ""

        // Returned as null when building the JSON throws.
        var nielsenSk: AppSdk? = null

        val channelName = context.getString(R.string.app_name) // Channel/Player Name
        val nielsenAppId = context.getString(R.string.nielsen_app_id) // Nielsen App ID
        val nielsenAppVersion = "1802000504" // application version
        val nielsenSubBranding = "it" // sub branding

        try {
            val appInfo =
                JSONObject()
                    .put("appid", nielsenAppId)
                    .put("appname", channelName)
                    .put("appversion", nielsenAppVersion)
                    .put("sfcode", nielsenSubBranding)

            // Registers the app with the SDK using the app id and name read from resources.
            nielsenSk = AppSdk(context, appInfo, appSdkListener)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return nielsenSk
    }

    fun staticLoadMetadata(content: String) {
        // Clears the last event, so the guards in pause and startBuffering no longer see an
        // earlier play, pause or buffering state.
        lastNielsenEvent = ""

        try {
            val adMetadata =
                JSONObject()
                    .put("type", "static")
                    .put("section", "home_RaiPlayYoyo_Android")
                    .put(
                        "assetid",
                        homepageAssetId
                    )

            appSdk?.let {
                it.loadMetadata(adMetadata)
                Log.d(TAG_NIELSEN, "staticLoadMetadata - loadMetadata - $adMetadata")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun dynamicLoadMetadata(
        assetId: String,
        program: String,
        title: String,
        length: String,
        isFullEpisode: String,
        airDate: String
    ) {
        try {
            // Content metadata for one item; adloadtype and the other values are sent as built by
            // prepareToSendPlay.
            val adMetadata =
                JSONObject()
                    .put("type", "content")
                    .put("adloadtype", "2")
                    .put("assetid", assetId)
                    .put("program", program)
                    .put("title", title)
                    .put("length", length)
                    .put("isfullepisode", isFullEpisode)
                    .put("airdate", airDate)

            appSdk?.let {
                it.loadMetadata(adMetadata)
                // Marks metadata as loaded, which lets sendPlayheadPosition and pause act and
                // stops prepareToSendPlay from sending it again.
                lastNielsenEvent = NielsenEvent.LOAD_DYNAMIC_METADATA.toString()

                Log.d(TAG_NIELSEN, "dynamicLoadMetadata - loadMetadata - $adMetadata")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun play() {
        try {
            val playContentInfo =
                JSONObject()
                    .put("channelName", "Rai Yoyo")
            appSdk?.let {
                // Resets lastSentPos so the first playhead of the new session is never dropped as
                // a duplicate.
                lastSentPos = -1
                it.play(playContentInfo)
                lastNielsenEvent = NielsenEvent.PLAY.toString()
                lastItemTracked = raiYoyoMetaData.currentItem.id
                Log.d(TAG_NIELSEN, "play")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // send play event to nielsen
    private fun prepareToSendPlay(itemMetadata: MetaData) {

        // do not send a duplicated play event
        if (lastNielsenEvent == NielsenEvent.LOAD_DYNAMIC_METADATA.toString()) {
            return
        }

        // Prefers title and falls back to infoProgName; if both are empty, no metadata is sent.
        val programValue =
            if (itemMetadata.title.isNotEmpty() || itemMetadata.infoProgName.isNotEmpty()) {
                if (itemMetadata.title.isNotEmpty()) itemMetadata.title
                else itemMetadata.infoProgName
            } else return

        val titleValue =
            if (itemMetadata.id.isNotEmpty() && itemMetadata.completeName.isNotEmpty()) {
                itemMetadata.completeName
            } else return

        // Strips the prefix in either case, so ContentItem-abc becomes abc.
        val assetIdValue = itemMetadata.id.replace("ContentItem-", "").replace("contentitem-", "")
        val lengthValue: String =
            if (itemMetadata.type == "type_vod") {
                // Durations are in milliseconds and cut to whole seconds, so 95500 ms becomes
                // "95"; the player duration is used when the item has none.
                if (itemMetadata.duration > 0) {
                    (itemMetadata.duration / 1000).toString()
                } else {
                    val tempPlayer = PlayerStatus.getInstance().player
                    if (tempPlayer != null && tempPlayer.duration > 0) {
                        (tempPlayer.duration / 1000).toString()
                    } else {
                        NIELSEN_DEFAULT_VOD_LENGTH
                    }
                }
            } else {
                NIELSEN_DEFAULT_LIVE_LENGTH
            }

        // Any casing of clip counts as a clip and gives "n"; every other format gives "y".
        val isfullEpisodeValue =
            if ("clip".equals(itemMetadata.forma, ignoreCase = true)) "n" else "y"

        // An empty or null date falls back to the default airdate, while a date that cannot be
        // parsed becomes an empty string.
        val airDateValue = itemMetadata.datePublished?.let {
            if (!TextUtils.isEmpty(it)) convertDateForNielsen(it) else NIELSEN_DEFAULT_AIRDATE
        } ?: run {
            NIELSEN_DEFAULT_AIRDATE
        }

        dynamicLoadMetadata(assetIdValue, programValue, titleValue, lengthValue, isfullEpisodeValue, airDateValue)
    }

    private fun end() {
        // Clearing the tracked id keeps the next item load from sending pause and end a second
        // time.
        lastItemTracked = ""
        appSdk?.end()
        lastNielsenEvent = NielsenEvent.END.toString()
        lastSentPos = -1
        Log.d(TAG_NIELSEN, "end")
    }

    private fun pause() {
        // A stop is sent only after metadata or end, or when no event is recorded; straight after
        // play, or when already paused or buffering, it is skipped.
        if (lastNielsenEvent != NielsenEvent.PAUSE.toString() && lastNielsenEvent != NielsenEvent.BUFFERING.toString() && lastNielsenEvent != NielsenEvent.PLAY.toString()) {
            appSdk?.stop()
            lastNielsenEvent = NielsenEvent.PAUSE.toString()
            Log.d(TAG_NIELSEN, "stop")
        }
    }

    private fun startBuffering() {
        // Buffering counts only once a playhead above 0 has been sent in this session, so the
        // initial load buffering is ignored.
        if (lastNielsenEvent != NielsenEvent.PAUSE.toString() &&
            lastNielsenEvent != NielsenEvent.BUFFERING.toString() &&
            lastNielsenEvent != NielsenEvent.PLAY.toString() &&
            lastSentPos > 0
        ) {
            lastNielsenEvent = NielsenEvent.BUFFERING.toString()
            appSdk?.stop()

            Log.d(TAG_NIELSEN, "start-buffering")
        }
    }

    private fun stopBuffering() {
        // Resuming after buffering goes through prepareToSendPlay, which sends metadata again
        // because the last event is no longer LOAD_DYNAMIC_METADATA.
        if (lastNielsenEvent == NielsenEvent.BUFFERING.toString()) {
            prepareToSendPlay(raiYoyoMetaData.currentItem)
            Log.d(TAG_NIELSEN, "end-buffering")
        }
    }

    // send current playhead position to nielsen
    private fun sendPlayheadPosition(
        player: ExoPlayer,
        currentPosMillis: Long,
        nextPos: Long
    ): Long {

        // if last event was pause or end -->  return
        if (lastNielsenEvent == NielsenEvent.PAUSE.toString() || lastNielsenEvent == NielsenEvent.END.toString()) {
            // After pause or end the loop keeps running but reports nothing, and nextPos stays as
            // it was.
            return nextPos
        }

        // Whole seconds are sent: 12999 ms and 12000 ms both give 12, so the second of the two is
        // skipped.
        val currentPos = TimeUnit.MILLISECONDS.toSeconds(currentPosMillis)

        if (player.playbackState != Player.STATE_BUFFERING &&
            player.playbackState != Player.STATE_ENDED &&
            lastNielsenEvent != NielsenEvent.PLAY.toString() &&
            currentPos != nextPos &&
            currentPos != lastSentPos
        ) {

            lastSentPos = currentPos
            appSdk?.setPlayheadPosition(currentPos)

            Log.d(TAG_NIELSEN, "setPlayheadPosition - $currentPos")

            // The returned value becomes nextPos; while nothing is sent, the previous nextPos is
            // handed back unchanged.
            return currentPos
        }

        return nextPos
    }

    private fun convertDateForNielsen(datePublished: String): String {
        return try {
            var dateString = ""

            // A dd/MM/yyyy value is tried first, and the result carries a midnight time in
            // yyyyMMdd HH:mm:ss form.
            if (datePublished.isNotEmpty()) {
                val desiredDateTime = SimpleDateFormat(
                    NIELSEN_DATE_PATTERN,
                    Locale.getDefault()
                )

                val myDate = SimpleDateFormat(
                    APP_DATE_PATTERN,
                    Locale.getDefault()
                ).parse(datePublished)

                dateString = desiredDateTime.format(myDate as Date)
            }

            dateString
        } catch (e: Exception) {
            // A value that does not parse as dd/MM/yyyy is retried as dd-MM-yyyy; if that also
            // fails, an empty string is returned.
            try {
                var dateString = ""

                if (datePublished.isNotEmpty()) {
                    val desiredDateTime = SimpleDateFormat(
                        NIELSEN_DATE_PATTERN,
                        Locale.getDefault()
                    )

                    val myDate =
                        SimpleDateFormat(APP_DATE_PATTERN_2, Locale.getDefault())
                            .parse(datePublished)

                    dateString = desiredDateTime.format(myDate as Date)
                }

                dateString
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }

    private fun startNielsenPlayheadEvent() {
        // without network, retry later
        if (!isNetworkAvailable(applicationContext)) {
            // Only the retry is queued here; the playhead loop is not posted until the network is
            // available.
            mainHandler.postDelayed(
                nielsenRetryRunnable,
                retryFirstNielsenSeekEvent
            )
        } else {
            // Removing any pending run first keeps two playhead loops from running at once.
            mainHandler.removeCallbacks(nielsenSeekRunnable)
            mainHandler.post(nielsenSeekRunnable)
        }
    }

    private fun scheduleNextNielsenPlayheadPosition() {
        // Clearing any queued run first leaves at most one pending update at a time.
        mainHandler.removeCallbacks(nielsenSeekRunnable)
        mainHandler.postDelayed(nielsenSeekRunnable, nielsenSeekEventTime)
    }

    /**
     * Required by IAppNotifier; events that the SDK reports are ignored.
     */
    override fun onAppSdkEvent(m_nMyID: Long, nMyPE: Int, sMyPEText: String?) {
        // Nielsen sdk events are not handled
    }
}
