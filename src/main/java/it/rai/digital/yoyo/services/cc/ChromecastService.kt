/*
 * Drives queued playback on a Cast device as a bound Android service. onCreate injects
 * dependencies, starts the local web server when a current media item exists and Play services
 * report success, attaches to the presenter, registers Nielsen tracking, subscribes to two
 * observables and then asks the presenter to start casting. After that, string events from
 * RaiYoyoMetaData and RemoteMediaClientLogger drive presenter requests for the next episode, and
 * the presenter answers through the View callbacks below, which write back into the shared
 * RaiYoyoMetaData. onDestroy undoes the registrations, clears the queued-entity map and stops the
 * web server.
 */
package it.rai.digital.yoyo.services.cc

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import it.rai.digital.yoyo.core.ChromeCastWebServer
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.dagger.activityscope.DaggerActivityComponent
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.VideoEntity
import it.rai.digital.yoyo.observable.MetaData
import it.rai.digital.yoyo.observable.PlayerStatus
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.tracking.nielsen.NielsenManager
import it.rai.digital.yoyo.ui.fragment.player.ChromeCastEventLogger
import it.rai.digital.yoyo.ui.fragment.player.RemoteMediaClientLogger

import java.util.Observable
import java.util.Observer

import javax.inject.Inject

/**
 * Serves both as the presenter's view and as a java.util.Observer, so update receives
 * notifications from both observables it subscribes to.
 */
class ChromecastService : Service(), CCServiceContract.View, Observer {

    @Inject
    lateinit var playerStatus : PlayerStatus

    @Inject
    lateinit var raiYoyoMetaData : RaiYoyoMetaData

    @Inject
    lateinit var presenter : CCServiceContract.Presenter

    @Inject
    lateinit var restServiceImpl : RestServiceImpl

    private val remoteMediaClientLogger : RemoteMediaClientLogger = RemoteMediaClientLogger.getInstance()
    private val chromeCastEventLogger : ChromeCastEventLogger = ChromeCastEventLogger.getInstance()

    override fun onCreate() {
        super.onCreate()

        // Injection has to run before any lateinit field is read, starting with raiYoyoMetaData
        // just below; reading one earlier throws UninitializedPropertyAccessException.
        DaggerActivityComponent.builder()
                .appComponent((application as RaiYoyoApplication).appComponent)
                .build()

                .inject(this)

        // The web server starts only when both checks pass, while onDestroy stops it
        // unconditionally.
        if (raiYoyoMetaData.currentItem.mediaItem != null) {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
                ChromeCastWebServer.getInstance().start()
            }
        }

        // The view is attached before playOnChromecast so that presenter callbacks triggered by
        // that call have a target.
        presenter.attachView(this)

        NielsenManager.getInstance().register()

        // Both observers are added before playOnChromecast; a notification sent before
        // registration would never reach update.
        raiYoyoMetaData.addObserver(this)

        remoteMediaClientLogger.addObserver(this)

        presenter.playOnChromecast(playerStatus, raiYoyoMetaData, remoteMediaClientLogger, chromeCastEventLogger)

        Log.d("CCQUEUE", "ChromecastService onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView(this)

        raiYoyoMetaData.deleteObserver(this)

        remoteMediaClientLogger.deleteObserver(this)

        NielsenManager.getInstance().unregister()

        // Emptying this map lets resultPrepareNextEpisode prepare ids again that were marked as
        // queued during this session.
        raiYoyoMetaData.videoEntityInQueue.clear()

        ChromeCastWebServer.getInstance().stop()

        Log.d("CCQUEUE", "ChromecastService onDestroy")
    }

    // Binder given to clients
    private val mBinder = LocalBinder()

    /**
     * Class used for the client Binder.
     */
    inner class LocalBinder : Binder() {
        // Hands bound clients the running service instance so they can call its methods directly.
        fun getService() : ChromecastService  {
            // Return this instance of ChromecastService so clients can call public methods
            return this@ChromecastService
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    /**
     * Dispatches first on which observable fired and then on the string argument; any other
     * argument, including null, is ignored.
     */
    override fun update(observable: Observable?, arg: Any?) {
        if (observable is RaiYoyoMetaData) {
            when(arg) {
                "next_item_loaded" -> {
                    // A loaded next item leads to fetching the following episode only when the
                    // current item has no media item.
                    if (raiYoyoMetaData.currentItem.mediaItem != null)
                        return

                    presenter.prepareNextEpisode(restServiceImpl, raiYoyoMetaData)
                }

                "next_item_ready" -> {
                    // Validation of the next item's URL is skipped when the next item already
                    // carries a media item.
                    if (raiYoyoMetaData.nextItem.mediaItem != null)
                        return

                    presenter.checkMediapolisUrl(raiYoyoMetaData.nextItem, restServiceImpl, playerStatus)
                }
            }
        } else if (observable is RemoteMediaClientLogger) {
            when(arg) {
                "cc_queue_empty" -> {
                    // An empty Cast queue with a known next id validates its URL only when one is
                    // set, so an id with an empty URL does nothing; with no next id, a new episode
                    // is fetched unless a media item is already present.
                    if (raiYoyoMetaData.nextItem.id.isNotEmpty()) {
                        if (raiYoyoMetaData.nextItem.url.isNotEmpty()) {
                            presenter.checkMediapolisUrl(raiYoyoMetaData.nextItem, restServiceImpl, playerStatus)
                        }
                    } else {
                        if (raiYoyoMetaData.nextItem.mediaItem != null)
                            return

                        presenter.prepareNextEpisode(restServiceImpl, raiYoyoMetaData)
                    }
                }

                "cc_queue_changed" -> {
                    // The presenter inspects the queue and reports back through queueStatus.
                    presenter.checkStatusQueue(raiYoyoMetaData, playerStatus)
                }
            }
        }
    }

    /**
     * An empty URL from the presenter means nothing is appended to the Cast queue.
     */
    override fun resultCheckMediapolisUrl(url: String, raiMetaData: MetaData) {
        if (url.isNotEmpty())
            presenter.queueAppendItem(raiYoyoMetaData, url, raiMetaData, playerStatus)
    }

    /**
     * A null entity means no next episode was found, so the pending next-item data is cleared and
     * nothing is prepared.
     */
    override fun resultPrepareNextEpisode(videoEntity: VideoEntity?) {
        if (videoEntity == null) {
            raiYoyoMetaData.clearNextItemData()
            return
        }

        val currentVideoId = videoEntity.id
        // The map is keyed by video id and prevents preparing the same entity twice; this method
        // only reads it, and a repeat is merely logged.
        if (!raiYoyoMetaData.videoEntityInQueue.containsKey(currentVideoId)) {
            val id = currentVideoId
            val auditelChannelId = videoEntity.auditelChannelId
            val pathId = videoEntity.pathId
            val url = videoEntity.url
            // Every item prepared here is marked as video on demand regardless of the entity.
            val videoType = "type_vod"
            val imgPreview = videoEntity.imgPreview
            val title = videoEntity.title
            val subTitle = videoEntity.subTitle
            val durationMillisec = videoEntity.durationMillisec
            val genere = videoEntity.genere
            val sottogenere = videoEntity.sottogenere
            val episodio = videoEntity.episodio
            val stagione = videoEntity.stagione
            // Fields taken through isPartOf, and completeName, fall back to "" when missing.
            val tipologia = videoEntity.isPartOf?.tipologia ?: ""
            val partofName = videoEntity.isPartOf?.isPartofName ?: ""
            val completeName = videoEntity.completeName ?: ""
            val infoProgId = videoEntity.isPartOf?.uname ?: ""
            val trackInfo = videoEntity.trackInfo

            // Arguments are passed by position, so their order has to match the parameter order of
            // prepareNextItemMetaData.
            raiYoyoMetaData.prepareNextItemMetaData(id, auditelChannelId, pathId, url, videoType, imgPreview, title,
                    subTitle, durationMillisec, genere, sottogenere, episodio, stagione, tipologia, partofName, completeName,
                    infoProgId, trackInfo)
        } else {
            Log.d("CCQUEUE", "ITEM ALREADY PREPARED")
        }
    }

    /**
     * Mirrors the device queue into the shared metadata only when the reported current id differs
     * from the stored one; a repeated report for the same current item changes nothing.
     */
    override fun queueStatus(currentMetaData: MetaData?, nextMetaData: MetaData?) {
        if (currentMetaData != null) {
            if (currentMetaData.id != raiYoyoMetaData.currentItem.id) {
                // A next item that already has a media item stops the whole update, including
                // loading the current item.
                if (raiYoyoMetaData.nextItem.mediaItem != null)
                    return

                val id = currentMetaData.id
                // A missing channel id falls back to "Rai Yoyo", and a missing publish date or
                // forma falls back to an empty string.
                val auditelChannelId = currentMetaData.auditelChannelId ?: "Rai Yoyo"
                val pathId = currentMetaData.pathId
                val url = currentMetaData.url
                val imgPreviewPath = currentMetaData.imgPreviewPath
                val title = currentMetaData.title
                val subtitle = currentMetaData.subtitle
                val duration = currentMetaData.duration
                val startTime = currentMetaData.startTime
                val timePublished = currentMetaData.timePublished
                val datePublished = currentMetaData.datePublished ?: ""
                val episodio = currentMetaData.episodio
                val stagione = currentMetaData.stagione
                val genere = currentMetaData.genere
                val sottogenere = currentMetaData.sottogenere
                val tipologia = currentMetaData.tipologia
                val videoType = "type_vod"
                val infoProgName = currentMetaData.infoProgName
                val completeName = currentMetaData.completeName
                val forma = currentMetaData.forma ?: ""
                val infoProgId = currentMetaData.infoProgId
                val trackInfo = currentMetaData.trackInfo

                // The true argument sits between sottogenere and tipologia in the positional list
                // and must stay there; a null infoProgId becomes an empty string.
                raiYoyoMetaData.loadMetaData(id, auditelChannelId, pathId, url,
                        videoType, imgPreviewPath, title, subtitle, duration, startTime, timePublished,
                        datePublished, episodio, stagione, genere, sottogenere, true,
                        tipologia, infoProgName, completeName, forma, infoProgId ?: "", trackInfo)


                // The next item is prepared only when its id differs from the stored next id.
                if (nextMetaData != null) {
                    if (nextMetaData.id != raiYoyoMetaData.nextItem.id) {
                        // The check is on the incoming current item's media item, not the next
                        // item's; when it is set, the next item is left unprepared.
                        if (currentMetaData.mediaItem != null)
                            return

                        val nextId = nextMetaData.id
                        val nextAuditelChannelId = nextMetaData.auditelChannelId ?: "Rai Yoyo"
                        val nextPathId = nextMetaData.pathId
                        val nextUrl = nextMetaData.url
                        val nextImgPreviewPath = nextMetaData.imgPreviewPath
                        val nextTitle = nextMetaData.title
                        val nextSubtitle = nextMetaData.subtitle
                        val nextDuration = nextMetaData.duration
                        val nextGenere = nextMetaData.genere
                        val nextSottogenere = nextMetaData.sottogenere
                        val nextEpisodio = nextMetaData.episodio
                        val nextStagione = nextMetaData.stagione
                        val nextTipologia = nextMetaData.tipologia
                        val nextVideoType = "type_vod"
                        val nextInfoProgName = nextMetaData.infoProgName
                        val nextCompleteName = nextMetaData.completeName
                        val nextInfoProgId = nextMetaData.infoProgId
                        val nextTrackInfo = nextMetaData.trackInfo

                        // The same fallbacks as for the current item apply: a channel id of "Rai
                        // Yoyo" and an empty string for a null infoProgId.
                        raiYoyoMetaData.prepareNextItemMetaData(nextId, nextAuditelChannelId, nextPathId, nextUrl,
                                nextVideoType, nextImgPreviewPath, nextTitle, nextSubtitle, nextDuration,
                                nextGenere, nextSottogenere, nextEpisodio, nextStagione, nextTipologia,
                                nextInfoProgName, nextCompleteName, nextInfoProgId ?: "", nextTrackInfo)
                    }
                }
            }
        }
    }
}
