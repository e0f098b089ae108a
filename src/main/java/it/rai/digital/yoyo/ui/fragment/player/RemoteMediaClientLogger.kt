/*
 * Listens to a Cast RemoteMediaClient and mirrors its playing state into PlayerStatus. When the
 * cast queue changes, it either advances the local metadata or notifies java.util.Observable
 * observers with a string event. A single instance is created lazily through the companion. Its
 * constructor injects both lateinit fields from the application component, so that component must
 * exist before first access.
 */
package it.rai.digital.yoyo.ui.fragment.player

import android.util.Log
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.observable.PlayerStatus
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import java.util.Observable
import javax.inject.Inject

class RemoteMediaClientLogger private constructor() : Observable(), RemoteMediaClient.Listener {

    init {

        // The !! throws if appComponent is still null at first access.
        RaiYoyoApplication.getInstance().appComponent!!.inject(this)
    }

    @Inject
    lateinit var playerStatus: PlayerStatus

    @Inject
    lateinit var raiYoyoMetaData: RaiYoyoMetaData

    override fun onStatusUpdated() {

        val castSession = PlayerStatus.getInstance().castSession

        // Without a cast session nothing is updated.
        if (castSession !== null) {
            PlayerStatus.getInstance().isPlaying = castSession.remoteMediaClient!!.isPlaying

            // The switching flag stays set until the remote client reports playback, then is
            // cleared once.
            if (PlayerStatus.getInstance().isSwitchingToChromecast && castSession.remoteMediaClient!!.isPlaying) {
                PlayerStatus.getInstance().isSwitchingToChromecast = false
            }

        }

    }

    override fun onPreloadStatusUpdated() {
        Log.d("CCQUEUE", "onPreloadStatusUpdated")
    }

    override fun onSendingRemoteMediaRequest() {

    }

    override fun onAdBreakStatusUpdated() {

    }

    override fun onQueueStatusUpdated() {
        Log.d("CCQUEUE", "onQueueStatusUpdated")

        // If any link in the chain is missing the value is "-", which never equals a null local
        // id.
        val castIdCurrent = playerStatus.castSession?.remoteMediaClient?.currentItem?.media?.metadata?.getString("contentID") ?: "-"
        val reloadIdNext = raiYoyoMetaData.nextItem?.id
        val reloadIdCurrent = raiYoyoMetaData.currentItem?.id

        val queueItemCount: Int = playerStatus.castSession?.remoteMediaClient?.mediaStatus?.queueItemCount ?: 0

        // The cast player has moved on to the item held locally as next, so local metadata follows
        // it. For example, with local current A, local next B and cast current B, loadNextItem
        // runs and no event is sent.
        if (castIdCurrent != reloadIdCurrent && castIdCurrent == reloadIdNext) {
            raiYoyoMetaData.loadNextItem()
            Log.d("CCQUEUE", "loadNextItem FOR REFRESH?!?!?!?")

        } else {
            // A missing media status gives a count of 0, so it is also treated as an empty queue.
            if (queueItemCount <= 1) {
                Log.d("CCQUEUE", "EVENT_TYPE_CC_QUEUE_EMPTY")
                // Observable.notifyObservers does nothing unless setChanged has been called first.
                setChanged()
                notifyObservers(EVENT_TYPE_CC_QUEUE_EMPTY)
            } else {
                setChanged()
                notifyObservers(EVENT_TYPE_CC_QUEUE_CHANGED)
                Log.d("CCQUEUE", "EVENT_TYPE_CC_QUEUE_CHANGED - queue item count: $queueItemCount")
                Log.d("CCQUEUE", "EVENT_TYPE_CC_QUEUE_CHANGED - cc current: $castIdCurrent")
                Log.d("CCQUEUE", "EVENT_TYPE_CC_QUEUE_CHANGED - local current $reloadIdCurrent")
                Log.d("CCQUEUE", "EVENT_TYPE_CC_QUEUE_CHANGED - local next $reloadIdNext")

            }
        }
    }

    override fun onMetadataUpdated() {

    }

    companion object {

        const val EVENT_TYPE_CC_QUEUE_EMPTY = "cc_queue_empty"
        const val EVENT_TYPE_CC_QUEUE_CHANGED = "cc_queue_changed"

        val instance: RemoteMediaClientLogger by lazy { GetInstance.INSTANCE }

        /**
         * The companion property already produces a JVM getter named getInstance, so this function
         * is renamed to instanceOf to avoid a signature clash.
         */
        @JvmName("instanceOf") fun getInstance() = instance

    }

    // serve solo a renderlo lazy
    private object GetInstance {
        /**
         * The holder object is initialized on first use, and that is what runs the private
         * constructor and its injection.
         */
        val INSTANCE = RemoteMediaClientLogger()
    }

}
