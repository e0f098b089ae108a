/*
 * Turns ExoPlayer callbacks and app state changes into Caldalin and Comscore tracking calls. At
 * construction it registers as an observer of the RaiYoyoMetaData and PlayerStatus singletons.
 * update() sends "caldalin" metadata notifications to trackIfNeeded(true), which picks an action
 * from the loadingStatus string, and sends "chromecast_state" notifications to
 * trackIfNeeded(false). Every tracking call takes its position and duration from
 * calculateCurPosAndDuration. An accepted PLAY transition in sendPlayEvent starts two timed
 * chains: repeating position events on positionHandler and a Play300 check that reschedules
 * itself.
 */
package it.rai.digital.yoyo.ui.fragment.player

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.MetadataOutput
import com.google.android.exoplayer2.source.MediaSourceEventListener

import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.observable.PlayerStatus
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.tracking.comscore.ComscoreManager
import it.rai.digital.yoyo.tracking.caldalin.CaldalinBuildPageInterface
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager
import it.rai.digital.yoyo.tracking.caldalin.isLiveItem
import it.rai.digital.yoyo.tracking.caldalin.utils.sendStopEvent
import it.rai.digital.yoyo.utils.durationInMillis
import it.rai.digital.yoyo.utils.getPositionLiveCaldalin

import java.util.HashMap
import java.util.Observable
import java.util.Observer

import javax.inject.Inject

/**
 * Bridges ExoPlayer events and app state changes to Caldalin and Comscore tracking, driven by the
 * loadingStatus strings of RaiYoyoMetaData.
 */
class EventLogger : Player.Listener, MetadataOutput, MediaSourceEventListener, CaldalinBuildPageInterface, Observer {


    /**
     * Nothing here posts to this handler; clearHandlers only empties its queue.
     */
    @Inject
    lateinit var mainHandler: Handler

    /**
     * Carries the self-rescheduling PositionEventRunnable chain; trackPositionEvent empties it
     * before it starts a new chain.
     */
    @Inject
    lateinit var positionHandler: Handler

    @Inject
    lateinit var caldalinManager: CaldalinManager

    @Inject
    lateinit var playerStatus: PlayerStatus

    @Inject
    lateinit var raiYoyoMetaData: RaiYoyoMetaData

    private val tag = EventLogger::class.java.simpleName
    /**
     * Main-looper handler used only for the Comscore play polling, so a pause can cancel that
     * polling without touching position tracking.
     */
    private val myHandler = Handler(Looper.getMainLooper())

    init {
        // Injection must come before the observer registrations, because update() reads lateinit
        // fields and would throw if a notification arrived first.
        RaiYoyoApplication.instance.appComponent.inject(this)
        RaiYoyoMetaData.instance.addObserver(this)
        PlayerStatus.instance.addObserver(this)
    }

    /**
     * Ends a seek by restoring the status it wrapped, e.g. "seek-play" becomes "play". Any other
     * status is left as it is.
     */
    private fun onSeekProcessed() {
        when (RaiYoyoMetaData.instance.loadingStatus) {
            "seek-pause" -> raiYoyoMetaData.loadingStatus = "pause"
            "seek-play" -> raiYoyoMetaData.loadingStatus = "play"
        }
        Log.d(tag, "Player.EventListener - onSeekProcessed")
    }

    /**
     * A seek discontinuity marks a seek in progress; onSeekProcessed maps "seek-pause"/"seek-play"
     * back, and any other status is left unchanged.
     */
    override fun onPositionDiscontinuity(reason: Int) {
        // Only seek discontinuities change the status. For example, "play" becomes "seek-play"
        // here, and the call at the end of this method turns it back into "play".
        if (reason == Player.DISCONTINUITY_REASON_SEEK) when (RaiYoyoMetaData.instance.loadingStatus) {
            "pause" -> raiYoyoMetaData.loadingStatus = "seek-pause"
            "play" -> raiYoyoMetaData.loadingStatus = "seek-play"
        }
        Log.d(tag, "Player.EventListener - onPositionDiscontinuity $reason")
        if (reason == Player.DISCONTINUITY_REASON_SEEK) onSeekProcessed()
    }

    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
        Log.d(tag, "Player.EventListener - onTracksChanged")

        // Init tracking runs only when changeStatusLegal accepts the INIT status, so repeated
        // track changes do not re-send init once the manager rejects INIT.
        if (caldalinManager.changeStatusLegal(CaldalinManager.MediaTrackingStatus.INIT)) {

            val curPosAndDuration = calculateCurPosAndDuration()
            var curPos = curPosAndDuration.first
            val duration = curPosAndDuration.second
            // For non-live items the reported position is the item's startTime, not the player
            // position. Live items keep the value from calculateCurPosAndDuration.
            if (!isLiveItem(raiYoyoMetaData.currentItem.type)) {
                curPos = raiYoyoMetaData.currentItem.startTime
            }

            caldalinManager.trackMediaInit(raiYoyoMetaData.currentItem, duration, curPos, playerStatus.player?.volume)
            // If playback is already requested, a play event follows init at once. sendPlayEvent
            // still applies its own PLAY legality check.
            if (playerStatus.isPlaying) {
                sendPlayEvent(duration, curPos)
            }
        }
    }

    /**
     * isPlaying stores playWhenReady, so it is also true while the player is buffering with play
     * requested.
     */
    override fun onPlayerStateChanged(
            playWhenReady: Boolean, playbackState: Int
    ) {
        Log.d(tag, "Player.EventListener - onPlayerStateChanged: $playbackState")
        playerStatus.lastPlaybackState = playbackState
        playerStatus.isPlaying = playWhenReady
    }

    /**
     * Both page builders return empty maps, so no page parameters or categories are supplied.
     */
    override fun buildPageParameters(): Map<Int, String> = HashMap()

    override fun buildPageCategories(): Map<Int, String> = HashMap()

    /**
     * The default stream type is read from the singleton each time the method is called. Any
     * exception gives (0, 0). For non-live items it reads the cast client when casting and the
     * ExoPlayer otherwise, and a null client or player gives 0.
     */
    private fun calculateCurPosAndDuration(streamType: String? = RaiYoyoMetaData.instance.currentItem.type): Pair<Long, Long> {
        return try {
            if (!isLiveItem(streamType)) {
                if (playerStatus.isCasting) {
                    val castSession = PlayerStatus.instance.castSession
                    val remoteMediaClient = castSession?.remoteMediaClient

                    Pair(remoteMediaClient?.approximateStreamPosition ?: 0L, remoteMediaClient?.streamDuration ?: 0L)
                } else {
                    Pair(PlayerStatus.instance.player?.currentPosition ?: 0L,
                            playerStatus.player?.duration ?: 0L)
                }
            } else {
                // Live streams use a fixed 24-hour duration and a position from
                // getPositionLiveCaldalin.
                Pair(getPositionLiveCaldalin(), durationInMillis("24:00:00"))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Pair(0L, 0L)
        }
    }

    /**
     * Seek and state-control tracking with caldalin
     * [sourceIsExo] - false when called from chromecast events
     */
    private fun trackIfNeeded(sourceIsExo: Boolean) {
        // Position and duration are read once, before branching, so each tracking call in the
        // branches below uses the same snapshot.
        val curPosAndDuration = calculateCurPosAndDuration()
        val curPos = curPosAndDuration.first
        val duration = curPosAndDuration.second
        // The cast path sends a single tracking call whatever the loadingStatus is, and passes the
        // casting flag along.
        if (!sourceIsExo) {
            //chromecast event
            caldalinManager.trackChromeCastEvent(raiYoyoMetaData.currentItem, duration, curPos,
                    playerStatus.player?.volume, playerStatus.isCasting)
        } else {
            // Statuses not listed here, including "seek-pause" variants handled elsewhere and
            // unknown strings, send no tracking at all.
            when (raiYoyoMetaData.loadingStatus) {
                "pause" -> {
                    caldalinManager.trackMediaPause(raiYoyoMetaData.currentItem, duration, curPos, playerStatus.player?.volume)
                    // Cancels any pending Comscore play poll, so a pause cannot be followed by a
                    // late play event.
                    myHandler.removeCallbacks(prepareAndSendComscorePlayEvent)
                    ComscoreManager.sendBufferStopEvent()
                    ComscoreManager.sendPauseEvent(playerStatus.player?.currentPosition ?: 0L)
                }
                "play" -> {
                    sendPlayEvent(duration, curPos)
                    // The first check runs after 200 ms and each later one every 250 ms until the
                    // player reports playing. If playback starts at 600 ms, the checks run at 200
                    // and 450 ms, and the event is sent at 700 ms.
                    myHandler.postDelayed(prepareAndSendComscorePlayEvent, 200)
                }
                "seek-play" -> {
                    caldalinManager.trackMediaSeek(raiYoyoMetaData.currentItem, duration, curPos, playerStatus.player?.volume)
                    ComscoreManager.sendSeekStartEvent()
                }
                "seek-pause" -> {
                    caldalinManager.trackMediaSeek(raiYoyoMetaData.currentItem, duration, curPos, playerStatus.player?.volume)
                }
                "eof" -> {
                    caldalinManager.sendStopEvent(raiYoyoMetaData.currentItem, curPos, duration, playerStatus.player?.volume)
                    ComscoreManager.sendEndEvent()
                }
                "first_play" -> {
                    // first_play only initialises Comscore analytics; Caldalin play is sent from
                    // the "play" status.
                    ComscoreManager.initStreamingAnalytics()
                }
            }
        }
    }

    /**
     * Has no retry limit. The chain stops only once the player plays, or when the pause branch or
     * clearHandlers removes the callback.
     */
    private fun sendComscorePlayEvent() {
        // retry later, the player is not playing yet
        myHandler.postDelayed(prepareAndSendComscorePlayEvent, 250)
    }

    private val prepareAndSendComscorePlayEvent = Runnable {

        // A null player and a player that is not yet playing are both treated as "not ready" and
        // polled again.
        if (playerStatus.player == null || !playerStatus.player!!.isPlaying) {
            //need a delay
            sendComscorePlayEvent()
        } else {
            Log.e("[COMSCORE]", "isPlaying ${playerStatus.player?.isPlaying} - duration ${raiYoyoMetaData.currentItem.duration} - currentPosition ${playerStatus.player?.currentPosition} - duration ${playerStatus.player?.duration}")
            ComscoreManager.sendBufferStopEvent()
            ComscoreManager.sendPlayEvent(raiYoyoMetaData.currentItem, playerStatus.player?.currentPosition, playerStatus.player?.duration)
        }
    }

    /**
     * diff is the player position minus startPlayerPositionPlay300. Live items fire after the
     * first delay whatever diff is. Non-live items fire once diff reaches 300; otherwise they
     * retry after 300 - diff ms. Example: start 1000 and position 1120 give diff 120, so the next
     * check runs in 180 ms.
     */
    private fun startMonitoringPlay300(delayMillis: Long, type: String?) {
        if (caldalinManager.canSendPlay300) {
            Handler(Looper.getMainLooper()).postDelayed({

                val playerCurrentPosition = playerStatus.player?.currentPosition ?: 0
                val diff = playerCurrentPosition - caldalinManager.startPlayerPositionPlay300

                // canSendPlay300 is checked again when the callback fires, because it may have
                // changed during the delay.
                if (isLiveItem(type) || (diff >= 300 && caldalinManager.canSendPlay300)) {
                    val curPosAndDuration = calculateCurPosAndDuration()
                    val curPos = curPosAndDuration.first
                    val duration = curPosAndDuration.second
                    caldalinManager.trackMediaPlay300(raiYoyoMetaData.currentItem, duration, curPos, playerStatus.player?.volume)
                } else {
                    startMonitoringPlay300(300 - diff, type)
                }
            }, delayMillis)
        }
    }

    /**
     * Internal runnable to track position events
     */
    inner class PositionEventRunnable(private val actualContendId: String, private val delay: Long) : Runnable {
        /**
         * The chain continues only while the status is "play" and the same content id is loaded.
         * Once it stops, only a new trackPositionEvent call restarts it.
         */
        override fun run() {
            if (raiYoyoMetaData.loadingStatus == "play") {
                if (raiYoyoMetaData.currentItem.id == actualContendId) {
                    val curPosAndDuration = calculateCurPosAndDuration()
                    val curPos = curPosAndDuration.first
                    val duration = curPosAndDuration.second
                    caldalinManager.trackMediaPos(raiYoyoMetaData.currentItem, duration, curPos, playerStatus.player?.volume)
                    //self-reschedule in case of continuous playing
                    positionHandler.postDelayed(this, delay)
                }
            }
        }
    }


    /**
     * Metadata notifications track player events only when their argument is "caldalin".
     * PlayerStatus notifications track only for "chromecast_state".
     */
    override fun update(p0: Observable?, p1: Any?) {
        if (p0 is RaiYoyoMetaData) {

            // Only notifications with the "caldalin" argument trigger Exo tracking.
            val triggerEvent = p1 == "caldalin"

            //if exo is playing but user switch to chromecast, don't trigger event on exo (this prevents false events)
            if (triggerEvent && playerStatus.isSwitchingToChromecast) {
                // Skips Exo tracking while switching to Chromecast, so the local player does not
                // report a pause or stop caused by the switch.
                return
            }

            if (triggerEvent) {
                trackIfNeeded(true)
            }
        } else if (p0 is PlayerStatus) {
            //if exo is playing and than we connect to chrome
            if (p1 == "chromecast_state") {
                trackIfNeeded(false)
            }
        }
    }

    /**
     * Start position runnable for interval
     */
    private fun trackPositionEvent(streamType: String?) {
        //needs to cancel drop handler queue instead current runnable
        positionHandler.removeCallbacksAndMessages(null)

        // Live items use the uptime interval and others use the position interval. A delay of 0 or
        // less schedules no position events at all.
        val delay = if (isLiveItem(streamType)) {
            caldalinManager.getUptimeDelay()
        } else {
            caldalinManager.getPosDelay()
        }

        val positionEventRunnable = PositionEventRunnable(
                raiYoyoMetaData.currentItem.id, delay
        )

        if (delay > 0) {
            positionHandler.postDelayed(positionEventRunnable, delay)
        }
    }


    /**
     * ***********
     * Play events
     * *************
     */
    private fun sendPlayEvent(duration: Long, curPos: Long) {
        // The PLAY legality check gates the play tracking and also the start of both timers, so a
        // rejected transition starts no position or Play300 monitoring.
        if (caldalinManager.changeStatusLegal(CaldalinManager.MediaTrackingStatus.PLAY)) {
            caldalinManager.trackMediaPlay(
                    raiYoyoMetaData.currentItem,
                    duration,
                    curPos,
                    playerStatus.player?.volume)
            // start listening for position events only on a real play
            trackPositionEvent(raiYoyoMetaData.currentItem.type)
            startMonitoringPlay300(300, raiYoyoMetaData.currentItem.type)
        }
    }

    /**
     * Metadata is only logged, not tracked.
     */
    override fun onMetadata(metadata: Metadata) {
        Log.d(tag, "MetadataOutput - onMetadata")
    }

    /**
     * Clear callback/message handlers queue
     */
    fun clearHandlers() {
        // The Play300 handlers are not cleared here, so their pending callbacks
        // still run.
        myHandler.removeCallbacksAndMessages(null)
        // All three queues are emptied, ending the Comscore polling and the position chain.
        mainHandler.removeCallbacksAndMessages(null)
        positionHandler.removeCallbacksAndMessages(null)
    }
}
