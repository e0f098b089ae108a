/*
 * Moves playback from the local player to a Chromecast session and keeps the cast queue stocked
 * with the next episode. playOnChromecast starts or resumes the current item on the receiver.
 * prepareNextEpisode finds the following entry and fetches its details, checkMediapolisUrl
 * resolves a playable URL, and queueAppendItem appends the result to the cast queue.
 * checkStatusQueue maps the receiver's current and next contentIDs back to entries in
 * videoEntityInQueue. Every result goes to the attached view through callbacks, and a callback
 * that arrives after detachView is dropped.
 */
package it.rai.digital.yoyo.services.cc

import android.net.Uri
import android.util.Log

import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastSession

import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.ChromeCastWebServer
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.VideoItemResponse
import it.rai.digital.yoyo.datamodel.model.response.mediapolis.MediapolisRelinkerResponse
import it.rai.digital.yoyo.domainmodel.RelatedEntity
import it.rai.digital.yoyo.domainmodel.mapper.VideoItemMapper
import it.rai.digital.yoyo.observable.MetaData
import it.rai.digital.yoyo.observable.PlayerStatus
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.ui.fragment.player.ChromeCastEventLogger
import it.rai.digital.yoyo.ui.fragment.player.RemoteMediaClientLogger

import java.io.File
import java.util.ArrayList
import java.util.Locale

class CCServicePresenterImpl : CCServiceContract.Presenter {

    /**
     * Results are delivered only while this is set. Every callback uses a safe call, so replies
     * that arrive after detach do nothing.
     */
    var view: CCServiceContract.View? = null

    /**
     * Id of the item whose URL is being resolved. A repeated checkMediapolisUrl for the same id is
     * ignored until queueAppendItem clears this back to empty.
     */
    private var idRelinkInProgress = ""

    override fun attachView(view: CCServiceContract.View) {
        this.view = view
    }

    override fun detachView(view: CCServiceContract.View) {
        // The view is cleared whatever argument is passed, so the argument is not checked against
        // the attached view.
        this.view = null
    }

    override fun playOnChromecast(
        playerStatus: PlayerStatus,
        raiYoyoMetaData: RaiYoyoMetaData,
        remoteMediaClientLogger: RemoteMediaClientLogger,
        chromeCastEventLogger: ChromeCastEventLogger
    ) {
        // Items that already have a mediaItem are not cast from here. The method returns before it
        // touches the session or the local player.
        if (raiYoyoMetaData.currentItem.mediaItem != null) {
            return
        }
        val localCaption = playerStatus.lastLocalUrlIdLoaded

        raiYoyoMetaData.mediaInfo = raiYoyoMetaData.buildCCMetaData(raiYoyoMetaData.currentItem, localCaption)
        val remoteMediaClient = playerStatus.castSession?.remoteMediaClient
        remoteMediaClient?.addListener(remoteMediaClientLogger)
        // The local player is paused but kept, and the flag is raised before any load is sent to
        // the receiver.
        playerStatus.isSwitchingToChromecast = true
        playerStatus.player?.playWhenReady = false

        // Changed media data forces a fresh load at the local position. Otherwise a paused
        // receiver is resumed, an idle one is loaded, and one that is already playing is left
        // alone. The position is in milliseconds and falls back to 0 when there is no local
        // player.
        if (chromeCastEventLogger.mediaDataHasChanged) {
            val mediaLoadOptions =
                MediaLoadOptions.Builder()
                    .setPlayPosition(playerStatus.player?.currentPosition ?: 0)
                    .build()
            remoteMediaClient?.load(
                RaiYoyoMetaData.getInstance().mediaInfo!!, mediaLoadOptions
            )
            // The flag is reset so the next call resumes playback instead of reloading.
            chromeCastEventLogger.mediaDataHasChanged = false

        } else {
            if (remoteMediaClient?.isPaused == true) {
                remoteMediaClient.play()
            } else {
                if (remoteMediaClient?.isPlaying == false) {
                    val mediaLoadOptions =
                        MediaLoadOptions.Builder()
                            .setPlayPosition(playerStatus.player?.currentPosition ?: 0)
                            .build()
                    remoteMediaClient.load(
                        RaiYoyoMetaData.getInstance().mediaInfo!!, mediaLoadOptions
                    )
                }
            }
        }

        // Queue bookkeeping restarts from the cast item. The map is keyed by id, which
        // checkStatusQueue later looks up by the receiver's contentID.
        raiYoyoMetaData.videoEntityInQueue.clear()
        raiYoyoMetaData.videoEntityInQueue[raiYoyoMetaData.currentItem.id] = raiYoyoMetaData.currentItem.copy()
    }

    override fun checkMediapolisUrl(
        raiMetaData: MetaData,
        restServiceImpl: RestServiceImpl,
        playerStatus: PlayerStatus?
    ) {
        // The check also returns true when there is no session or media status, so nothing is
        // resolved without a live receiver.
        if (checkItemAlreadyAdded(playerStatus?.castSession, raiMetaData.id)) {
            Log.d("CCQUEUE", "performMediapolisRelinker - STOP 1")
            return
        }

        if (idRelinkInProgress == raiMetaData.id) {
            Log.d("CCQUEUE", "performMediapolisRelinker - STOP 2")
            return
        }

        // The id is marked before the asynchronous request, so a second call that arrives while
        // the request is pending stops at the check above.
        idRelinkInProgress = raiMetaData.id

        Log.d("CCQUEUE", "performMediapolisRelinker - ${raiMetaData.id}")

        if (raiMetaData.url.length > 0) {
            // The match ignores case. A URL containing "Mediapolis" goes through the relinker, and
            // any other non-empty URL is passed back unchanged.
            if (raiMetaData.url
                    .lowercase(Locale.getDefault())
                    .contains("mediapolis")
            ) {
                restServiceImpl.performMediapolisRelinker(
                    raiMetaData.url,
                    object :
                        OperationResult<MediapolisRelinkerResponse> {
                        override fun onSuccess(
                            objects: MediapolisRelinkerResponse,
                            otherParam: Any?
                        ) {
                            // Only the first playlist entry of type "main" is used. If there is
                            // none, or no playlist at all, the view gets an empty URL, just as on
                            // failure.
                            view?.resultCheckMediapolisUrl(
                                objects
                                    .playlist
                                    ?.firstOrNull { it.type == "main" }
                                    ?.url ?: "",
                                raiMetaData
                            )
                        }

                        override fun onFailure(
                            objects: GenericErrorResponse
                        ) {
                            view?.resultCheckMediapolisUrl("", raiMetaData)
                        }
                    }
                )
            } else {
                view?.resultCheckMediapolisUrl(raiMetaData.url, raiMetaData)
            }
        } else {
            view?.resultCheckMediapolisUrl("", raiMetaData)
        }
    }

    override fun prepareNextEpisode(
        restServiceImpl: RestServiceImpl,
        raiYoyoMetaData: RaiYoyoMetaData
    ) {
        var nextRelatedItem: RelatedEntity? = null
        val id = raiYoyoMetaData.currentItem.id
        val iterator = raiYoyoMetaData.listItem.iterator()
        while (iterator.hasNext()) {
            // The first next() moves past each candidate, and the second takes the entry after the
            // match. With ids [a, b, c] and current b the result is c. With current c, or an id
            // that is not in the list, nextRelatedItem stays null.
            if (id == iterator.next().id && iterator.hasNext()) {
                nextRelatedItem = iterator.next()
                break
            }
        }

        Log.d("CCQUEUE", "performVideoItem - ${nextRelatedItem?.id}")

        // A next entry with an empty pathId is reported as null, like a missing entry, and no
        // request is made.
        if (nextRelatedItem != null && nextRelatedItem.pathId.length > 0) {
            restServiceImpl.performVideoItem(
                nextRelatedItem.pathId,
                object : OperationResult<VideoItemResponse> {
                    override fun onSuccess(
                        objects: VideoItemResponse,
                        otherParam: Any?
                    ) {
                        val item = VideoItemMapper.getInstance().transformVideoItem(objects)
                        view?.resultPrepareNextEpisode(item)
                    }

                    override fun onFailure(objects: GenericErrorResponse) {
                        view?.resultPrepareNextEpisode(null)
                    }
                })
        } else {
            view?.resultPrepareNextEpisode(null)
        }
    }

    override fun queueAppendItem(
        raiYoyoMetaData: RaiYoyoMetaData,
        url: String,
        raiMetaData: MetaData,
        playerStatus: PlayerStatus
    ) {
        // The pending relink id is cleared first, even when the append below is skipped.
        idRelinkInProgress = ""

        if (checkItemAlreadyAdded(playerStatus.castSession, raiMetaData.id)) {
            Log.d("CCQUEUE", "APPEND ITEM - STOP")
            return
        }

        val mediaInfo = raiYoyoMetaData.buildCCMetaData(raiMetaData, url)
        // Autoplay starts the item when the current one ends. Preloading begins 15 seconds before
        // that end.
        val mediaItem = MediaQueueItem.Builder(mediaInfo)
            .setAutoplay(true)
            .setPreloadTime(15.0)
            .build()

        Log.d("CCQUEUE", "APPEND ITEM - ${mediaInfo.metadata?.getString("contentID")} --- ${playerStatus.castSession?.remoteMediaClient}")
        playerStatus.castSession?.remoteMediaClient?.queueAppendItem(mediaItem, null)
        // A copy is stored under the same id as the item's contentID, so checkStatusQueue can find
        // it later.
        raiYoyoMetaData.videoEntityInQueue[raiMetaData.id] = raiMetaData.copy()
    }

    override fun checkStatusQueue(raiYoyoMetaData: RaiYoyoMetaData, playerStatus: PlayerStatus) {
        // "-" marks a missing current or next contentID. A lookup with it finds an entry only if
        // some id is "-".
        var currentId = playerStatus.castSession?.remoteMediaClient?.currentItem?.media?.metadata?.getString("contentID") ?: "-"
        var nextId = "-"

        val queueItems = playerStatus
            .castSession
            ?.remoteMediaClient
            ?.mediaStatus
            ?.queueItems ?: ArrayList<MediaQueueItem>()

        // The next id is the item that follows the current one in the cast queue
        val iterator = queueItems.iterator()
        while (iterator.hasNext()) {
            // With queue contentIDs [x, y, z] and current y, nextId becomes z. With current z, or
            // a current item that is not in the queue, it stays "-".
            if (currentId == iterator.next().media?.metadata?.getString("contentID") && iterator.hasNext()) {
                nextId = iterator.next().media?.metadata?.getString("contentID") ?: "-"
                break
            }
        }

        val currentItem = raiYoyoMetaData.videoEntityInQueue[currentId]
        val nextItem = raiYoyoMetaData.videoEntityInQueue[nextId]

        view?.queueStatus(currentItem, nextItem)
    }

    // TOOLS
    private fun checkItemAlreadyAdded(castSession: CastSession?, itemIdToAdd: String): Boolean {
        val mediaStatus = castSession?.remoteMediaClient?.mediaStatus ?: return true

        // Items without metadata are skipped. The return true inside forEach leaves the whole
        // function on the first item whose contentID matches.
        mediaStatus.queueItems.forEach { item ->
            val mediaMetaData = item.media?.metadata ?: return@forEach

            if (mediaMetaData.containsKey("contentID")) {
                if (mediaMetaData.getString("contentID") == itemIdToAdd) return true
            }
        }

        return false
    }

    private fun generateUrlForFile(file: File): String {
        return Uri.fromFile(file).toString().replace(
            //  We'll use the web server to provide the URL
            "file://",
            "http://${ChromeCastWebServer.getInstance().localIPAddress()}:${ChromeCastWebServer.getInstance().getPort()}"
        )
    }
}
