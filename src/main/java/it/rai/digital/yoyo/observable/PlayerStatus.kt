/*
 * Holds shared playback and Chromecast state in one process-wide Observable so player and cast
 * components read the same values and learn of changes. Notifying setters call setChanged first,
 * since Observable.notifyObservers does nothing unless the changed flag is set, then pass one of
 * the companion's event strings. Some fields are plain storage with no notification. The isPlaying
 * setter also moves RaiYoyoMetaData's loadingStatus between its string states.
 */
package it.rai.digital.yoyo.observable

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import java.util.Observable

class PlayerStatus private constructor() : Observable() {

    /**
     * The JVM initializes this holder on first access, so the instance is created once.
     */
    private object GetInstance {
        val instance = PlayerStatus()
    }

    var player: ExoPlayer? = null
        set(value) {
            field = value
            // Only releasing the player (null) notifies; assigning a new player is silent.
            if (value == null) {
                setChanged()
                notifyObservers(EVENT_TYPE_PLAYER_RELEASED)
            }

        }

    /**
     * -1 means no state has been reported yet; every assignment notifies, even a repeated value.
     */
    var lastPlaybackState: Int = -1
        set(value) {
            field = value
            setChanged()
            notifyObservers(EVENT_TYPE_PLAYBACK_STATE)
        }

    var lastLocalItemIdLoaded: String = ""

    var lastLocalUrlIdLoaded: String = ""

    var isPlaying: Boolean = false
        set(value) {
            field = value
            setChanged()
            // While switching to Chromecast, observers are still notified but loadingStatus is
            // left untouched.
            if (!isSwitchingToChromecast) {
                if (value) {
                    when (RaiYoyoMetaData.instance.loadingStatus) {
                        "pause" -> RaiYoyoMetaData.instance.loadingStatus = "play"
                        "null" -> if (sendInitFromChromecast) {
                            RaiYoyoMetaData.instance.loadingStatus = "first_play"
                            RaiYoyoMetaData.instance.loadingStatus = "play"
                        } else {
                            sendInitFromChromecast = true
                        }
                        "first_play" -> RaiYoyoMetaData.instance.loadingStatus = "play"
                    }
                } else {
                    // Only a play status becomes pause; first_play or "null" stay unchanged when
                    // playback stops.
                    if (RaiYoyoMetaData.instance.loadingStatus == "play") {
                        RaiYoyoMetaData.instance.loadingStatus = "pause"
                    }
                }
            }
            notifyObservers(EVENT_TYPE_PLAYING_STATE)
        }
    /**
     * Renamed on the JVM to isPlayingOf so it does not clash with the property's generated getter
     * isPlaying().
     */
    @JvmName("isPlayingOf") fun isPlaying() = isPlaying

    var castSession: CastSession? = null
        set(value) {
            // Example: replacing session A with a connected B sends the play event, then setting
            // null sends the not-play event; reassigning B sends neither.
            val castSessionChanged = field != value
            field = value
            setChanged()
            if (castSessionChanged && value != null && value.isConnected) {
                notifyObservers(EVENT_TYPE_CHROMECAST_PLAY_STATE)
            } else if (castSessionChanged) {
                notifyObservers(EVENT_TYPE_CHROMECAST_NOT_PLAY_STATE)
            }
        }
    @JvmName("getCastSessionOf") fun getCastSession() = castSession

    var castState: Int = CastState.NO_DEVICES_AVAILABLE
        set(value) {
            field = value
            setChanged()
            notifyObservers(EVENT_TYPE_CHROMECAST_STATUS_CHANGED)
        }

    var isFullScreen: Boolean = false
    @JvmName("isFullScreenOf") fun isFullScreen() = isFullScreen

    var isCasting: Boolean = false
        set(value) {
            field = value
            setChanged()
            notifyObservers(EVENT_TYPE_CHROMECAST_STATE)
        }
    @JvmName("isCastingOf") fun isCasting() = isCasting

    var sendInitFromChromecast: Boolean = true

    var isSwitchingToChromecast: Boolean = false

    companion object {
        /**
         * lazy makes the first read synchronized and later reads return the same holder instance.
         */
        val instance: PlayerStatus by lazy { GetInstance.instance }
        @JvmName("instanceOf") fun getInstance() = instance

        const val EVENT_TYPE_PLAYBACK_STATE = "playback_state_changed";
        const val EVENT_TYPE_PLAYING_STATE = "playing_state_changed";
        const val EVENT_TYPE_CHROMECAST_PLAY_STATE = "chromecast_state_play";
        const val EVENT_TYPE_CHROMECAST_NOT_PLAY_STATE = "chromecast_state_not_play";
        const val EVENT_TYPE_CHROMECAST_STATE = "chromecast_state";
        const val EVENT_TYPE_PLAYER_RELEASED = "player_released";
        const val EVENT_TYPE_CHROMECAST_STATUS_CHANGED = "chromecast_status_changed";

    }


}
