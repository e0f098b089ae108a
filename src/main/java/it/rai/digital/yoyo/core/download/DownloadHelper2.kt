/*
 * Wraps RaiDownloadTracker for download screens and reports results through caller-supplied
 * callbacks or LiveData. Starting a download chains two REST calls: a video-item lookup with a
 * rights check, then a relinker call for the playable and license URLs. Only after both succeed is
 * the item handed to the tracker. Pause, resume and removal are fired on a fresh background
 * coroutine. The observe methods pass tracker LiveData straight through or relay it through the
 * helper's own LiveData, either filtered or wrapped in ViewState.
 */
package it.rai.digital.yoyo.core.download

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.android.exoplayer2.MediaItem

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.core.ViewState
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.VideoItemResponse
import it.rai.digital.yoyo.datamodel.model.response.mediapolis.MediapolisRelinkerResponse
import it.rai.digital.yoyo.domainmodel.mapper.VideoItemMapper
import it.rai.digital.yoyo.download.RaiDownloadTracker
import it.rai.digital.yoyo.download.model.RaiDownloadItem
import it.rai.digital.yoyo.download.model.RaiDownloadState
import it.rai.digital.yoyo.utils.isDownloadable
import it.rai.digital.yoyo.utils.connectionTypeIsMobile

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The tracker comes from the caller, while context, REST service and preferences are
 * field-injected in init.
 */
class DownloadHelper2(
    private val raiDownloadTracker: RaiDownloadTracker
) {

    /**
     * These are filled by the inject call in init, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var restServiceImpl: RestServiceImpl

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Re-emits the tracker's removal results wrapped in ViewState.OnSuccess, and deleteObserver is
     * its only producer.
     */
    private val deleteDownloadLiveData = MutableLiveData<ViewState<Boolean>>()
    /**
     * Holds the subset of tracker items that are downloading, queued or just completed, posted
     * from the observer added in observeNowDownloadLiveData.
     */
    private val nowDownloadLiveData = MutableLiveData<List<RaiDownloadItem>>()

    init {
        // This must run at construction so the lateinit fields are set before any method reads
        // them.
        RaiYoyoApplication.getInstance().appComponent.inject(this)
    }


    fun startRaiDownloadService() {
        this.raiDownloadTracker.startRaiDownloadService(context)
    }

    fun startDownload(
        pathId: String?,
        notifyDownloadResult: (result: DownloadResult) -> Unit
    ) {
        // The Wi-Fi-only preference defaults to false when never set. When it is on and the
        // connection is mobile, the request stops before any network call.
        if (sharedPreferences.getBoolean("download_wifi", false) && connectionTypeIsMobile(
                context
            )
        ) {
            notifyDownloadResult(DownloadResult.WIFI_ONLY_ERROR)
            return
        }
        // Null, empty or whitespace-only ids are rejected as GENERIC_ERROR without calling the
        // service.
        if (pathId.isNullOrBlank()) {
            notifyDownloadResult(DownloadResult.GENERIC_ERROR)
            return
        }
        restServiceImpl.performVideoItem(pathId, object : OperationResult<VideoItemResponse> {
            override fun onSuccess(objects: VideoItemResponse, otherParam: Any?) {
                // Both the program's and the video's rights must allow download for this device
                // class, taken from the smartphone resource flag. A missing rightsManagement block
                // counts as not downloadable. For example, if the program allows download but the
                // video block is null, the result is DOWNLOAD_NOT_AVAILABLE_ERROR.
                val programInfoRightsManagementAvailable =
                    objects.programInfo?.rightsManagement?.let {
                        it.isDownloadable(context.resources.getBoolean(R.bool.isSmartphone))
                    } ?: false
                val videoItemResponseRightsManagementAvailable =
                    objects.rightsManagement?.let {
                        it.isDownloadable(context.resources.getBoolean(R.bool.isSmartphone))
                    } ?: false
                if (programInfoRightsManagementAvailable && videoItemResponseRightsManagementAvailable) {
                    getDownloadUrl(
                        VideoItemMapper.getInstance().toRaiDownloadItem(
                            objects
                        ), notifyDownloadResult
                    )
                } else {
                    notifyDownloadResult(DownloadResult.DOWNLOAD_NOT_AVAILABLE_ERROR)
                }
            }

            override fun onFailure(objects: GenericErrorResponse) {
                notifyDownloadResult(DownloadResult.GENERIC_ERROR)
            }
        })
    }

    /**
     * Second step of startDownload. It resolves the item's contentUrl to the first playlist entry
     * typed "main", fills in the download and Widevine license URLs, then queues the item in the
     * tracker and reports STARTED.
     */
    private fun getDownloadUrl(
        raiDownloadItem: RaiDownloadItem,
        notifyDownloadResult: (result: DownloadResult) -> Unit
    ) {
        restServiceImpl.performMediapolisRelinker(
            raiDownloadItem.contentUrl,
            object : OperationResult<MediapolisRelinkerResponse> {
                override fun onSuccess(objects: MediapolisRelinkerResponse, otherParam: Any?) {
                    val downloadableUrl =
                        objects.playlist?.firstOrNull { it.type == "main" }?.url ?: ""
                    // An absent playlist, no "main" entry or a blank url all collapse to the empty
                    // string, so the result is GENERIC_ERROR and nothing is queued.
                    if (downloadableUrl.isNotBlank()) {
                        raiDownloadItem.downloadableUrl = downloadableUrl
                        raiDownloadItem.drmLicenseUrl =
                            VideoItemMapper.getInstance().getWidevineDRMLicense(
                                objects.licenceServerMap?.drmLicenseUrlValues
                            )
                        // Both URLs are written onto the item before this call, so the tracker
                        // receives the resolved values rather than the original contentUrl.
                        raiDownloadTracker.startDownload(raiDownloadItem, context)
                        notifyDownloadResult(DownloadResult.STARTED)
                    } else {
                        notifyDownloadResult(DownloadResult.GENERIC_ERROR)
                    }
                }

                override fun onFailure(objects: GenericErrorResponse) {
                    notifyDownloadResult(DownloadResult.GENERIC_ERROR)
                }
            })
    }

    fun pauseDownload(contentItemId: String) {
        // Each call creates a new Default-dispatcher scope that is not tied to any lifecycle. The
        // method returns at once and reports no completion or failure.
        CoroutineScope(Dispatchers.Default).launch {
            raiDownloadTracker.pauseDownload(contentItemId)
        }
    }

    fun resumeDownload(uniqueName: String) {
        CoroutineScope(Dispatchers.Default).launch {
            raiDownloadTracker.resumeDownload(uniqueName)
        }
    }

    /**
     * Removes only the listed ids, whereas the overload without arguments clears every download.
     */
    fun removeDownloadedAudio(items: List<String>) {
        CoroutineScope(Dispatchers.Default).launch {
            raiDownloadTracker.removeSelectedDownload(items)
        }
    }

    fun removeDownloadedAudio() {
        CoroutineScope(Dispatchers.Default).launch {
            raiDownloadTracker.removeAllDownloads()
        }
    }

    /**
     * Registers the caller on the filtered LiveData and adds a tracker observer that posts the
     * filtered list, both bound to lifecycleOwner. For example, a map update with items in states
     * DOWNLOADING, QUEUED and any other state posts a list of the first two.
     */
    fun observeNowDownloadLiveData(lifecycleOwner: LifecycleOwner, observer: Observer<List<RaiDownloadItem>>) {
        nowDownloadLiveData.observe(lifecycleOwner, observer)
        raiDownloadTracker.addDownloadMapObserver(lifecycleOwner, Observer {
            nowDownloadLiveData.postValue(it.filter { raiDownloadItem->
                raiDownloadItem.state == RaiDownloadState.DOWNLOADING ||
                        raiDownloadItem.state == RaiDownloadState.QUEUED ||
                        raiDownloadItem.state == RaiDownloadState.JUST_COMPLETED })
        })
    }

    /**
     * Unlike the method above, this passes the tracker's list through unfiltered.
     */
    fun observeDownloadListLiveData(lifecycleOwner: LifecycleOwner, observer: Observer<List<RaiDownloadItem>>) {
        raiDownloadTracker.addDownloadMapObserver(lifecycleOwner, observer)
    }

    /**
     * One shared instance is kept so that removeDeleteObserver detaches the same object that
     * observeDeleteDownloadLiveData registered.
     */
    private val deleteObserver = Observer<Boolean> {
        deleteDownloadLiveData.postValue(ViewState.OnSuccess(it))
    }

    fun observeDeleteDownloadLiveData(lifecycleOwner: LifecycleOwner, observer: Observer<ViewState<Boolean>>) {
        deleteDownloadLiveData.observe(lifecycleOwner, observer)
        raiDownloadTracker.observeRemoveDownload(lifecycleOwner, deleteObserver)
    }

    /**
     * Undoes both registrations made by observeDeleteDownloadLiveData.
     */
    fun removeDeleteObserver(observer: Observer<ViewState<Boolean>>) {
        deleteDownloadLiveData.removeObserver(observer)
        raiDownloadTracker.removeDeleteDownloadObserver(deleteObserver)
    }

    fun getDownloadList() {
        raiDownloadTracker.getDownloadedItems()
    }

    fun getMediaItem(contentItemId: String): MediaItem? {
        return raiDownloadTracker.getMediaItem(contentItemId)
    }

    /**
     * A remaining license duration of zero or less triggers a relinker call and a tracker license
     * refresh. Otherwise the tracker builds the item from the stored license URL. Nothing is
     * returned here, and notifyError can fire only on the refresh path.
     */
    fun getDrmMediaItem(contentItemId: String, contentUrl:String, drmLicenseUrl: String,notifyError: () -> Unit) {
        if(raiDownloadTracker.checkDrmLicenseDuration(contentItemId, drmLicenseUrl) <= 0){
            restServiceImpl.performMediapolisRelinker(contentUrl, object : OperationResult<MediapolisRelinkerResponse> {
                override fun onSuccess(objects: MediapolisRelinkerResponse, otherParam: Any?) {
                    val refreshedPlayableUrl =
                        objects.playlist?.firstOrNull { it.type == "main" }?.url ?: ""
                    val refreshedDrmLicenseUrl =
                        VideoItemMapper.getInstance().getWidevineDRMLicense(
                            objects.licenceServerMap?.drmLicenseUrlValues
                        )
                    // The refreshed playable URL and license URL must both be non-blank. If either
                    // is blank, notifyError is called and no refresh is requested.
                    if (refreshedPlayableUrl.isNotBlank() && refreshedDrmLicenseUrl.isNotBlank()) {
                        raiDownloadTracker.refreshDrmLicense(
                            contentItemId,
                            refreshedPlayableUrl,
                            refreshedDrmLicenseUrl,
                            context
                        )
                    }else{
                        notifyError()
                    }
                }

                override fun onFailure(objects: GenericErrorResponse) {
                    notifyError()
                }
            })
        }else{
            raiDownloadTracker.getDrmMediaItem(contentItemId,drmLicenseUrl)
        }
    }

    fun observeDrmMediaItem(owner: LifecycleOwner, observer: Observer<Pair<MediaItem?, String?>>) {
        return raiDownloadTracker.observeDrmMediaItem(owner, observer)
    }

    /**
     * Removes downloads stored by the old download library.
     */
    fun deleteOldLibraryDownloads() {
        // The path is filesDir, a separator, then "RaiYoyo". deleteRecursively removes that folder
        // with all its contents, and the exists check makes repeated calls do nothing.
        val oldLibraryDownloadPrefix = context.filesDir.absolutePath + File.separator + "RaiYoyo"
        val oldLibraryDownloadFolder = File(oldLibraryDownloadPrefix)
        if (oldLibraryDownloadFolder.exists()) {
            oldLibraryDownloadFolder.deleteRecursively()
        }
    }
}
