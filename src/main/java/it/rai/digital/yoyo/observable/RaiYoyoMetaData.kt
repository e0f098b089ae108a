/*
 * Keeps the player's shared metadata in one java.util.Observable singleton: the item now playing,
 * a prepared next item, and a Cast MediaMetadata copy of the current item. Load methods overwrite
 * currentItem's fields in place, and prepare methods fill nextItem. loadNextItem then copies
 * nextItem into currentItem, taking the offline or online path according to currentItem.type. Each
 * change calls setChanged and then notifyObservers with one of the EVENT_TYPE strings, and
 * observers branch on that string. Guards compare the incoming url, id or mediaItem with the
 * stored value, so repeating a call with the same key sends nothing. No method adds locking of its
 * own.
 */
package it.rai.digital.yoyo.observable

import android.net.Uri
import android.text.TextUtils
import android.util.Log

import com.google.android.exoplayer2.MediaItem
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage

import it.rai.digital.yoyo.data.remote.model.response.TrackInfo
import it.rai.digital.yoyo.domainmodel.RelatedEntity
import it.rai.digital.yoyo.download.model.RaiDownloadItem
import it.rai.digital.yoyo.ui.fragment.player.ChromeCastEventLogger

import java.util.Observable

/**
 * The private constructor means the only instance is the one GetInstance creates.
 * java.util.Observable ignores notifyObservers unless setChanged was called first, and it clears
 * that flag after each notification, so every notification here comes right after its own
 * setChanged.
 */
class RaiYoyoMetaData private constructor() : Observable() {

    /**
     * The load methods change this object's fields in place, so a reference a caller obtained
     * earlier sees every change. Only clearAllData swaps in a new object, and after that the
     * caller's old reference no longer follows the current item.
     */
    var currentItem = MetaData("", "", "", "")
        private set

    /**
     * Filled by the prepare methods and by loadOraInOndaMetaData, read by loadNextItem, and
     * replaced with a fresh object by clearNextItemData.
     */
    var nextItem = MetaData()
        private set

    val videoEntityInQueue = HashMap<String, MetaData>()

    /**
     * After either update method runs, at most one of listItem and listOfflineItem holds entries,
     * because each update clears both lists first.
     */
    val listItem = ArrayList<RelatedEntity>()

    private val listOfflineItem = ArrayList<RaiDownloadItem>()

    /**
     * One shared Cast metadata object that the online loads overwrite in place. buildCCMetaData
     * builds its own local instance and does not touch this one.
     */
    private val ccMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)

    /**
     * Holds one of the PLAYER_STATUS strings. The type is a plain String, so any value is accepted
     * and observers get notified even when the value does not change.
     */
    var loadingStatus = PLAYER_STATUS_NULL
        set(value) {
            // Every assignment sends EVENT_TYPE_CALDALIN at once, including the resets to
            // PLAYER_STATUS_NULL inside the load methods. Observers run synchronously on the
            // caller's thread.
            field = value
            setChanged()
            notifyObservers(EVENT_TYPE_CALDALIN)
        }
    /**
     * The JvmName gives Java callers a distinct method name, because the property's own setter
     * already compiles to setLoadingStatus(String) and the two signatures would clash.
     */
    @JvmName("setLoadingStatusOf") fun setLoadingStatus(loadingStatus: String) { this.loadingStatus = loadingStatus }

    var mediaInfo : MediaInfo? = null

    /**
     * Loads an online item. An empty url does nothing. Otherwise the update is skipped only when
     * both url and startTime match the stored values. So the same url with startTime 60000 after 0
     * reloads and notifies again. Observers get two events: EVENT_TYPE_CALDALIN from the status
     * reset, then the auto-play event picked by autoPlay.
     */
    fun loadMetaData(id: String, channelId: String, pathId: String, url: String, type: String, imgPreviewPath: String, title: String, subtitle: String, durationMillisec: Long, startTime: Long, timePublished: String, datePublished: String, episodio: String, stagione: String, genere: String, sottogenere: String, autoPlay: Boolean = false, tipologia: String, infoProgName: String, completeName: String, forma: String, infoProgID: String, trackInfo: TrackInfo?)
    {
        if (!TextUtils.isEmpty(url)) {
            if (currentItem.url != url || currentItem.startTime != startTime) {

                currentItem.id = id
                currentItem.auditelChannelId = channelId
                currentItem.pathId = pathId
                currentItem.url = url
                // This drops any MediaItem left over from an offline load, so the online item does
                // not carry the previous offline item's media.
                currentItem.mediaItem = null
                currentItem.type = type
                // This reset fires EVENT_TYPE_CALDALIN while the item is half updated. Id, url and
                // type are already new, but title and the later fields still belong to the
                // previous item.
                loadingStatus = PLAYER_STATUS_NULL
                currentItem.imgPreviewPath = imgPreviewPath
                currentItem.title = title
                currentItem.subtitle = subtitle
                currentItem.duration = durationMillisec
                currentItem.startTime = startTime
                currentItem.timePublished = timePublished
                currentItem.datePublished = datePublished
                currentItem.episodio = episodio
                currentItem.stagione = stagione
                currentItem.genere = genere
                currentItem.sottogenere = sottogenere
                currentItem.tipologia = tipologia
                currentItem.infoProgName = infoProgName
                currentItem.infoProgId = infoProgID
                currentItem.completeName = completeName
                currentItem.forma = forma
                currentItem.trackInfo = trackInfo

                // The images are cleared before two are added. Each load therefore leaves exactly
                // two images, one per resolution string, instead of piling them up.
                ccMetadata.putString("contentID", id)
                ccMetadata.putString(MediaMetadata.KEY_TITLE, title)
                ccMetadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle)
                ccMetadata.clearImages()
                ccMetadata.addImage(videoImage(imgPreviewPath, "402x-"))
                ccMetadata.addImage(videoImage(imgPreviewPath, "102x-"))

                // A fresh setChanged is needed here because the loadingStatus setter's
                // notification already cleared the changed flag.
                setChanged()
                if (autoPlay)
                    notifyObservers(EVENT_TYPE_ITEM_LOADED_AUTO_PLAY)
                else
                    notifyObservers(EVENT_TYPE_ITEM_LOADED_AUTO_PLAY_FALSE)
            }
        }
    }

    /**
     * Changes nothing and has no guard. It re-sends the auto-play event so observers restart the
     * current item even where loadMetaData's equality check would block a reload.
     */
    fun reloadCurrentItem(){
        setChanged()
        notifyObservers(EVENT_TYPE_ITEM_LOADED_AUTO_PLAY)
    }
    /**
     * Only type and url change. The id, titles, images and ccMetadata keep the previous item's
     * values, and there is no status reset, so observers get a single event.
     */
    fun loadLiveUrl(url: String, type: String, autoPlay: Boolean = false) {
        if (!TextUtils.isEmpty(url)) {
            if (currentItem.url != url) {
                currentItem.type = type
                currentItem.url = url
                setChanged()
                if (autoPlay)
                    notifyObservers(EVENT_TYPE_ITEM_LOADED_AUTO_PLAY)
                else
                    notifyObservers(EVENT_TYPE_ITEM_LOADED_AUTO_PLAY_FALSE)
            }
        }
    }


    /**
     * Loads a downloaded item. Here the guard uses the id, because url is set to empty and the
     * media comes from the MediaItem. Fields that are not assigned here, such as timePublished,
     * datePublished, forma and trackInfo, keep the values of the previous item, and ccMetadata is
     * not updated.
     */
    fun loadMetaDataOffLine(
        id: String,
        channelId: String,
        pathId: String,
        file: MediaItem?,
        type: String,
        imgPreviewPath: String,
        title: String,
        subtitle: String,
        durationMillisec: Long,
        startTime: Long,
        episodio: String,
        stagione: String,
        genere: String,
        sottogenere: String,
        autoPlay: Boolean = false,
        tipologia: String,
        infoProgName: String,
        completeName: String,
        infoProgId: String,
        offlineContentUrl: String,
        drmLicenseUrl: String,
    ) {
        // The same id returns without notifying, even when autoPlay differs from the earlier call.
        if (currentItem.id == id) return

            currentItem.id = id
            currentItem.auditelChannelId = channelId
            currentItem.pathId = pathId
            // An empty url means that any later loadMetaData with a non-empty url passes that
            // method's url guard.
            currentItem.url = ""
            currentItem.mediaItem = file
            currentItem.type = type
            loadingStatus = PLAYER_STATUS_NULL
            currentItem.imgPreviewPath = imgPreviewPath
            currentItem.title = title
            currentItem.subtitle = subtitle
            currentItem.duration = durationMillisec
            currentItem.startTime = startTime
            currentItem.episodio = episodio
            currentItem.stagione = stagione
            currentItem.genere = genere
            currentItem.sottogenere = sottogenere
            currentItem.tipologia = tipologia
            currentItem.infoProgName = infoProgName
            currentItem.infoProgId = infoProgId
            currentItem.completeName = completeName
            currentItem.offlineContentUrl = offlineContentUrl
            currentItem.drmLicenseUrl = drmLicenseUrl


        setChanged()
        if (autoPlay)
            notifyObservers(EVENT_TYPE_ITEM_LOADED_AUTO_PLAY)
        else
            notifyObservers(EVENT_TYPE_ITEM_LOADED_AUTO_PLAY_FALSE)
    }

    /**
     * Promotes a prepared offline item. The guard uses MediaItem equality, so two null media items
     * count as equal and nothing happens. startTime goes to 0, so the promoted item starts from
     * the beginning. Observers get EVENT_TYPE_CALDALIN, then EVENT_TYPE_NEXT_ITEM_LOADED.
     */
    private fun loadNextOfflineItemMetaData() {
        if (currentItem.mediaItem == nextItem.mediaItem) return

        currentItem.id = nextItem.id
        currentItem.auditelChannelId = nextItem.auditelChannelId
        currentItem.pathId = nextItem.pathId
        currentItem.url = nextItem.url
        currentItem.mediaItem = nextItem.mediaItem
        currentItem.type = nextItem.type
        loadingStatus = PLAYER_STATUS_NULL
        currentItem.imgPreviewPath = nextItem.imgPreviewPath
        currentItem.title = nextItem.title
        currentItem.subtitle = nextItem.subtitle
        currentItem.episodio = nextItem.episodio
        currentItem.stagione = nextItem.stagione
        currentItem.genere = nextItem.genere
        currentItem.sottogenere = nextItem.sottogenere
        currentItem.startTime = 0L
        currentItem.duration = nextItem.duration
        currentItem.tipologia = nextItem.tipologia
        currentItem.infoProgName = nextItem.infoProgName
        currentItem.completeName = nextItem.completeName
        currentItem.infoProgId = nextItem.infoProgId
        currentItem.offlineContentUrl = nextItem.offlineContentUrl

        setChanged()
        notifyObservers(EVENT_TYPE_NEXT_ITEM_LOADED)
    }
    /**
     * The guard compares against the current item's id only, so preparing the item that is already
     * playing does nothing. Preparing the same next item twice sends EVENT_TYPE_NEXT_ITEM_READY
     * twice.
     */
    fun prepareNextItemMetaOffLine(
        id: String,
        channelId: String,
        pathId: String,
        mediaItem: MediaItem?,
        type: String,
        imgPreviewPath: String,
        title: String,
        subtitle: String,
        duration: Long,
        genere: String,
        sottogenere: String,
        episodio: String,
        stagione: String,
        tipologia: String,
        infoProgName: String,
        completeName: String,
        infoProgId: String,
        offlineContentUrl: String,
        drmLicenseUrl: String,
    ) {
        if (currentItem.id == id) return

        nextItem.id = id
        nextItem.auditelChannelId = channelId
        nextItem.pathId = pathId
        nextItem.url = ""
        nextItem.mediaItem = mediaItem
        nextItem.type = type
        nextItem.imgPreviewPath = imgPreviewPath
        nextItem.title = title
        nextItem.subtitle = subtitle
        nextItem.duration = duration
        nextItem.genere = genere
        nextItem.sottogenere = sottogenere
        nextItem.episodio = episodio
        nextItem.stagione = stagione
        nextItem.tipologia = tipologia
        nextItem.infoProgName = infoProgName
        nextItem.completeName = completeName
        nextItem.infoProgId = infoProgId
        nextItem.offlineContentUrl = offlineContentUrl
        nextItem.drmLicenseUrl = drmLicenseUrl

        setChanged()
        notifyObservers(EVENT_TYPE_NEXT_ITEM_READY)
    }



    /**
     * Only TYPE_VOD_OFFLINE takes the offline path. Every other type goes through the url-based
     * online path, including live types and an empty type after clearAllData.
     */
    fun loadNextItem(){
        Log.d("CCQUEUE", "RAI YOYO META DATA - loadNextItem")
        if (currentItem.type == TYPE_VOD_OFFLINE){
            loadNextOfflineItemMetaData()
        } else {
            loadNextItemMetaData()
        }
    }


    /**
     * The guard compares urls. If nextItem's url equals the current one, for example both empty or
     * both the same live stream, nothing is promoted. mediaItem is not copied, so currentItem
     * keeps its previous value. ccMetadata is rebuilt from currentItem after the copy.
     */
    private fun loadNextItemMetaData() {
        Log.d("CCQUEUE", "RAI YOYO META DATA - loadNextItemMetaData")
        if (currentItem.url == nextItem.url) return

            currentItem.id = nextItem.id
            currentItem.auditelChannelId = nextItem.auditelChannelId
            currentItem.pathId = nextItem.pathId
            currentItem.url = nextItem.url
            currentItem.type = nextItem.type
            loadingStatus = PLAYER_STATUS_NULL
            currentItem.imgPreviewPath = nextItem.imgPreviewPath
            currentItem.title = nextItem.title
            currentItem.subtitle = nextItem.subtitle
            currentItem.episodio = nextItem.episodio
            currentItem.stagione = nextItem.stagione
            currentItem.genere = nextItem.genere
            currentItem.sottogenere = nextItem.sottogenere
            currentItem.startTime = 0L
            currentItem.duration = nextItem.duration
            currentItem.tipologia = nextItem.tipologia
            currentItem.infoProgName = nextItem.infoProgName
            currentItem.completeName = nextItem.completeName
            currentItem.infoProgId = nextItem.infoProgId
            currentItem.trackInfo = nextItem.trackInfo

        ccMetadata.putString("contentID", currentItem.id)
        ccMetadata.putString(MediaMetadata.KEY_TITLE, currentItem.title)
        ccMetadata.putString(MediaMetadata.KEY_SUBTITLE, currentItem.subtitle)
        ccMetadata.clearImages()
        ccMetadata.addImage(videoImage(currentItem.imgPreviewPath, "402x-"))
        ccMetadata.addImage(videoImage(currentItem.imgPreviewPath, "102x-"))
        setChanged()
        notifyObservers(EVENT_TYPE_NEXT_ITEM_LOADED)
    }

    /**
     * The guard checks the candidate url against the current item only, not against the existing
     * nextItem. nextItem fields that are not assigned here, such as startTime and timePublished,
     * keep their earlier values.
     */
    fun prepareNextItemMetaData(id: String, channelId: String, pathId: String, url: String, type: String, imgPreviewPath: String, title: String, subtitle: String, duration: Long, genere: String, sottogenere: String, episodio: String, stagione: String, tipologia: String, infoProgName: String, completeName: String, infoProgId: String, trackInfo: TrackInfo?) {
        if (!TextUtils.isEmpty(url)) {
            if (currentItem.url != url) {
                Log.d("CCQUEUE", "RAI YOYO META DATA - prepareNextItemMetaData")
                nextItem.id = id
                nextItem.auditelChannelId = channelId
                nextItem.pathId = pathId
                nextItem.url = url
                nextItem.type = type
                nextItem.imgPreviewPath = imgPreviewPath
                nextItem.title = title
                nextItem.subtitle = subtitle
                nextItem.duration = duration
                nextItem.genere = genere
                nextItem.sottogenere = sottogenere
                nextItem.episodio = episodio
                nextItem.stagione = stagione
                nextItem.tipologia = tipologia
                nextItem.infoProgName = infoProgName
                nextItem.completeName = completeName
                nextItem.infoProgId = infoProgId
                nextItem.trackInfo = trackInfo

                setChanged()
                notifyObservers(EVENT_TYPE_NEXT_ITEM_READY)

            }
        }
    }


    /**
     * Ora in onda: updates the current and the next live item and notifies observers if either changed.
     */
    fun loadOraInOndaMetaData(type: String, url: String, currentId: String, channelId: String, currentPathId: String, currentImgPreviewPath: String, currentTitle: String, currentSubtitle: String, currentDuration: Long, nextId: String, nextPathId: String, nextImgPreviewPath: String, nextTitle: String, nextSubtitle: String, nextTimePublished: String, currentGenere: String, currentSottogenere: String, nextGenere: String, nextSottogenere: String, currentTipologia: String, nextTipologia: String, currentInfoProgName: String, nextInforProgName: String, currentItemCompleteName: String, nextItemCompleteName: String, currentInfoProgId: String, nextInfoProgId: String) {
        // Tracks whether either half changed, so at most one EVENT_TYPE_ORA_IN_ONDA_LOADED goes
        // out. For example, with an unchanged currentId and a new nextId, only nextItem changes:
        // observers get that one event and no EVENT_TYPE_CALDALIN.
        var isLoaded = false

        if (!TextUtils.isEmpty(currentId)) {
            if (currentItem.id != currentId) {
                currentItem.id = currentId
                currentItem.auditelChannelId = channelId
                currentItem.pathId = currentPathId
                currentItem.type = type
                currentItem.duration = currentDuration
                loadingStatus = PLAYER_STATUS_NULL
                currentItem.imgPreviewPath = currentImgPreviewPath
                currentItem.title = currentTitle
                currentItem.subtitle = currentSubtitle
                currentItem.genere = currentGenere
                currentItem.sottogenere = currentSottogenere
                currentItem.tipologia = currentTipologia
                currentItem.infoProgName = currentInfoProgName
                currentItem.infoProgId = currentInfoProgId
                currentItem.completeName = currentItemCompleteName

                ccMetadata.putString("contentID", currentId)
                ccMetadata.putString(MediaMetadata.KEY_TITLE, currentTitle)
                ccMetadata.putString(MediaMetadata.KEY_SUBTITLE, currentSubtitle)
                ccMetadata.clearImages()
                ccMetadata.addImage(videoImage(currentImgPreviewPath, "402x-"))
                ccMetadata.addImage(videoImage(currentImgPreviewPath, "102x-"))

                isLoaded = true
            }
        }

        if (!TextUtils.isEmpty(nextId)) {
            if (nextItem.id != nextId) {
                nextItem.id = nextId
                nextItem.auditelChannelId = channelId
                nextItem.pathId = nextPathId
                // The url argument goes to nextItem only, and currentItem.url stays as it was. If
                // the two are equal, a later loadNextItem stops at its url guard and does not
                // promote this entry.
                nextItem.url = url
                nextItem.type = type
                nextItem.imgPreviewPath = nextImgPreviewPath
                nextItem.title = nextTitle
                nextItem.subtitle = nextSubtitle
                nextItem.timePublished = nextTimePublished
                nextItem.genere = nextGenere
                nextItem.sottogenere = nextSottogenere
                nextItem.tipologia = nextTipologia
                nextItem.infoProgName = nextInforProgName
                nextItem.infoProgId = nextInfoProgId
                nextItem.completeName = nextItemCompleteName

                isLoaded = true
            }
        }

        if (isLoaded) {
            setChanged()
            notifyObservers(EVENT_TYPE_ORA_IN_ONDA_LOADED)
        }
    }

    /**
     * Sends no notification. Any reference to the old nextItem keeps the old values.
     */
    fun clearNextItemData(){
        nextItem = MetaData()
    }
    /**
     * New objects replace the old ones instead of clearing their fields, so references fetched
     * earlier through currentItem or nextItem keep the old data.
     */
    fun clearAllData(){
        currentItem = MetaData()
        nextItem = MetaData()
        // The only notification from clearing is the EVENT_TYPE_CALDALIN from this setter, sent
        // after both items are replaced. videoEntityInQueue, the lists, ccMetadata and mediaInfo
        // are left as they were.
        loadingStatus = PLAYER_STATUS_NULL
    }
    /**
     * An empty path maps to a drawable bundled in the app package. A path that does not start with
     * "http" gets a fixed https host prefix. A "[RESOLUTION]" token is replaced by the resolution
     * argument, so "/img/[RESOLUTION]/a.jpg" with "102x-" becomes the host followed by
     * "/img/102x-/a.jpg".
     */
    private fun videoImage(imagePath: String, resolution: String): WebImage {
        val img = if (TextUtils.isEmpty(imagePath)) {
            WebImage(Uri.parse("android.resource://it.rai.digital.yoyo/drawable/place_holder_face"))
        } else {
            var path = if (!imagePath.startsWith("http")) "https://www.raiplay.it${imagePath}" else imagePath
            path = if (path.contains("[RESOLUTION]"))  path.replace("[RESOLUTION]",resolution) else path
            WebImage(Uri.parse(path))
        }
        return img
    }

    /**
     * Builds a standalone MediaInfo and touches neither the shared ccMetadata nor the mediaInfo
     * field. The url argument becomes the content id passed to MediaInfo.Builder. Stream type and
     * content type are read from ChromeCastEventLogger.instance at call time. metaData.duration is
     * passed as the stream duration, which the Cast SDK takes in milliseconds.
     */
    fun buildCCMetaData(metaData: MetaData, url: String): MediaInfo {
        val ccMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)

        ccMetadata.putString("contentID", metaData.id)
        ccMetadata.putString(MediaMetadata.KEY_TITLE, metaData.title)
        ccMetadata.putString(MediaMetadata.KEY_SUBTITLE, metaData.subtitle)
        ccMetadata.addImage(videoImage(metaData.imgPreviewPath, "402x-"))
        ccMetadata.addImage(videoImage(metaData.imgPreviewPath, "102x-"))

        return MediaInfo.Builder(url)
                .setStreamType(ChromeCastEventLogger.instance.streamType)
                .setContentType(ChromeCastEventLogger.instance.videoType)
                .setMetadata(ccMetadata)
                .setStreamDuration(metaData.duration)
                .build()
    }

    /**
     * Copies the elements, so later changes to the caller's list are not seen here. The offline
     * list is emptied, and no observer is notified.
     */
    fun updateListItem(listItem: List<RelatedEntity>){
        listOfflineItem.clear()
        this.listItem.clear()
        this.listItem.addAll(listItem)
    }

    /**
     * The mirror of updateListItem: it empties the online list and sends no notification.
     */
    fun updateOfflineListItem(listItem: List<RaiDownloadItem>) {
        listOfflineItem.clear()
        this.listItem.clear()
        listOfflineItem.addAll(listItem)

    }

    companion object {
        /**
         * Both levels are lazy: the delegate reads GetInstance only on first access, and the JVM
         * initialises that holder once.
         */
        val instance by lazy { GetInstance.INSTANCE }
        /**
         * The JvmName keeps Java callers from clashing with the getter that the instance property
         * generates under the same JVM name.
         */
        @JvmName("instanceOf") fun getInstance() = instance
        /**
         * These strings are the argument passed to notifyObservers, and observers tell events
         * apart by them.
         */
        const val EVENT_TYPE_ITEM_LOADED_AUTO_PLAY = "item_loaded_auto_play"
        const val EVENT_TYPE_ITEM_LOADED_AUTO_PLAY_FALSE = "item_loaded_auto_play_false"
        const val EVENT_TYPE_NEXT_ITEM_LOADED = "next_item_loaded"
        const val EVENT_TYPE_NEXT_ITEM_READY = "next_item_ready"
        const val EVENT_TYPE_ORA_IN_ONDA_LOADED = "ora_in_onda_loaded"
        const val EVENT_TYPE_CALDALIN = "caldalin"

        /**
         * Only TYPE_VOD_OFFLINE is compared in this class, in loadNextItem; the other type strings
         * are stored as given.
         */
        const val TYPE_VOD = "type_vod"
        const val TYPE_VOD_OFFLINE = "type_vod_offline"
        const val TYPE_LIVE_TV = "type_live_tv"
        const val TYPE_LIVE_RADIO = "type_live_radio"
        /**
         * This is the four-letter string, not a Kotlin null, so comparisons with a null status are
         * always false.
         */
        const val PLAYER_STATUS_NULL = "null"
        const val PLAYER_STATUS_FIRST_PLAY = "first_play"
        const val PLAYER_STATUS_PLAY = "play"
        const val PLAYER_STATUS_PAUSE = "pause"
        const val PLAYER_STATUS_EOF = "eof"
        const val PLAYER_STATUS_SEEK_PLAY = "seek-play"
        const val PLAYER_STATUS_SEEK_PAUSE = "seek-pause"
    }

    private object GetInstance {
        val INSTANCE = RaiYoyoMetaData()
    }

}
