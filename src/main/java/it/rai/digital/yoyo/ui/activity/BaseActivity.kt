/*
 * Shared base for screens that ties lifecycle callbacks to a presenter, a download helper and the
 * User observable, and turns their events into dialogs and toasts. onCreate keeps the Dagger
 * activity component in a ViewModel so it outlives recreation. onStart attaches the presenter and
 * asks it for a special theme, which comes back through loadSpecialTheme, and onStop detaches it.
 * Download start, completion and delete events all end in notifyDownloadResult, which maps each
 * result to a toast. Playback requests pass network, Wi-Fi-only and location checks before
 * WatchPlayerActivity opens.
 */
package it.rai.digital.yoyo.ui.activity

import android.content.SharedPreferences
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.MediaItem
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.core.ViewState
import it.rai.digital.yoyo.core.download.DownloadFragmentListener
import it.rai.digital.yoyo.core.download.DownloadHelper2
import it.rai.digital.yoyo.core.download.DownloadResult
import it.rai.digital.yoyo.core.message.FragmentMessageListener
import it.rai.digital.yoyo.dagger.activityscope.DaggerActivityComponent
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.SpecialTheme
import it.rai.digital.yoyo.download.RaiDownloadTracker
import it.rai.digital.yoyo.download.model.RaiDownloadState
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager
import it.rai.digital.yoyo.ui.activity.splash.SplashActivity
import it.rai.digital.yoyo.ui.activity.viewmodel.BaseActivityViewModel
import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerActivity
import it.rai.digital.yoyo.ui.dialog.InfoDialogFragment
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.GraphicUtils
import it.rai.digital.yoyo.utils.startClickAnimation
import it.rai.digital.yoyo.utils.startWithCustomAnim
import it.rai.digital.yoyo.utils.startWithoutAnim
import it.rai.digital.yoyo.utils.connectionTypeIsMobile
import it.rai.digital.yoyo.utils.isNetworkAvailable
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import jp.wasabeef.glide.transformations.CropTransformation
import org.koin.android.ext.android.getKoinScope

abstract class BaseActivity : AppCompatActivity(), Observer,
    BaseActivityContract.View, DownloadFragmentListener, FragmentMessageListener {

    /**
     * Background view that loadSpecialTheme paints; while it is null, the fallback branch does
     * nothing.
     */
    protected var imgBkg: AppCompatImageView? = null
    /**
     * The JvmName keeps this from clashing with the setImgBkg accessor that the property already
     * generates.
     */
    @JvmName("imgBkgTo") protected fun setImgBkg(view: AppCompatImageView?) { imgBkg = view }

    /**
     * Nothing in this class injects these fields, so onStart and onStop check isInitialized before
     * touching the presenter.
     */
    @Inject
    lateinit var basePresenter: BaseActivityContract.Presenter

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var restServiceImpl: RestServiceImpl
    /**
     * The JvmName avoids a clash with the getter that the lateinit property already generates.
     */
    @JvmName("restServiceImplOf") fun getRestServiceImpl() = restServiceImpl

    @Inject
    lateinit var caldalinManager: CaldalinManager

    /**
     * Only the most recent dialog from showDialog is kept, so onPause can dismiss only that one.
     */
    private var infoDialogFragment: InfoDialogFragment? = null

    /**
     * Built when the activity is constructed, before onCreate, from a tracker looked up in the
     * Koin scope, the same lookup that getRaiDownloadTracker repeats.
     */
    private val downloadHelper2: DownloadHelper2 = DownloadHelper2(getKoinScope().get(RaiDownloadTracker::class, null, null) )

    protected var spinnerAnim: AnimationDrawable? = null
    /**
     * Renamed for the same accessor clash as setImgBkg.
     */
    @JvmName("spinnerAnimTo") protected fun setSpinnerAnim(anim: AnimationDrawable?) { spinnerAnim = anim }

    lateinit var baseActivityViewModel: BaseActivityViewModel

    /**
     * While true, onBackPressed swallows the back press.
     */
    var backLocked: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        baseActivityViewModel = ViewModelProvider(this).get(BaseActivityViewModel::class.java)

        // Built only when the ViewModel has none yet, so a recreated activity reuses the existing
        // component.
        if (baseActivityViewModel.activityComponent == null)
            baseActivityViewModel.activityComponent = DaggerActivityComponent
                .builder()
                .appComponent((this.application as RaiYoyoApplication).appComponent)
                .build()

        // Tied to this activity's lifecycle. A list holding several items with one JUST_COMPLETED
        // among them gives one COMPLETED toast, not one per item.
        downloadHelper2.observeNowDownloadLiveData(this, androidx.lifecycle.Observer {
            if (it.isNotEmpty() && it.any { items -> items.state == RaiDownloadState.JUST_COMPLETED } ) {
                notifyDownloadResult(DownloadResult.COMPLETED)
            }
        })
    }

    override fun onBackPressed() {
        if (!backLocked) super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()

        // Registered here and removed in onStop, so delete toasts appear only while the screen is
        // started.
        downloadHelper2.observeDeleteDownloadLiveData(this, deleteDownloadObserver)

        if (this::basePresenter.isInitialized) {
            basePresenter.attachView(this)
            // The view must be attached first because the theme reply is delivered through it; a
            // reply that arrives after onStop finds no view and is dropped.
            basePresenter.checkForSpecialTheme(restServiceImpl)
        }
    }

    override fun onResume() {
        super.onResume()

        // Added on every resume but removed only in onDestroy; java.util.Observable ignores an
        // observer that is already registered.
        User.getInstance().addObserver(this)
    }

    override fun onPause() {
        // Runs before super so the dialog goes even if state has already been saved, without
        // throwing.
        infoDialogFragment?.dismissAllowingStateLoss()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()

        if (this::basePresenter.isInitialized) {
            basePresenter.detachView(this)
        }

        downloadHelper2.removeDeleteObserver(deleteDownloadObserver)
    }

    override fun onDestroy() {
        User.getInstance().deleteObserver(this)
        super.onDestroy()
    }

    override fun update(o: Observable?, arg: Any?) {
        // Reacts only when User notifies with "forced_logout": HomeActivity restarts itself,
        // SplashActivity stays, and any other screen finishes.
        if (o is User && arg == "forced_logout") {
            if (this is HomeActivity) {
                HomeActivity::class.startWithoutAnim(this, true)
            }
            else if (this !is SplashActivity) {
                finish()
            }
        }
    }

    override fun loadSpecialTheme(specialTheme: SpecialTheme?) {
        var url: String?
        val point = Point()
        // Display size in pixels, used both for the URL and for the crop size.
        windowManager.defaultDisplay.getSize(point)

        // A missing or inactive theme falls back to the white wallpaper.
        if (specialTheme != null && specialTheme.active) {
            if (resources.getBoolean(R.bool.isSmartphone)) {
                url = specialTheme.androidAsset?.bkg?.smartphone
                // For a 1080-pixel-wide screen, "[RESOLUTION]" becomes "1080x-". The tablet branch
                // does the same replacement on a different asset.
                url = url?.replace("[RESOLUTION]", "${point.x}x-")
            }
            else {
                url = specialTheme.androidAsset?.bkg?.tablet
                url = url?.replace("[RESOLUTION]", "${point.x}x-")
            }

            // Passes the screen width and height so the image is cropped from the bottom to fit.
            GraphicUtils.loadSpecialThemeBkg(applicationContext, url, imgBkg, R.drawable.bkg_wallpaper_white, "dw_bkg_special", point.x, point.y, CropTransformation.CropType.BOTTOM)
        }
        else {
            imgBkg?.setImageResource(R.drawable.bkg_wallpaper_white)
        }
    }

    override fun startDownload(pathId: String) {
        // When offline, the download is never handed to the helper and a dialog is shown instead.
        if (isNetworkAvailable(this)) {
            // The function reference lets the helper report its outcome through the same toast
            // mapping.
            downloadHelper2.startDownload(pathId, ::notifyDownloadResult)
        }
        else {
            showDialog("msg_offline")
        }
    }

    override fun pauseDownload(contentItemId: String) {
        downloadHelper2.pauseDownload(contentItemId)
    }

    override fun resumeDownload(contentItemId: String) {
        downloadHelper2.resumeDownload(contentItemId)
    }

    override fun getRaiDownloadTracker(): RaiDownloadTracker {
        return getKoinScope().get(RaiDownloadTracker::class, null, null)
    }

    override fun getLifeCycleOwner(): LifecycleOwner {
        return this
    }

    override fun notifyDownloadDisabled() {
        showDialog("msg_download_enables")
    }

    override fun notifyProfileNeededError() {
        notifyDownloadResult(DownloadResult.PROFILE_NEEDED_ERROR)
    }

    override fun goToPlayer(view: View, bundle: Bundle, italyOnly: Boolean) {
        // Checks run in order: offline dialog, then the Wi-Fi-only preference, then the Italy
        // restriction. Only the first failing check shows a message.
        if (!isNetworkAvailable(this)) {
            showDialog("msg_offline")
        }
        else {
            // With "streaming_wifi" on and a mobile connection, the toast blocks playback unless
            // the current item is "type_vod_offline". A null current item has a null type, so the
            // check still applies.
            if (RaiYoyoMetaData.getInstance().currentItem?.type != "type_vod_offline" &&
                sharedPreferences.getBoolean(
                    "streaming_wifi",
                    false
                ) && connectionTypeIsMobile(this)
            ) {
                showCustomToast(resources.getString(R.string.msg_error_streaming_wifi))
            } else {
                // A null location also counts as outside Italy.
                if (User.getInstance().location != "IT" && italyOnly) {
                    showCustomToast(User.getInstance().outOfItalyMsg)
                } else {
                    goToWatchActivity(view, bundle)
                }
            }
        }

    }

    /**
     * This offline path skips the network and Wi-Fi checks and keeps only the location rule.
     */
    override fun goToPlayerOffline(view: View, bundle: Bundle, italyOnly: Boolean) {
        if (User.getInstance().location != "IT" && italyOnly) {
            showCustomToast(User.getInstance().outOfItalyMsg)
        }
        else {
            goToWatchActivity(view, bundle)
        }
    }

    private fun goToWatchActivity(view: View, bundle: Bundle) {
        // Navigation waits for the click animation's callback. Metadata is cleared just before the
        // player starts.
        view.startClickAnimation { _, _, _, _ ->
            RaiYoyoMetaData.getInstance().clearAllData()

            WatchPlayerActivity::class.startWithCustomAnim(
                this@BaseActivity,
                bundle,
                R.anim.fade_in,
                R.anim.fade_out
            )
        }
    }

    protected fun startDownloadService() {
        downloadHelper2.startRaiDownloadService()
    }

    fun showDialog(message: String) {
        // Overwrites the stored reference, so onPause can only dismiss this latest dialog.
        infoDialogFragment = InfoDialogFragment.showDialog(this, message)
    }

    override fun showCustomToast(message: String) {
        Toast(this).customLayout(layoutInflater, 0, message)
    }

    fun notifyDownloadResult(downloadResult: DownloadResult) {
        // Any result not listed, including ones added later, gets the generic download error text.
        val message = when(downloadResult) {
            DownloadResult.STARTED -> getString(R.string.msg_download_just_started)
            DownloadResult.COMPLETED -> getString(R.string.msg_download_completed)
            DownloadResult.DOWNLOAD_NOT_AVAILABLE_ERROR -> getString(R.string.msg_error_not_downloadable)
            DownloadResult.WIFI_ONLY_ERROR -> getString(R.string.msg_error_download_wifi)
            DownloadResult.PROFILE_NEEDED_ERROR -> getString(R.string.label_need_profile_download)
            DownloadResult.DOWNLOAD_DELETED -> getString(R.string.msg_download_deleted)
            DownloadResult.DOWNLOAD_NOT_DELETED -> getString(R.string.msg_error_download_deleted)
            else -> getString(R.string.msg_error_download)
        }

        showCustomToast(message)
    }

    protected fun getMediaItem(contentItemId: String): MediaItem? {
        return downloadHelper2.getMediaItem(contentItemId)
    }

    /**
     * Returns nothing itself; the notifyError lambda is passed to the helper unchanged.
     */
    protected fun getDrmMediaItem(contentItemId: String, contentUrl: String, drmLicenseUrl: String, notifyError: () -> Unit) {
        downloadHelper2.getDrmMediaItem(contentItemId, contentUrl, drmLicenseUrl, notifyError)
    }

    protected fun startObserveDrmMediaItem(owner: LifecycleOwner, observer: androidx.lifecycle.Observer<Pair<MediaItem?, String?>>) {
        downloadHelper2.observeDrmMediaItem(owner, observer)
    }

    // MARK: Observers
    private val deleteDownloadObserver = androidx.lifecycle.Observer<ViewState<Boolean>> {
        // Loading is ignored, and a success carrying false shows no toast. Only a true success or
        // an error produces a message.
        when(it) {
            is ViewState.OnLoading -> return@Observer
            is ViewState.OnSuccess -> {
                if (it.value) {
                    notifyDownloadResult(DownloadResult.DOWNLOAD_DELETED)
                }
            }
            is ViewState.OnError -> notifyDownloadResult(DownloadResult.DOWNLOAD_NOT_DELETED)
        }
    }

    protected fun deleteOldLibraryDownloads() {
        downloadHelper2.deleteOldLibraryDownloads()
    }
}
