package it.rai.digital.yoyo.download

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSourceInputStream
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.gson.Gson
import it.rai.digital.yoyo.download.model.RaiDownloadItem
import it.rai.digital.yoyo.download.model.RaiDownloadState
import it.rai.digital.yoyo.download.model.RaiDrmLicenseStatus
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps the app's view of the downloads held by ExoPlayer's DownloadManager. Each download is keyed
 * by the item's contentItemId, and its RaiDownloadItem travels as Gson JSON in DownloadRequest.data,
 * so the metadata survives restarts in the download index. The map and the DownloadManager are only
 * touched on the main thread.
 */
class RaiDownloadTracker(
    context: Context,
    private val dataSourceFactory: DataSource.Factory,
    val downloadManager: DownloadManager,
    val downloadNotificationHelper: DownloadNotificationHelper
) {

    companion object {
        private const val TAG = "RaiDownloadTracker"
        private const val STOP_REASON_PAUSED = 1
        private const val PROGRESS_UPDATE_INTERVAL_MS = 1000L
        private const val BYTES_IN_MB = 1024 * 1024
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val gson = Gson()

    /**
     * Thumbnails are kept outside the cache folder, because SimpleCache deletes every file there
     * that is not its own.
     */
    private val imagesDir = File(context.filesDir, "download_images")

    private val downloadMap = LinkedHashMap<String, RaiDownloadItem>()
    private val downloadMapLiveData = MutableLiveData<List<RaiDownloadItem>>()

    private val removeDownloadObservers = EventObservers<Boolean>()
    private val drmMediaItemObservers = EventObservers<Pair<MediaItem?, String?>>()

    /**
     * A renewal queues its completed download again, and the completion that follows is not
     * announced as JUST_COMPLETED.
     */
    private val drmLicenseStatus = HashMap<String, RaiDrmLicenseStatus>()

    /**
     * DownloadManager reports state changes but not progress, so progress is read again every
     * second while something is downloading.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            downloadManager.currentDownloads.forEach { download ->
                downloadMap[download.request.id]?.update(download)
            }
            emitDownloadMap()
            if (downloadManager.currentDownloads.any { it.state == Download.STATE_DOWNLOADING }) {
                mainHandler.postDelayed(this, PROGRESS_UPDATE_INTERVAL_MS)
            }
        }
    }

    init {
        downloadManager.addListener(object : DownloadManager.Listener {
            override fun onDownloadChanged(
                downloadManager: DownloadManager,
                download: Download,
                finalException: Exception?
            ) {
                val id = download.request.id
                val item = downloadMap.getOrPut(id) { download.toRaiDownloadItem() }
                val wasCompleted = item.state == RaiDownloadState.COMPLETED
                item.update(download)
                // The emitted list holds copies, so the item can go back to COMPLETED at once.
                if (item.state == RaiDownloadState.COMPLETED && !wasCompleted &&
                    drmLicenseStatus.remove(id) != RaiDrmLicenseStatus.RENEWED
                ) {
                    item.state = RaiDownloadState.JUST_COMPLETED
                    emitDownloadMap()
                    item.state = RaiDownloadState.COMPLETED
                } else {
                    emitDownloadMap()
                }
                if (download.state == Download.STATE_DOWNLOADING) {
                    mainHandler.removeCallbacks(progressRunnable)
                    mainHandler.postDelayed(progressRunnable, PROGRESS_UPDATE_INTERVAL_MS)
                }
            }

            override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
                downloadMap.remove(download.request.id)
                File(imagesDir, download.request.id).delete()
                emitDownloadMap()
                removeDownloadObservers.send(true)
            }
        })

        downloadManager.downloadIndex.getDownloads().use { cursor ->
            while (cursor.moveToNext()) {
                downloadMap[cursor.download.request.id] = cursor.download.toRaiDownloadItem()
            }
        }
        emitDownloadMap()
    }

    /**
     * Starts the service that runs the DownloadManager; downloads stay paused until it is created.
     */
    fun startRaiDownloadService(context: Context) {
        DownloadService.start(context, RaiDownloadService::class.java)
    }

    /**
     * Saves the thumbnail to a file, so it shows offline, and queues the download once
     * DownloadHelper has read the media. A DRM item gets its offline licence first; without one it
     * is still queued, and the licence is fetched when it is first played.
     */
    fun startDownload(item: RaiDownloadItem, context: Context) {
        val imageUrl = item.image
        val imageFile = File(imagesDir, item.contentItemId)
        CoroutineScope(Dispatchers.IO).launch {
            // A thumbnail that cannot be fetched only leaves the image empty.
            try {
                imagesDir.mkdirs()
                DataSourceInputStream(dataSourceFactory.createDataSource(), DataSpec(Uri.parse(imageUrl))).use { input ->
                    imageFile.outputStream().use { input.copyTo(it) }
                }
            } catch (e: IOException) {
                Log.e(TAG, "Thumbnail of ${item.contentItemId} not saved", e)
            }
        }
        item.image = imageFile.absolutePath
        item.downloadDate = System.currentTimeMillis()

        prepareDownloadHelper(context, item.downloadableUrl, { helper ->
            val request = helper.getDownloadRequest(item.contentItemId, gson.toJson(item).toByteArray())
            if (item.drmLicenseUrl.isBlank()) {
                helper.release()
                downloadManager.addDownload(request)
            } else {
                downloadLicense(helper, item.drmLicenseUrl) { keySetId ->
                    downloadManager.addDownload(request.copyWithKeySetId(keySetId))
                }
            }
        }, {})
    }

    fun pauseDownload(id: String) {
        mainHandler.post { downloadManager.setStopReason(id, STOP_REASON_PAUSED) }
    }

    /**
     * A failed download is queued again; a paused one loses its stop reason.
     */
    fun resumeDownload(uniqueName: String) {
        mainHandler.post {
            val download = downloadManager.downloadIndex.getDownload(uniqueName) ?: return@post
            if (download.state == Download.STATE_FAILED) {
                downloadManager.addDownload(download.request)
            } else {
                downloadManager.setStopReason(uniqueName, Download.STOP_REASON_NONE)
            }
        }
    }

    fun removeSelectedDownload(ids: List<String>) {
        mainHandler.post { ids.forEach { downloadManager.removeDownload(it) } }
    }

    fun removeAllDownloads() {
        mainHandler.post { downloadManager.removeAllDownloads() }
    }

    fun addDownloadMapObserver(owner: LifecycleOwner, observer: Observer<List<RaiDownloadItem>>) {
        downloadMapLiveData.observe(owner, observer)
    }

    /**
     * The observer hears true for each download removed from now on; an earlier removal is not
     * replayed to it.
     */
    fun observeRemoveDownload(owner: LifecycleOwner, observer: Observer<Boolean>) {
        removeDownloadObservers.observe(owner, observer)
    }

    fun removeDeleteDownloadObserver(observer: Observer<Boolean>) {
        removeDownloadObservers.remove(observer)
    }

    /**
     * Sends the current list to the download map observers again.
     */
    fun getDownloadedItems() {
        emitDownloadMap()
    }

    fun getDownloadItem(id: String): RaiDownloadItem? = downloadMap[id]

    /**
     * The media item of a stored download, to be read through a CacheDataSource over the download
     * cache; null when there is no such download.
     */
    fun getMediaItem(id: String): MediaItem? =
        downloadManager.downloadIndex.getDownload(id)?.request?.toMediaItem()

    /**
     * Seconds left on the stored offline licence. A download without a licence, or a licence that
     * cannot be read, gives 0, so it is renewed.
     */
    fun checkDrmLicenseDuration(id: String, drmLicenseUrl: String): Long {
        val keySetId = downloadManager.downloadIndex.getDownload(id)?.request?.keySetId ?: return 0
        val offlineLicenseHelper = OfflineLicenseHelper.newWidevineInstance(
            drmLicenseUrl,
            dataSourceFactory,
            DrmSessionEventListener.EventDispatcher()
        )
        return try {
            offlineLicenseHelper.getLicenseDurationRemainingSec(keySetId).first
        } catch (e: DrmSession.DrmSessionException) {
            0
        } finally {
            offlineLicenseHelper.release()
        }
    }

    /**
     * Fetches a new offline licence with the refreshed url and stores it in the download, then
     * sends the DRM media item to observeDrmMediaItem. A failure sends a null media item.
     */
    fun refreshDrmLicense(id: String, playableUrl: String, drmLicenseUrl: String, context: Context) {
        val request = downloadManager.downloadIndex.getDownload(id)?.request ?: run {
            drmMediaItemObservers.send(Pair(null, drmLicenseUrl))
            return
        }
        prepareDownloadHelper(context, playableUrl, { helper ->
            downloadLicense(helper, drmLicenseUrl) { keySetId ->
                if (keySetId == null) {
                    drmMediaItemObservers.send(Pair(null, drmLicenseUrl))
                } else {
                    val renewedRequest = request.copyWithKeySetId(keySetId)
                    drmLicenseStatus[id] = RaiDrmLicenseStatus.RENEWED
                    // Adding a request with the same id replaces the stored one; the download is
                    // queued again and completes from the cache.
                    downloadManager.addDownload(renewedRequest)
                    drmMediaItemObservers.send(Pair(renewedRequest.toDrmMediaItem(drmLicenseUrl), drmLicenseUrl))
                }
            }
        }, { drmMediaItemObservers.send(Pair(null, drmLicenseUrl)) })
    }

    /**
     * Sends the stored download with its offline licence to observeDrmMediaItem; a null media item
     * when there is no such download.
     */
    fun getDrmMediaItem(id: String, drmLicenseUrl: String) {
        val request = downloadManager.downloadIndex.getDownload(id)?.request
        drmMediaItemObservers.send(Pair(request?.toDrmMediaItem(drmLicenseUrl), drmLicenseUrl))
    }

    /**
     * The pair holds the media item (null on failure) and the licence url. Only items sent after
     * the observer registers reach it.
     */
    fun observeDrmMediaItem(owner: LifecycleOwner, observer: Observer<Pair<MediaItem?, String?>>) {
        drmMediaItemObservers.observe(owner, observer)
    }

    /**
     * Emits copies, so later changes to the map never alter a list already sent.
     */
    private fun emitDownloadMap() {
        val items = downloadMap.values.map { it.copy() }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            downloadMapLiveData.value = items
        } else {
            downloadMapLiveData.postValue(items)
        }
    }

    private fun Download.toRaiDownloadItem(): RaiDownloadItem =
        gson.fromJson(String(request.data), RaiDownloadItem::class.java).also { it.update(this) }

    private fun RaiDownloadItem.update(download: Download) {
        state = when (download.state) {
            Download.STATE_QUEUED -> RaiDownloadState.QUEUED
            Download.STATE_STOPPED -> RaiDownloadState.STOPPED
            Download.STATE_DOWNLOADING -> RaiDownloadState.DOWNLOADING
            Download.STATE_COMPLETED -> RaiDownloadState.COMPLETED
            Download.STATE_FAILED -> RaiDownloadState.FAILED
            Download.STATE_REMOVING -> RaiDownloadState.REMOVING
            else -> RaiDownloadState.RESTARTING
        }
        // The percentage is C.PERCENTAGE_UNSET (-1) while the length is unknown.
        downloadProgress = download.percentDownloaded.coerceAtLeast(0f)
        downloadSizeMb = download.bytesDownloaded / BYTES_IN_MB
    }

    private fun prepareDownloadHelper(
        context: Context,
        url: String,
        onPrepared: (DownloadHelper) -> Unit,
        onPrepareError: () -> Unit
    ) {
        DownloadHelper.forMediaItem(
            context,
            MediaItem.fromUri(url),
            DefaultRenderersFactory(context),
            dataSourceFactory
        ).prepare(object : DownloadHelper.Callback {
            override fun onPrepared(helper: DownloadHelper) {
                onPrepared(helper)
            }

            override fun onPrepareError(helper: DownloadHelper, e: IOException) {
                Log.e(TAG, "Cannot read $url", e)
                helper.release()
                onPrepareError()
            }
        })
    }

    /**
     * Fetches the Widevine offline licence for the first format that carries DRM data, off the
     * main thread, then releases the helper and hands the key set id (null on failure) back on the
     * main thread.
     */
    private fun downloadLicense(helper: DownloadHelper, drmLicenseUrl: String, onLicense: (ByteArray?) -> Unit) {
        val format = helper.firstFormatWithDrmInitData()
        CoroutineScope(Dispatchers.IO).launch {
            val keySetId = format?.let {
                val offlineLicenseHelper = OfflineLicenseHelper.newWidevineInstance(
                    drmLicenseUrl,
                    dataSourceFactory,
                    DrmSessionEventListener.EventDispatcher()
                )
                try {
                    offlineLicenseHelper.downloadLicense(it)
                } catch (e: DrmSession.DrmSessionException) {
                    Log.e(TAG, "Offline licence not fetched", e)
                    null
                } finally {
                    offlineLicenseHelper.release()
                }
            }
            mainHandler.post {
                helper.release()
                onLicense(keySetId)
            }
        }
    }

    private fun DownloadHelper.firstFormatWithDrmInitData(): Format? {
        for (periodIndex in 0 until periodCount) {
            val mappedTrackInfo = getMappedTrackInfo(periodIndex)
            for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
                for (groupIndex in 0 until trackGroups.length) {
                    val trackGroup = trackGroups.get(groupIndex)
                    for (formatIndex in 0 until trackGroup.length) {
                        val format = trackGroup.getFormat(formatIndex)
                        if (format.drmInitData != null) return format
                    }
                }
            }
        }
        return null
    }

    private fun DownloadRequest.toDrmMediaItem(drmLicenseUrl: String): MediaItem =
        toMediaItem().buildUpon()
            .setDrmConfiguration(
                MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                    .setLicenseUri(drmLicenseUrl)
                    .setKeySetId(keySetId)
                    .build()
            )
            .build()

    /**
     * One-off events: unlike LiveData, a value already sent is never replayed to an observer that
     * registers later. Observers are dropped when their owner is destroyed, and are called on the
     * main thread.
     */
    private inner class EventObservers<T> {
        private val observers = mutableListOf<Observer<T>>()
        private val lifecycleObservers = HashMap<Observer<T>, Pair<Lifecycle, LifecycleEventObserver>>()

        fun observe(owner: LifecycleOwner, observer: Observer<T>) {
            observers.add(observer)
            val lifecycleObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    observers.remove(observer)
                    lifecycleObservers.remove(observer)
                }
            }
            lifecycleObservers[observer] = Pair(owner.lifecycle, lifecycleObserver)
            owner.lifecycle.addObserver(lifecycleObserver)
        }

        fun remove(observer: Observer<T>) {
            observers.remove(observer)
            lifecycleObservers.remove(observer)?.let { (lifecycle, lifecycleObserver) ->
                lifecycle.removeObserver(lifecycleObserver)
            }
        }

        fun send(value: T) {
            mainHandler.post { observers.toList().forEach { it.onChanged(value) } }
        }
    }
}
