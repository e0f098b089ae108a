/*
 * Wraps the Caldalin SDK in a per-application singleton that forwards media and page events only
 * once the SDK is initialized and the remote config turns Android tracking on. updateConfig stores
 * each config and starts the SDK when the first one arrives. Every track method then checks that
 * gate, maps the MetaData item to a media event, sends it and logs it, and most of them also
 * record the new playback status. Only pause and seek ask changeStatusLegal before sending; the
 * other status-setting methods overwrite the status unconditionally. Callers read canSendPlay300
 * and startPlayerPositionPlay300 to decide when to call trackMediaPlay300.
 */
package it.rai.digital.yoyo.tracking.caldalin

import android.util.Log
import it.rai.digital.yoyo.common.SingletonHolder
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.data.remote.model.response.CaldalinConfig
import it.rai.digital.yoyo.observable.MetaData
import it.rai.digital.yoyo.tracking.caldalin.utils.mapToMediaEventItem
import java.util.Locale
import caldalin.android.sdk.ExceptionType
import caldalin.android.sdk.Logger
import caldalin.android.sdk.Caldalin
import caldalin.android.sdk.CaldalinConfiguration
import caldalin.android.sdk.events.PageViewEvent
import caldalin.android.sdk.events.eventParams.MediaParameters
import caldalin.android.sdk.events.eventParams.PageParameters

/**
 * Sends page and media events to Caldalin, gated by the remote config and a media playback state
 * machine.
 */
class CaldalinManager private constructor(val application: RaiYoyoApplication) {

    /**
     * Playback states compared by changeStatusLegal; NULL is the starting value before any media
     * call.
     */
    enum class MediaTrackingStatus {
        INIT,
        START,
        PLAY,
        PAUSE,
        SEEK,
        STOP,
        END,
        NULL
    }


    /**
     * The companion, built on SingletonHolder with the private constructor, is the way to obtain
     * an instance.
     */
    companion object : SingletonHolder<CaldalinManager, RaiYoyoApplication>(::CaldalinManager) {
        private const val TRACK_ID = "YOUR_CALDALIN_TRACK_ID"
        private const val TRACK_DOMAIN = "https://track.example"
    }

    /**
     * Set true by trackMediaInit and false by trackMediaPlay300 once its gate passes, so callers
     * can send play300 only once per init.
     */
    var canSendPlay300 = true
        private set
    /**
     * Player position captured by the last trackMediaPlay, or 0 when that call had a null
     * position.
     */
    var startPlayerPositionPlay300: Long = 0
        private set

    /**
     * Stays null if Caldalin.getInstance returned null, in which case every ?. call below does
     * nothing.
     */
    private var caldalinInstance: Caldalin? = null
    private var caldalinConfig: CaldalinConfig? = null
    private var caldalinInitialized = false
    /**
     * Last media action recorded here; it is overwritten by each status-setting track method that
     * passes its gate.
     */
    private var mediaTrackingStatus: MediaTrackingStatus =
        MediaTrackingStatus.NULL

    /**
     * Idempotent: repeat calls return at once, so the SDK is configured and initialized only once.
     */
    fun initCaldalin(){
        if(caldalinInitialized) return

        // Auto-tracking is disabled, so only the explicit track calls in this class produce
        // events; batching is on and flush asks the SDK to send pending requests.
        val conf = CaldalinConfiguration
            .Builder(listOf(TRACK_ID), TRACK_DOMAIN)
            .disableAutoTracking()
            .enableMigration()
            .setBatchSupport(true)
            .setLogLevel(Logger.Level.NONE)
            .enableCrashTracking(ExceptionType.NONE)
            .build()

        // init runs only if getInstance returned an instance; anonymous tracking is then enabled
        // on that same instance.
        caldalinInstance = Caldalin.getInstance()?.apply { init(application.applicationContext, conf) }
        caldalinInstance?.anonymousTracking(true)
        // Set even when the instance is null, so isEnableToTrack can pass while the sends do
        // nothing.
        caldalinInitialized = true
        Log.i(LOG_TITLE, "initialized")
    }

    fun updateConfig(config: CaldalinConfig){
        // A later config replaces the earlier one, and the gating checks read it on every call, so
        // changes apply to the next event.
        caldalinConfig = config
        Log.i(LOG_TITLE, "load config")
        // The first config to arrive starts the SDK, so callers don't need to call initCaldalin
        // themselves.
        if(!caldalinInitialized) {
            initCaldalin()
        }
    }

    /**
     * Converts seconds to milliseconds: posFrequencySec 30 gives 30000, and a missing config or
     * value gives 60000.
     */
    fun getPosDelay() : Long{
        return (caldalinConfig?.posFrequencySec ?: 60)*1000L
    }

    /**
     * Same conversion as getPosDelay, for upTimeFrequencySec, with the same 60000 default.
     */
    fun getUptimeDelay() : Long{
        return (caldalinConfig?.upTimeFrequencySec ?: 60)*1000L
    }

    /**
     * Both conditions are required; a null config, null android block or null active flag counts
     * as disabled.
     */
    private fun isEnableToTrack() : Boolean{
        return (caldalinInitialized && (caldalinConfig?.android?.active ?: false))
    }

    // Media tracking is disabled unless the config explicitly enables it for the item's type
    private fun checkMWIsDisabled(type:String?) : Boolean{
        // Negates the enabled flag: type_vod with mw_vod true returns false, so tracking proceeds,
        // while any type not listed returns true and is always skipped.
        return  !when(type){
            "type_vod" -> caldalinConfig?.android?.mw_vod ?: false
            "type_live_tv",
            "type_live_radio" -> caldalinConfig?.android?.mw_live ?: false
            else -> {false}
        }
    }

    /**
     * Sends chromecast_on or chromecast_off depending on isConnected and leaves
     * mediaTrackingStatus untouched.
     */
    fun trackChromeCastEvent(
        currentItem: MetaData,
        totalDuration: Long?,
        playerPosition: Long?,
        playerVolume: Float?,
        isConnected: Boolean
    ){
        if(!isEnableToTrack() || checkMWIsDisabled(currentItem.type)){
            return
        }
        val mediaEvent = currentItem.mapToMediaEventItem(
            if(isConnected) "chromecast_on" else "chromecast_off",
            totalDuration,
            playerPosition,
            playerVolume
        )

        caldalinInstance?.trackMedia(mediaEvent)
        mediaEvent.logTrack()
    }

    fun trackMediaInit(
        currentItem: MetaData,
        totalDuration: Long?,
        playerPosition: Long?,
        playerVolume: Float?
    ){
        if(!isEnableToTrack() || checkMWIsDisabled(currentItem.type)){
            return
        }

        // Set without a changeStatusLegal check, so a new init always resets the state machine.
        mediaTrackingStatus =
            MediaTrackingStatus.INIT

        // One event object is reused for all four sends below; its action is overwritten before
        // each one, in the order init, live or vod, mobile, start-content.
        val mediaEvent = currentItem.mapToMediaEventItem(
            MediaParameters.Action.INIT.code(),
            totalDuration,
            playerPosition,
            playerVolume
        )

        caldalinInstance?.trackMedia(mediaEvent)
        mediaEvent.logTrack()

        //VOD vs LIVE
        caldalinInstance?.trackMedia(mediaEvent.apply { parameters.action = if(currentItem.type.isLiveItem()) "live" else "vod" })
        mediaEvent.logTrack()

        //MOBILE
        caldalinInstance?.trackMedia(mediaEvent.apply { parameters.action = "mobile" })
        mediaEvent.logTrack()

        //CONTENUTO
        caldalinInstance?.trackMedia(mediaEvent.apply { parameters.action = "start-content" })
        mediaEvent.logTrack()

        // Re-arms play300 for the new item.
        canSendPlay300 = true

    }

    fun trackMediaPlay(
        currentItem: MetaData,
        totalDuration: Long?,
        playerPosition: Long?,
        playerVolume: Float?
    ){
        if(!isEnableToTrack() || checkMWIsDisabled(currentItem.type)){
            return
        }

        // Set unconditionally, so play is recorded from any prior status.
        mediaTrackingStatus =
            MediaTrackingStatus.PLAY

        val mediaEvent = currentItem.mapToMediaEventItem(
            MediaParameters.Action.PLAY.code(),
            totalDuration,
            playerPosition,
            playerVolume
        )

        caldalinInstance?.trackMedia(mediaEvent)
        mediaEvent.logTrack()

        // Baseline position for play300; null becomes 0.
        startPlayerPositionPlay300 = playerPosition ?: 0
    }

    fun trackMediaPlay300(
        currentItem: MetaData,
        totalDuration: Long?,
        playerPosition: Long?,
        playerVolume: Float?
    ){
        if(!isEnableToTrack() || checkMWIsDisabled(currentItem.type)){
            return
        }
        // Cleared only after the gate passes, so a call that is skipped leaves the flag as it was.
        canSendPlay300 = false
        val mediaEvent = currentItem.mapToMediaEventItem(
            "play300",
            totalDuration,
            playerPosition,
            playerVolume
        )

        caldalinInstance?.trackMedia(mediaEvent)
        mediaEvent.logTrack()
    }

    fun trackMediaPause(
        currentItem: MetaData,
        totalDuration: Long?,
        playerPosition: Long?,
        playerVolume: Float?
    ){
        // Pause is dropped unless the current status is PLAY or SEEK; for example, a second pause
        // right after a pause sends nothing.
        if(!isEnableToTrack() || checkMWIsDisabled(currentItem.type) || !changeStatusLegal(MediaTrackingStatus.PAUSE)){
            return
        }

        mediaTrackingStatus =
            MediaTrackingStatus.PAUSE
        val mediaEvent = currentItem.mapToMediaEventItem(
            MediaParameters.Action.PAUSE.code(),
            totalDuration,
            playerPosition,
            playerVolume
        )

        caldalinInstance?.trackMedia(mediaEvent)
        mediaEvent.logTrack()
    }

    fun trackMediaPos(
        currentItem: MetaData,
        totalDuration: Long?,
        playerPosition: Long?,
        playerVolume: Float?
    ){
        if(!isEnableToTrack() || checkMWIsDisabled(currentItem.type)){
            return
        }
        // Live types send uptime and all other types send pos; the playback status is not changed.
        val mediaEvent = currentItem.mapToMediaEventItem(
            if(currentItem.type.isLiveItem()) "uptime" else "pos",
            totalDuration,
            playerPosition,
            playerVolume
        )

        caldalinInstance?.trackMedia(mediaEvent)
        mediaEvent.logTrack()
    }

    fun trackMediaSeek(
        currentItem: MetaData,
        totalDuration: Long?,
        playerPosition: Long?,
        playerVolume: Float?
    ){
        // Seek is accepted only from PLAY or PAUSE, so two seeks in a row send only the first.
        if(!isEnableToTrack() || checkMWIsDisabled(currentItem.type) || !changeStatusLegal(MediaTrackingStatus.SEEK)){
            return
        }

        mediaTrackingStatus =
            MediaTrackingStatus.SEEK
        val mediaEvent = currentItem.mapToMediaEventItem(
            MediaParameters.Action.SEEK.code(),
            totalDuration,
            playerPosition,
            playerVolume
        )

        caldalinInstance?.trackMedia(mediaEvent)
        mediaEvent.logTrack()
    }

    fun trackMediaEnd(
        currentItem: MetaData,
        totalDuration: Long?,
        playerPosition: Long?,
        playerVolume: Float?
    ){
        if(!isEnableToTrack() || checkMWIsDisabled(currentItem.type)){
            return
        }

        // Recorded without a legality check and sent with the EOF action code.
        mediaTrackingStatus =
            MediaTrackingStatus.END
        val mediaEvent = currentItem.mapToMediaEventItem(
            MediaParameters.Action.EOF.code(),
            totalDuration,
            playerPosition,
            playerVolume
        )

        caldalinInstance?.trackMedia(mediaEvent)
        mediaEvent.logTrack()
    }

    fun trackMediaStop(
        currentItem: MetaData,
        totalDuration: Long?,
        playerPosition: Long?,
        playerVolume: Float?
    ){
        if(!isEnableToTrack() || checkMWIsDisabled(currentItem.type)){
            return
        }

        // Recorded without a legality check, unlike pause and seek.
        mediaTrackingStatus =
            MediaTrackingStatus.STOP

        val mediaEvent = currentItem.mapToMediaEventItem(
            MediaParameters.Action.STOP.code(),
            totalDuration,
            playerPosition,
            playerVolume
        )

        caldalinInstance?.trackMedia(mediaEvent)
        mediaEvent.logTrack()
    }

    fun trackPage(sender: Any, pageCategories: Map<Int, String>?, pageParameter: Map<Int, String>?, url: String){
        // Page events also need the android page flag; a missing flag means no event.
        if(!isEnableToTrack() || !(caldalinConfig?.android?.page ?: false))
            return

        val page = PageViewEvent(url.getWebTreckkPageUrl())
        page.pageParameters = PageParameters().apply{
            // Null maps are sent as empty maps.
            this.pageCategory = pageCategories ?: mapOf()
            this.parameters = pageParameter ?: mapOf()
        }

        caldalinInstance?.trackPage(page)
        page.logTrack()
    }

    private fun String.getWebTreckkPageUrl() = if (this == "st") this else  getCaldalinPage(
        caldalinConfig?.pParamerBaseUrl ?: "", this).replace("https","app").replace("http","app").toLowerCase(Locale.getDefault()).trim().replace(" ","")


    /**
     * Only reads the current status and returns whether moving to newStatus is allowed. INIT is
     * allowed from NULL, END or STOP; PLAY from INIT, PAUSE or SEEK; PAUSE from PLAY or SEEK; SEEK
     * from PLAY or PAUSE; STOP from INIT, START, PLAY or PAUSE; END from INIT, START or STOP. NULL
     * and START always return true.
     */
    fun changeStatusLegal(newStatus: MediaTrackingStatus): Boolean{
        var valid = true
        when (newStatus) {
            MediaTrackingStatus.INIT -> {
                if ((mediaTrackingStatus != MediaTrackingStatus.NULL) &&
                    (mediaTrackingStatus != MediaTrackingStatus.END) &&
                    (mediaTrackingStatus != MediaTrackingStatus.STOP)
                ) valid = false
            }
            MediaTrackingStatus.PLAY -> {
                if ((mediaTrackingStatus != MediaTrackingStatus.INIT) &&
                    (mediaTrackingStatus != MediaTrackingStatus.PAUSE) &&
                    (mediaTrackingStatus != MediaTrackingStatus.SEEK)
                ) valid = false
            }
            MediaTrackingStatus.PAUSE -> {
                if ((mediaTrackingStatus != MediaTrackingStatus.PLAY) &&
                    (mediaTrackingStatus != MediaTrackingStatus.SEEK)
                ) valid = false
            }
            MediaTrackingStatus.SEEK -> {
                if ((mediaTrackingStatus != MediaTrackingStatus.PLAY) &&
                    (mediaTrackingStatus != MediaTrackingStatus.PAUSE)
                ) valid = false
            }
            MediaTrackingStatus.STOP -> {
                if ((mediaTrackingStatus != MediaTrackingStatus.INIT) &&
                    (mediaTrackingStatus != MediaTrackingStatus.START) &&
                    (mediaTrackingStatus != MediaTrackingStatus.PLAY) &&
                    (mediaTrackingStatus != MediaTrackingStatus.PAUSE)
                ) valid = false
            }
            MediaTrackingStatus.END -> {
                if ((mediaTrackingStatus != MediaTrackingStatus.INIT) &&
                    (mediaTrackingStatus != MediaTrackingStatus.START) &&
                    (mediaTrackingStatus != MediaTrackingStatus.STOP)
                ) valid = false
            }
            else -> {
                //do nothing
            }
        }

        return valid
    }

    fun flush(){
        // Asks the SDK to send its pending requests now; nothing happens if the instance is null.
        caldalinInstance?.sendRequestsNowAndClean()
    }
}
