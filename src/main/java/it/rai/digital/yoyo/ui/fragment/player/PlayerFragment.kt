/*
 * Runs the player screen for whatever item the shared metadata object holds as current, feeding
 * the injected player and reacting to string-tagged notifications from the player-status and
 * metadata observables. Loading starts in preInitializePlayer, which takes one of three routes: it
 * plays a direct file or playlist URL, asks the presenter to resolve the URL (the answer arrives
 * in resultRelinkerUrl), or asks the host activity for an offline media item; each route ends in
 * initializePlayer, which builds the media source in buildMediaSource. While playing, position
 * reports and a one-second remaining-time countdown run as runnables on the injected main handler.
 * Touches on the player toggle full screen, and a lock button keeps a back-lock flag stored on the
 * host activity. Lifecycle callbacks pair each registration with its removal: observers are added
 * in onResume and removed in onPause, handler callbacks are cancelled on pause and destroy, and
 * the player is released in onDestroy.
 */
package it.rai.digital.yoyo.ui.fragment.player

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.OperationResult
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.core.deleteSeek
import it.rai.digital.yoyo.core.message.FragmentMessageListener
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.data.remote.model.response.GenericErrorResponse
import it.rai.digital.yoyo.data.remote.model.response.mediapolis.DrmLicenseUrlResponse
import it.rai.digital.yoyo.observable.PlayerStatus
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.services.cc.CCServiceHelper
import it.rai.digital.yoyo.tracking.comscore.ComscoreManager
import it.rai.digital.yoyo.tracking.nielsen.NielsenManager
import it.rai.digital.yoyo.tracking.caldalin.CaldalinBuildPageInterface
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.utils.TimerUtils
import it.rai.digital.yoyo.utils.connectionTypeIsMobile
import it.rai.digital.yoyo.utils.getDrmSessionManager
import it.rai.digital.yoyo.utils.getMediaSourceFactory
import it.rai.digital.yoyo.utils.isNetworkAvailable
import it.rai.digital.yoyo.utils.loadImage

import java.util.Observable
import java.util.Observer

import javax.inject.Inject
import javax.inject.Named

import kotlin.Pair

import org.koin.android.ext.android.get

/**
 * Acts at once as the presenter's view, the controller-visibility listener, the observer of both
 * observables, the touch and click handler for its own child views, the page-tracking source and
 * the time-bar scrub listener, so one instance is registered in all of these places.
 */
class PlayerFragment : BaseFragment(), PlayerContract.View,
    StyledPlayerControlView.VisibilityListener, Observer, View.OnTouchListener, View.OnClickListener,
    CaldalinBuildPageInterface, TimeBar.OnScrubListener {

    /**
     * Every delayed runnable in this class is posted here, so each removeCallbacks call has to use
     * this same handler to cancel it.
     */
    @Inject
    lateinit var mainHandler: Handler

    /**
     * One player instance is reused for every item: initializePlayer only swaps its media source,
     * and it is released once, in onDestroy.
     */
    @Inject
    lateinit var exoPlayer: ExoPlayer

    @Inject
    lateinit var presenter: PlayerContract.Presenter

    /**
     * Supplies the network data for streamed URLs in buildMediaSource, and is also the upstream of
     * cacheDataSourceFactory.
     */
    @Inject
    @field:Named("default_bandwidth_meter")
    lateinit var mediaDataSourceFactory: DataSource.Factory

    /**
     * Each successful initializePlayer attaches this both to the media source and to the player;
     * its handlers are cleared in onDestroy.
     */
    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var applicationContext: Context

    /**
     * Its notifications are handled in update, and its player field tells resumeVodSession whether
     * anything is loaded.
     */
    @Inject
    lateinit var playerStatus: PlayerStatus

    @Inject
    lateinit var restServiceImpl: RestServiceImpl

    @Inject
    lateinit var nielsenManager: NielsenManager

    /**
     * Assigned in onAttach, which throws when the host does not implement the interface; it is
     * used only to show toasts.
     */
    private var messageListener: FragmentMessageListener? = null
    /**
     * Assigned in onAttach and set to null in onDetach, so every call goes through a safe call and
     * is skipped after detach.
     */
    private var activityListener:  OnPlayerFragmentListener? = null
    /**
     * Built in onCreate on top of the shared SimpleCache, with the network factory as upstream.
     * The write sink is null, so offline content is read from the cache and never written back to
     * it.
     */
    private lateinit var cacheDataSourceFactory: CacheDataSource.Factory

    /**
     * Holds the current item and the next item; the player reads the URL, type, DRM data and start
     * time from the current item.
     */
    @Inject
    lateinit var raiYoyoMetaData: RaiYoyoMetaData
    /**
     * Points either at the frame placeholder or at the item image, depending on whether
     * refreshOraInOndaViewInfoPlayer found a preview image; changeInfoVisibility shows or hides
     * whichever view it holds.
     */
    private var placeHolderView: View? = null

    /**
     * All values are milliseconds: 3000 to hold the lock button before it unlocks, 2000 before the
     * lock hint hides itself, 30 * 1000 = 30000 between seek-report retries while offline, and
     * 3000 between retries while a seek delete is pending.
     */
    companion object {
        private const val unlockTime = 3000L
        private const val lockTimeVisibility = 2000L
        private const val retryFirstSeekEvent = 30 * 1000L
        private const val retryFirstSeekEventShort = 3000L
    }

    private val remoteMediaClientLogger = RemoteMediaClientLogger.getInstance()
    private val chromeCastEventLogger = ChromeCastEventLogger.getInstance()

    /**
     * True only between ACTION_DOWN and ACTION_UP/CANCEL on the lock button while locked; both
     * lock runnables check it so that nothing changes under a finger that is still down.
     */
    private var lockPressed = false
    /**
     * Passed as the reset flag of setMediaSource; updateProgress sets it just before loading the
     * next item at the end of playback, and initializePlayer clears it after each successful load.
     */
    private var resetPosition = false
    /**
     * Set while deleteSeek's request is in flight; startSeekEvent keeps rescheduling itself until
     * one of the two callbacks clears it.
     */
    private var deleteInProgress = false

    /**
     * Posted unlockTime after the lock button goes down in the locked state. Lifting the finger
     * earlier removes it, so unlocking needs a continuous 3000 ms hold.
     */
    private val lockRunnable = Runnable {
        if (lockPressed) {
            toggleBackLock()
        }
    }

    /**
     * Hides the lock hint after lockTimeVisibility, but only when the button is not being held and
     * the hint is actually visible, because switchLockVisibility toggles and would otherwise show
     * a hidden hint.
     */
    private val switchLockVisibilityRunnable = Runnable {
        if (!lockPressed && requireView().findViewById<AppCompatTextView?>(R.id.textViewLock) !=null){

            val lock = requireView().findViewById<AppCompatTextView?>(R.id.textViewLock)

            if (lock != null && lock.visibility == View.VISIBLE){
                switchLockVisibility()
            }
        }
    }

    private val switchFullScreenVisibilityRunnable = Runnable {
        switchFullScreenVisibility()
    }

    /**
     * Used only for the delayed retries scheduled by startSeekEvent itself; onDestroy cancels it.
     */
    private val startSeekRunnable = Runnable {
        startSeekEvent()
    }

    /**
     * Reports the current position and duration to the presenter. While casting, both values come
     * from the remote media client and fall back to -1 when there is no session or client. The
     * presenter answers through resultSeekEvent, which may post this runnable again, and that is
     * how the periodic reporting loop keeps running.
     */
    private val putSeekRunnable = Runnable {
        var currentPosition: Long
        var duration: Long
        if (playerStatus.isCasting()){
            currentPosition = playerStatus.getCastSession()?.remoteMediaClient?.approximateStreamPosition?: -1
            duration = playerStatus.getCastSession()?.remoteMediaClient?.streamDuration?: -1
        }else{
            currentPosition = exoPlayer.currentPosition
            duration = exoPlayer.duration
        }
        presenter.putSeekEvent(restServiceImpl, currentPosition, duration)
    }

    /**
     * Shows duration minus position, skipping the update while the duration is unknown (not
     * positive); for example 600000 - 150000 = 450000 ms left. The reschedule on the last line
     * sits outside the if, so the countdown keeps ticking every second until onPause or a stop in
     * playback removes it.
     */
    private val updateCountdownRunnable = Runnable {
        if (exoPlayer.duration  > 0 && exoPlayer.currentPosition >=0)
            if (requireView().findViewById<AppCompatTextView?>(R.id.textViewRemainingTime) !=null){
                requireView().findViewById<AppCompatTextView?>(R.id.textViewRemainingTime)?.text = TimerUtils.getTimeFromMillis(exoPlayer.duration - exoPlayer.currentPosition)
            }

        startUpdateCountdownEvent()
    }

    /**
     * Injection has to run first because every injected field below is used right after it. The
     * tracking registration happens only when not casting, and onDestroy applies the same
     * condition to unregister.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (baseActivity.application as RaiYoyoApplication).appComponent.inject(this)
        cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(get<SimpleCache>())
            .setUpstreamDataSourceFactory(mediaDataSourceFactory)
            .setCacheWriteDataSinkFactory(null)

        presenter.attachView(this)

        if (!playerStatus.isCasting()) nielsenManager.register()

        // Receives the pair (media item, license URL) that follows a getOfflineDrmMediaItem
        // request. It is applied only when the current item has no URL or is offline, and has a
        // DRM license. The blank URL passed on makes buildMediaSource take its offline branch with
        // the media item stored here, and playback starts at once.
        activityListener?.observeDrmMediaItem(this) {
            drmMediaItem ->
            if ((raiYoyoMetaData.currentItem.url.isBlank() || raiYoyoMetaData.currentItem.type == "type_vod_offline")
                && raiYoyoMetaData.currentItem.drmLicenseUrl.isNotBlank()) {
                raiYoyoMetaData.currentItem.mediaItem = drmMediaItem.first
                raiYoyoMetaData.currentItem.drmLicenseUrl = drmMediaItem.second.orEmpty()
                initializePlayer("", "", "", true)
            }
        }
    }

    /**
     * Inflates without attaching to the container; the fragment framework adds the returned view
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_player, container, false)
    }

    /**
     * A controller timeout of 0 keeps the controls on screen until they are hidden in code
     * (hideUI, updateLayoutForCasting, onVisibilityChange), instead of fading out after a delay.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<StyledPlayerView?>(R.id.playerView)?.setControllerVisibilityListener(this)
        requireView().findViewById<StyledPlayerView?>(R.id.playerView)?.setOnTouchListener(this)
        requireView().findViewById<StyledPlayerView?>(R.id.playerView)?.controllerShowTimeoutMs = 0
        placeHolderView = requireView().findViewById<FrameLayout>(R.id.frameLayoutPlaceHolder)

        // Touches on the lock button are routed to onTouch, which reads press and release
        // separately to measure the hold.
        requireView().findViewById<AppCompatImageButton?>(R.id.imgBtnViewLock)?.setOnTouchListener(this)

        requireView().findViewById<View?>(R.id.viewPlayWifiControl)?.setOnClickListener(this)

        requireView().findViewById<DefaultTimeBar>(R.id.exo_progress).addListener(this)
        // initView runs last because it reads views that exist only once the layout is in place.
        initView()
    }

    /**
     * The cast session is read on every start. Above API 23 the session resumes and stops in
     * onStart/onStop; at 23 and below it does so in onResume/onPause, and the two halves are kept
     * symmetric.
     */
    override fun onStart() {
        super.onStart()
        initializeCastSession()

        if (Util.SDK_INT > 23) {
            resumeVodSession()
        }
        // When the fragment returns in full screen with playback stopped, playback restarts on its
        // own.
        if (playerStatus.isFullScreen() && !playerStatus.isPlaying()){
            exoPlayer.playWhenReady = true
        }
    }

    override fun onResume() {
        super.onResume()
        playerStatus.addObserver(this)
        raiYoyoMetaData.addObserver(this)

        // When the wifi-only preference is on and the connection is mobile, a covering view is
        // shown over a streamed item; offline items are never covered. Tapping the cover runs the
        // checks in onClick again.
        if (RaiYoyoMetaData.getInstance().currentItem.type != "type_vod_offline" &&
            baseActivity.sharedPreferences.getBoolean(
                "streaming_wifi",
                false
            ) && connectionTypeIsMobile(baseActivity)) {
            requireView().findViewById<View>(R.id.viewPlayWifiControl).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.viewPlayWifiControl).visibility = View.GONE
        }

        if (Util.SDK_INT <= 23) {
            resumeVodSession()
        }
    }

    /**
     * Every periodic runnable and both observers are dropped here, so nothing posted or notified
     * touches the view while paused. startSeekRunnable is left alone here and removed in
     * onDestroy.
     */
    override fun onPause() {
        super.onPause()
        requireView().findViewById<StyledPlayerView>(R.id.playerView).keepScreenOn = false
        mainHandler.removeCallbacks(putSeekRunnable)
        mainHandler.removeCallbacks(updateCountdownRunnable)
        mainHandler.removeCallbacks(switchFullScreenVisibilityRunnable)
        mainHandler.removeCallbacks(switchLockVisibilityRunnable)
        mainHandler.removeCallbacks(lockRunnable)
        playerStatus.deleteObserver(this)
        raiYoyoMetaData.deleteObserver(this)
        if (Util.SDK_INT <= 23) {
            exoPlayer.playWhenReady = false
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            exoPlayer.playWhenReady = false
        }
    }

    /**
     * The player is released before the logger handlers are cleared, and the tracking unregister
     * uses the same not-casting condition as onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView(this)
        mainHandler.removeCallbacks(startSeekRunnable)
        releasePlayer()
        eventLogger.clearHandlers()

        if (!playerStatus.isCasting()) nielsenManager.unregister()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ComscoreManager.sendEndEvent()
    }

    /**
     * Reloads only VOD items, and only when playerStatus.player is null (nothing loaded yet, or
     * releasePlayer has run), so an ordinary start/stop does not reload a player that is already
     * prepared. A streamed VOD item also needs a non-empty URL.
     */
    private fun resumeVodSession() {
        val type = raiYoyoMetaData.currentItem.type
        if (type == "type_vod_offline") {
            if (playerStatus.player == null) {
                preInitializePlayer()
            }
        } else if (type == "type_vod") {
            if (playerStatus.player == null && !TextUtils.isEmpty(
                raiYoyoMetaData.currentItem.url
            )) {
                preInitializePlayer()
            }
        }
    }


    /**
     * Example routes: "a/b.m3u8" or "x.mp4?t=1" contain an extension and play directly; any other
     * non-blank URL goes to the presenter and comes back in resultRelinkerUrl. Offline items and
     * blank URLs use the DRM path when a license URL exists, otherwise the plain offline path.
     * Autoplay defaults to false.
     */
    private fun preInitializePlayer(playWhenReady: Boolean = false) {
        if (raiYoyoMetaData.currentItem.url.isNotBlank() && raiYoyoMetaData.currentItem.type != "type_vod_offline"){
            val url = raiYoyoMetaData.currentItem.url
            if (url.contains(".mp4") || url.contains(".m3u8")) {
                initializePlayer(url, "", "", playWhenReady)
            } else {
                presenter.retrieveRelinkerUrl(restServiceImpl, url, playWhenReady)
            }
        }

        else if (raiYoyoMetaData.currentItem.drmLicenseUrl.isNotBlank()) {
            // The result does not come back here: it comes through the observeDrmMediaItem
            // observer registered in onCreate, and only the error callback closes the player.
            activityListener?.getOfflineDrmMediaItem(raiYoyoMetaData.currentItem.id,
                raiYoyoMetaData.currentItem.offlineContentUrl,
                raiYoyoMetaData.currentItem.drmLicenseUrl)
            { onPreparePlayerError() }
        } else {
            // A null media item is not checked here; buildMediaSource then returns null and
            // initializePlayer shows the error and closes the player.
            raiYoyoMetaData.currentItem.mediaItem = activityListener?.getOfflineMediaItem(raiYoyoMetaData.currentItem.id)
            initializePlayer("", "", "", playWhenReady)
        }
    }

    /**
     * Records which item id and URL were loaded locally; update compares that id when the cast
     * state changes, to decide whether to reload. The start tracking metadata is prepared before
     * the source is built, so it is set up even when the build fails.
     */
    private fun initializePlayer(url: String, drmUrl: String, operator: String, playWhenReady: Boolean = false) {
        ComscoreManager.initContentMetadata(raiYoyoMetaData.currentItem)

        playerStatus.lastLocalItemIdLoaded = raiYoyoMetaData.currentItem.id
        playerStatus.lastLocalUrlIdLoaded = url

        val mediaSource = buildMediaSource(url, drmUrl, operator)
        if (mediaSource == null) {
            onPreparePlayerError()
        } else {
            // Attached only on the success branch, after a source exists.
            mediaSource.addEventListener(mainHandler, eventLogger)
            exoPlayer.addListener(eventLogger)

            // Prepare comes before the seek, so the seek applies to the new source.
            exoPlayer.setMediaSource(mediaSource, resetPosition)
            exoPlayer.prepare()

            // Live TV and radio jump to the default position of the stream; any other item resumes
            // at its stored startTime.
            if (raiYoyoMetaData.currentItem.type == "type_live_tv" || raiYoyoMetaData.currentItem.type == "type_live_radio"){
                exoPlayer.seekToDefaultPosition()
            }else{
                exoPlayer.seekTo(RaiYoyoMetaData.getInstance().currentItem.startTime)
            }

            // playerStatus.player is set last, after the player is attached and prepared;
            // resumeVodSession takes a non-null value to mean there is no need to reload.
            requireView().findViewById<StyledPlayerView>(R.id.playerView).player = exoPlayer
            exoPlayer.playWhenReady = playWhenReady
            playerStatus.player = exoPlayer
            // While casting, the local player is still prepared, and the cast service presenter is
            // then asked to play the same item on the receiver.
            if (playerStatus.isCasting()){
                CCServiceHelper.getInstance().mService?.presenter?.playOnChromecast(playerStatus, raiYoyoMetaData, remoteMediaClientLogger, chromeCastEventLogger)
            }
            resetPosition = false
        }
    }

    /**
     * Clearing playerStatus.player lets resumeVodSession prepare again if this state is reached
     * later.
     */
    private fun releasePlayer() {
        exoPlayer.release()
        playerStatus.player = null
    }

    /**
     * Every load failure ends here: one toast, then the host closes the player.
     */
    private fun onPreparePlayerError() {
        messageListener?.showCustomToast(getString(R.string.msg_player_generic_error))
        activityListener?.closePlayer()
    }

    /**
     * In full screen, any change in controller visibility turns the controller off, so the
     * controls stay away until showUi turns them back on.
     */
    override fun onVisibilityChange(visibility: Int) {
        if (playerStatus.isFullScreen()){
            if (requireView().findViewById<StyledPlayerView?>(R.id.playerView)?.useController == true)
                requireView().findViewById<StyledPlayerView?>(R.id.playerView)?.useController = false
        }
    }

    /**
     * Returns null only on the offline branch when no media item is stored; the streaming branch
     * always returns a source.
     */
    private fun buildMediaSource(
        url: String,
        drmUrl: String,
        operator: String
    ): MediaSource? {

        // Streaming branch: taken for a non-blank URL on any item that is not offline. The media
        // source factory depends on the URI.
        return if (url.isNotBlank() && raiYoyoMetaData.currentItem.type != "type_vod_offline") {
            val uri = Uri.parse(url)
            val mediaItem = MediaItem.fromUri(uri)
            val mediaSourceFactory = mediaDataSourceFactory.getMediaSourceFactory(uri)

            // A DRM manager is attached only when getDrmSessionManager returns one; a plain stream
            // gets none. If the DRM session reports an error, a toast is shown and the hosting
            // activity is finished.
            getDrmSessionManager(
                drmUrl,
                operator,
                {
                    Toast.makeText(requireContext(), getString(R.string.msg_player_generic_error), Toast.LENGTH_LONG).show()
                    this@PlayerFragment.activity?.let {
                        it.finish()
                    }
                })?.let { drmSessionManager ->
                mediaSourceFactory.setDrmSessionManagerProvider { drmSessionManager }
            }

            mediaSourceFactory.createMediaSource(mediaItem)
        } else {
            // Offline branch: the cache-backed factory is chosen from the stored offline content
            // URL, but the source itself is built from the media item the host activity supplied.
            val mediaSourceFactory =
                cacheDataSourceFactory.getMediaSourceFactory(Uri.parse(raiYoyoMetaData.currentItem.offlineContentUrl))
            val mediaItem = raiYoyoMetaData.currentItem.mediaItem  ?: run {
                FirebaseCrashlytics.getInstance().log("Unsupported type: MediaItem is null")
                return null
            }
            mediaSourceFactory.createMediaSource(mediaItem)
        }
    }

    /**
     * PlayerStatus notifications are all ignored while in full screen, so the spinner, countdown
     * and cast layout do not update there; metadata notifications are handled whatever the screen
     * mode.
     */
    override fun update(observable: Observable, arg: Any?) {
        if (observable is PlayerStatus){
            if (playerStatus.isFullScreen()){
                return
            }

            // A playback-state change drives the spinner and the end-of-item handling, then the
            // cast layout is refreshed.
            if (arg == "playback_state_changed"){
                updateProgress()
                updateLayoutForCasting()
            }else if(arg == "playing_state_changed"){
                // The screen stays on only while playing. Reporting and the countdown start only
                // when playback is in the ready state and the item is not live, and both stop as
                // soon as playback stops.
                requireView().findViewById<StyledPlayerView?>(R.id.playerView)?.keepScreenOn = PlayerStatus.getInstance().isPlaying
                changeInfoVisibility()
                if (playerStatus.isPlaying() && playerStatus.lastPlaybackState == Player.STATE_READY && RaiYoyoMetaData.getInstance().currentItem.type != "type_live_tv" && RaiYoyoMetaData.getInstance().currentItem.type != "type_live_radio") {
                    startSeekEvent()
                    startUpdateCountdownEvent()
                } else if (!PlayerStatus.getInstance().isPlaying) {
                    mainHandler.removeCallbacks(updateCountdownRunnable)
                    mainHandler.removeCallbacks(putSeekRunnable)
                }
                updateLayoutForCasting()
            }else if (arg == "chromecast_state_play"){
                requireView().findViewById<StyledPlayerView?>(R.id.playerView)?.hideController()
                requireView().findViewById<StyledPlayerView?>(R.id.playerView)?.useController = false
            }else if (arg == "chromecast_state_not_play") {
                // When playback returns from the receiver, the local player seeks to the stored
                // start time and follows the last known playing state.
                exoPlayer.seekTo(RaiYoyoMetaData.getInstance().currentItem.startTime)
                exoPlayer.playWhenReady = PlayerStatus.getInstance().isPlaying
                updateLayoutForCasting()
            }else if(arg == "chromecast_state"){
                // When casting ends and the item loaded locally is not the current one, the
                // metadata reloads that item, and the resulting metadata notification leads back
                // to preInitializePlayer.
                if (!playerStatus.isCasting() && playerStatus.lastLocalItemIdLoaded != raiYoyoMetaData.currentItem.id) {
                    raiYoyoMetaData.reloadCurrentItem()
                }
            }else if (arg == "chromecast_status_changed"){
                if (!playerStatus.isCasting()) {
                    exoPlayer.seekTo(RaiYoyoMetaData.getInstance().currentItem.startTime)
                    exoPlayer.playWhenReady = PlayerStatus.getInstance().isPlaying
                    updateLayoutForCasting()
                }
            }

        }else if (observable is RaiYoyoMetaData){
            if (arg == "next_item_loaded"){
                // While casting, this tag does not load locally.
                if (!playerStatus.isCasting()){
                    ChromeCastEventLogger.getInstance().mediaDataHasChanged = true
                    preInitializePlayer(playerStatus.getCastSession()==null)
                }
            }else if (arg == "ora_in_onda_loaded"){
                ChromeCastEventLogger.getInstance().mediaDataHasChanged = true
                refreshOraInOndaViewInfoPlayer()
            }else if (arg == "caldalin"){

            }else if(arg == "item_loaded_auto_play"){
                ChromeCastEventLogger.getInstance().mediaDataHasChanged = true
                preInitializePlayer(playerStatus.getCastSession()==null)
            }else if(arg == "next_item_ready"){
                //Do nothing
            }else{
                ChromeCastEventLogger.getInstance().mediaDataHasChanged = true
                preInitializePlayer()
            }
        }
    }

    /**
     * The presenter's reply to retrieveRelinkerUrl. An empty URL shows the error without closing
     * the player. A missing DRM reply turns into empty license and operator strings, which go to
     * buildMediaSource.
     */
    override fun resultRelinkerUrl(
        url: String,
        drm: DrmLicenseUrlResponse?,
        playWhenReady: Boolean
    ) {
        setLoading(false)
        if (TextUtils.isEmpty(url)){
            messageListener?.showCustomToast(getString(R.string.msg_player_generic_error))
            ChromeCastEventLogger.getInstance().videoType = ""
        }else{
            initializePlayer(url, drm?.licenceUrl ?: "", drm?.operator ?: "", playWhenReady)
        }
    }

    /**
     * When spinnerAnim is not cached yet, the call is deferred with post until the view has run,
     * then repeated with the same argument. Each call also sends a buffer start or stop tracking
     * event, even if the spinner was already in that state.
     */
    override fun setLoading(isLoading: Boolean) {
        if (spinnerAnim == null){
            requireView().findViewById<View>(R.id.viewSpinnerPlayerLoading).post {
                spinnerAnim = requireView().findViewById<View>(R.id.viewSpinnerPlayerLoading).background as AnimationDrawable
                setLoading(isLoading)
            }
            return
        }
        if (isLoading){
            requireView().findViewById<ConstraintLayout?>(R.id.spinnerPlayerRoot)?.visibility = View.VISIBLE
            spinnerAnim?.let {
                if (!it.isRunning){
                    it.start()
                }
            }

            ComscoreManager.sendBufferStartEvent()
        }else{
            requireView().findViewById<ConstraintLayout?>(R.id.spinnerPlayerRoot)?.visibility = View.INVISIBLE
            spinnerAnim?.let {
                if (it.isRunning){
                    it.stop()
                }
            }

            ComscoreManager.sendBufferStopEvent()
        }
    }

    /**
     * The presenter decides whether to report again and after what delay. The old post is removed
     * first so that only one report chain exists, and a new one is posted only while playing; once
     * paused, the loop ends until playback resumes.
     */
    override fun resultSeekEvent(scheduleSeek: Boolean, resendTime: Long) {
        if (scheduleSeek) {
            mainHandler.removeCallbacks(putSeekRunnable)
            if (playerStatus.isPlaying()) {
                mainHandler.postDelayed(putSeekRunnable, resendTime)
            }
        }
    }

    /**
     * Player view: on press while locked, only the lock hint is shown or hidden (with a hide
     * scheduled if it was hidden); while unlocked, full screen is toggled. The return is false so
     * the view still handles the touch. Lock button: while locked, the press starts the hold timer
     * and the release cancels it; example: lift at 1000 ms and nothing unlocks, hold to 3000 ms
     * and it unlocks. While unlocked, one press locks at once. Button events are consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        v?.let{
            val id = it.id
            val action = event?.action

            when(id) {
                R.id.playerView -> {
                    if (action == MotionEvent.ACTION_DOWN){
                        if (baseActivity.backLocked){
                            mainHandler.removeCallbacks(switchLockVisibilityRunnable)
                            requireView().findViewById<AppCompatTextView?>(R.id.textViewLock)?.let {
                                if (it.visibility == View.INVISIBLE){
                                    mainHandler.postDelayed(switchLockVisibilityRunnable, lockTimeVisibility)
                                }
                                switchLockVisibility()
                            }
                        }else{
                            // When the full screen button is visible, a delayed
                            // switchFullScreenVisibility is posted before the toggle.
                            mainHandler.removeCallbacks(switchFullScreenVisibilityRunnable)
                            requireView().findViewById<AppCompatImageButton?>(R.id.imgBtnFullScreen)?.let {
                                if (it.visibility == View.VISIBLE){
                                    mainHandler.postDelayed(switchFullScreenVisibilityRunnable, lockTimeVisibility)
                                }
                            }

                            if (playerStatus.isFullScreen()){
                                closeFullscreenDialog()
                            }else{
                                openFullscreenDialog()
                            }
                        }
                    }

                    return false
                }

                R.id.imgBtnViewLock -> {
                    if (action == MotionEvent.ACTION_DOWN){
                        if (baseActivity.backLocked){
                            lockPressed = true
                            mainHandler.postDelayed(lockRunnable, unlockTime)

                            requireView().findViewById<AppCompatTextView?>(R.id.textViewLock)?.let {
                                if (it.visibility != View.VISIBLE){
                                    switchLockVisibility()
                                    mainHandler.removeCallbacks(switchLockVisibilityRunnable)
                                    mainHandler.postDelayed(switchLockVisibilityRunnable, lockTimeVisibility)
                                }
                            }
                        }else{
                            toggleBackLock()
                        }
                        return true
                    }else if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL){
                        if (baseActivity.backLocked){
                            mainHandler.removeCallbacks(lockRunnable)

                            mainHandler.postDelayed(switchLockVisibilityRunnable, lockTimeVisibility)
                            lockPressed = false
                        }
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Works only while locked, and the gradient always follows the hint's visibility.
     */
    private fun switchLockVisibility() {
        if (baseActivity.backLocked){
            requireView().findViewById<AppCompatTextView?>(R.id.textViewLock)?.let {
                if(it.visibility == View.VISIBLE){
                    requireView().findViewById<View?>(R.id.player_full_gradient)?.visibility = View.INVISIBLE
                    it.visibility = View.INVISIBLE
                }else{
                    requireView().findViewById<View?>(R.id.player_full_gradient)?.visibility = View.VISIBLE
                    it.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun switchFullScreenVisibility() {

    }

    /**
     * Flips the lock flag kept on the host activity and swaps the icon and its accessibility
     * description to match. Locking shows the hint and hides it after lockTimeVisibility;
     * unlocking hides it at once. The order of the version checks matters: API 31+ uses the
     * vibrator manager, API 26–30 the effect on the plain vibrator, and older versions the
     * deprecated duration-only call; each gives a 200 ms buzz, at amplitude 10 where amplitude
     * applies.
     */
    private fun toggleBackLock() {
        if (baseActivity.backLocked){
            requireView().findViewById<AppCompatImageButton?>(R.id.imgBtnViewLock)?.let {
                it.setImageResource(R.drawable.ic_rai_player_unlocked)
                it.contentDescription = it.resources.getString(R.string.label_fullscreen_unlocked)
            }
            baseActivity.backLocked = false
            requireView().findViewById<AppCompatTextView?>(R.id.textViewLock)?.visibility = View.INVISIBLE
        }else{
            mainHandler.removeCallbacks(switchFullScreenVisibilityRunnable)
            requireView().findViewById<AppCompatImageButton?>(R.id.imgBtnViewLock)?.let {
                it.setImageResource(R.drawable.ic_rai_player_locked)
                it.contentDescription = it.resources.getString(R.string.label_fullscreen_locked)
            }
            baseActivity.backLocked = true
            requireView().findViewById<AppCompatTextView?>(R.id.textViewLock)?.visibility = View.VISIBLE
            mainHandler.postDelayed(switchLockVisibilityRunnable, lockTimeVisibility)
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            val vibratorManager = baseActivity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator = vibratorManager.defaultVibrator
            vibrator.vibrate(VibrationEffect.createOneShot(200L, 10))
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
            val vibrator = baseActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(200L, 10))
        }else{
            @Suppress("DEPRECATION")
            val vibrator = baseActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            @Suppress("DEPRECATION")
            vibrator.vibrate(200L)
        }
    }

    /**
     * For the player view, a synthetic ACTION_DOWN is built at the view's center and dispatched,
     * so it takes the same path through onTouch as a real press. The wifi cover gives an offline
     * dialog when there is no network, a toast while still on mobile data with the wifi-only
     * preference, and otherwise nothing.
     */
    override fun onClick(view: View?) {
        view?.also {
            when(it.id){
                R.id.playerView -> {
                    val centerY = (requireView().findViewById<StyledPlayerView?>(R.id.playerView) as StyledPlayerView).y + ((requireView().findViewById<StyledPlayerView?>(R.id.playerView) as StyledPlayerView).height / 2)
                    val centerX = (requireView().findViewById<StyledPlayerView?>(R.id.playerView) as StyledPlayerView).x + ((requireView().findViewById<StyledPlayerView?>(R.id.playerView) as StyledPlayerView).width / 2)
                    requireView().findViewById<StyledPlayerView?>(R.id.playerView)?.dispatchTouchEvent(MotionEvent.obtain(30000000L, 30000000L, MotionEvent.ACTION_DOWN, centerX, centerY, 0))
                }

                R.id.btnPlayWifiControl, R.id.viewPlayWifiControl -> {
                    if (RaiYoyoMetaData.getInstance().currentItem.type != "type_vod_offline" && !baseActivity.isNetworkAvailable()){
                        showDialog("msg_offline")
                    }else if (RaiYoyoMetaData.getInstance().currentItem.type != "type_vod_offline" && baseActivity.sharedPreferences.getBoolean(
                            "streaming_wifi", false) && connectionTypeIsMobile(baseActivity)){
                        messageListener?.showCustomToast(getString(R.string.msg_error_streaming_wifi))
                    }
                }
            }
        }
    }

    /**
     * The lock flag lives on the activity, so a recreated view must read it again to show the
     * right icon and hint. It also caches the spinner drawable so that setLoading does not need to
     * defer.
     */
    private fun initView() {
        if (baseActivity.backLocked){
            requireView().findViewById<AppCompatImageButton?>(R.id.imgBtnViewLock)?.setImageResource(R.drawable.ic_rai_player_locked)
            requireView().findViewById<AppCompatTextView?>(R.id.textViewLock)?.visibility = View.VISIBLE
        }else{
            requireView().findViewById<AppCompatImageButton?>(R.id.imgBtnViewLock)?.setImageResource(R.drawable.ic_rai_player_unlocked)
            requireView().findViewById<AppCompatTextView?>(R.id.textViewLock)?.visibility = View.INVISIBLE
        }

        spinnerAnim = requireView().findViewById<View>(R.id.viewSpinnerPlayerLoading).background as AnimationDrawable
    }

    /**
     * In the ended state, reporting stops, the saved seek is deleted and loading is marked "eof".
     * The player closes only when the next item has neither a URL nor a media item. Otherwise
     * resetPosition is set and the next item is loaded, and its metadata notification leads back
     * to preInitializePlayer.
     */
    private fun updateProgress() {
        when(playerStatus.lastPlaybackState){
            Player.STATE_BUFFERING -> {
                setLoading(true)
            }
            Player.STATE_READY -> {
                setImagePlaceHolderSize()
                setLoading(false)
            }
            Player.STATE_ENDED -> {
                mainHandler.removeCallbacks(putSeekRunnable)
                deleteSeek()

                RaiYoyoMetaData.getInstance().loadingStatus = "eof"
                if (TextUtils.isEmpty(RaiYoyoMetaData.getInstance().nextItem.url) && RaiYoyoMetaData.getInstance().nextItem.mediaItem == null){
                    activityListener?.closePlayer()
                }else{
                    resetPosition = true
                    RaiYoyoMetaData.getInstance().loadNextItem()
                }

            }
        }
    }

    /**
     * Full screen hides the controller and info text, shows the gradient and the lock button, and
     * tells both listeners.
     */
    private fun openFullscreenDialog() {
        hideUI()
        requireView().findViewById<View?>(R.id.player_full_gradient)?.visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageButton?>(R.id.imgBtnViewLock)?.visibility = View.VISIBLE
        parentListener?.openFullScreen()
        activityListener?.openFullScreen()
    }

    /**
     * Undoes openFullscreenDialog: it also hides the lock hint, and it tells both listeners.
     */
    private fun closeFullscreenDialog() {
        showUi()
        requireView().findViewById<View?>(R.id.player_full_gradient)?.visibility = View.INVISIBLE
        requireView().findViewById<AppCompatTextView?>(R.id.textViewLock)?.visibility = View.INVISIBLE
        requireView().findViewById<AppCompatImageButton?>(R.id.imgBtnViewLock)?.visibility = View.INVISIBLE
        parentListener?.closeFullScreen()
        activityListener?.closeFullScreen()
    }

    /**
     * A public listener set from outside, separate from the activity listener taken in onAttach;
     * both get the full screen events.
     */
    var parentListener: OnPlayerFragmentListener?= null

    /**
     * The contract the host activity must meet. Offline DRM items are requested through
     * getOfflineDrmMediaItem and delivered later as (media item, license URL) pairs to the
     * observer registered with observeDrmMediaItem.
     */
    interface OnPlayerFragmentListener {
        fun openFullScreen()
        fun closeFullScreen()
        fun closePlayer()
        fun observeDrmMediaItem(owner: LifecycleOwner, observer: androidx.lifecycle.Observer<Pair<MediaItem?, String?>>)
        fun getOfflineDrmMediaItem(
            contentItemId: String,
            contentUrl: String,
            drmLicenseUrl: String,
            notifyError: () -> Unit
        )
        fun getOfflineMediaItem(contentItemId: String): MediaItem?
    }

    /**
     * Updates the title, subtitle and artwork for the live-schedule item. Without a preview image,
     * the frame becomes the placeholder and the image is hidden; with one, the image is loaded, at
     * a size string picked by the isSmartphone resource, and becomes the placeholder. The cast
     * placeholder image is refreshed only while casting, and is cleared when there is no preview
     * path.
     */
    private fun refreshOraInOndaViewInfoPlayer() {
        val streamingItem = raiYoyoMetaData.currentItem
        requireView().findViewById<AppCompatTextView?>(R.id.textViewCurrentItemTitle)?.text = streamingItem.title
        requireView().findViewById<AppCompatTextView?>(R.id.textViewCurrentItemSubtitle)?.text = streamingItem.subtitle

        if (TextUtils.isEmpty(streamingItem.imgPreviewPath)) {
            placeHolderView = requireView().findViewById<FrameLayout>(R.id.frameLayoutPlaceHolder)
            requireView().findViewById<AppCompatImageView?>(R.id.imageCurrentItem)?.visibility = View.GONE
        } else {
            val imageSize = if (resources.getBoolean(R.bool.isSmartphone)) "402x-" else "1025x-"
            requireView().findViewById<AppCompatImageView?>(R.id.imageCurrentItem)
                ?.loadImage(baseActivity.applicationContext, streamingItem.imgPreviewPath, imageSize)
            requireView().findViewById<FrameLayout?>(R.id.frameLayoutPlaceHolder)?.visibility = View.GONE
            placeHolderView = requireView().findViewById<AppCompatImageView>(R.id.imageCurrentItem)
        }
        changeInfoVisibility()
        if (playerStatus.isCasting()) {
            if (raiYoyoMetaData.currentItem.imgPreviewPath != "") {
                val imageSize = if (resources.getBoolean(R.bool.isSmartphone)) "402x-" else "1025x-"
                requireView().findViewById<AppCompatImageView?>(R.id.imgChromecastPlaceHolder)
                    ?.loadImage(baseActivity.applicationContext,raiYoyoMetaData.currentItem.imgPreviewPath, imageSize)
            } else {
                requireView().findViewById<AppCompatImageView?>(R.id.imgChromecastPlaceHolder)?.setImageResource(0)
            }
        }
    }

    /**
     * Public: hides both placeholders, sets the texts, tracks the page only when the current id is
     * not empty, and refreshes the cast image while casting.
     */
    fun refreshViewInfoWatchPlayer() {
        requireView().findViewById<AppCompatImageView?>(R.id.imageCurrentItem)?.visibility = View.GONE
        requireView().findViewById<FrameLayout?>(R.id.frameLayoutPlaceHolder)?.visibility = View.GONE

        requireView().findViewById<AppCompatTextView?>(R.id.textViewCurrentItemTitle)?.text =
            raiYoyoMetaData.currentItem.title
        requireView().findViewById<AppCompatTextView?>(R.id.textViewCurrentItemSubtitle)?.text =
            raiYoyoMetaData.currentItem.subtitle

        if (RaiYoyoMetaData.getInstance().currentItem.id != ""){
            baseActivity.caldalinManager.trackPage(this, buildPageCategories(), buildPageParameters(), "/guarda" + RaiYoyoMetaData.getInstance().currentItem.pathId)
        }
        if (playerStatus.isCasting()) {
            if (raiYoyoMetaData.currentItem.imgPreviewPath != "") {
                val imageSize = if (resources.getBoolean(R.bool.isSmartphone)) "402x-" else "1025x-"
                requireView().findViewById<AppCompatImageView?>(R.id.imgChromecastPlaceHolder)?.loadImage(baseActivity.applicationContext, raiYoyoMetaData.currentItem.imgPreviewPath, imageSize)
            } else {
                requireView().findViewById<AppCompatImageView?>(R.id.imgChromecastPlaceHolder)?.setImageResource(0)
            }
        }
    }

    /**
     * Offline, it retries every 30000 ms; while a seek delete is pending, it retries every 3000
     * ms. Otherwise, when the player reports a negative (unknown) duration, both values come from
     * the metadata instead: duration from the item, position from its startTime. The presenter's
     * reply in resultSeekEvent then drives the later reports.
     */
    private fun startSeekEvent() {
        val applicationContext = baseActivity.applicationContext
        if (applicationContext.isNetworkAvailable()) {
            if (deleteInProgress) {
                mainHandler.removeCallbacks(startSeekRunnable)
                mainHandler.postDelayed(startSeekRunnable, retryFirstSeekEventShort)
            } else {
                var duration: Long = if (exoPlayer.duration < 0) {
                    raiYoyoMetaData.currentItem.duration
                } else {
                    exoPlayer.duration
                }
                var currentPosition: Long = if (exoPlayer.duration < 0) {
                    raiYoyoMetaData.currentItem.startTime
                } else {
                    exoPlayer.currentPosition
                }

                presenter.putSeekEvent(restServiceImpl, currentPosition, duration)
                presenter.putLastViewed(restServiceImpl)
            }
        } else {
            mainHandler.removeCallbacks(startSeekRunnable)
            mainHandler.postDelayed(startSeekRunnable, retryFirstSeekEvent)
        }
    }

    /**
     * The removal first keeps a single countdown chain even when playback starts twice in a row.
     */
    private fun startUpdateCountdownEvent() {
        mainHandler.removeCallbacks(updateCountdownRunnable)
        mainHandler.postDelayed(updateCountdownRunnable, 1000)
    }

    private fun hideInfos() {
        requireView().findViewById<AppCompatTextView?>(R.id.textViewCurrentItemTitle)?.visibility = View.GONE
        requireView().findViewById<AppCompatTextView?>(R.id.textViewCurrentItemSubtitle)?.visibility = View.GONE
    }

    private fun showInfos() {
        requireView().findViewById<AppCompatTextView?>(R.id.textViewCurrentItemTitle)?.visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView?>(R.id.textViewCurrentItemSubtitle)?.visibility = View.VISIBLE
    }

    /**
     * Turning the controller off as well keeps a tap from bringing it back.
     */
    private fun hideUI() {
        requireView().findViewById<StyledPlayerView?>(R.id.playerView)?.hideController()
        requireView().findViewById<StyledPlayerView?>(R.id.playerView)?.useController = false
        hideInfos()
    }

    private fun showUi() {
        requireView().findViewById<StyledPlayerView?>(R.id.playerView)?.showController()
        requireView().findViewById<StyledPlayerView?>(R.id.playerView)?.useController = true
        showInfos()
    }

    /**
     * Does nothing unless Play services reports status 0. A session that is already connected
     * marks the status as casting and playing and starts the cast service. Listeners are added on
     * every call. Any exception is sent to Crashlytics along with the services status and API
     * level, and a failure while logging is swallowed.
     */
    private fun initializeCastSession() {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(baseActivity) != 0) {
            return
        }
        try {
            context?.let {
                val mCastContext = CastContext.getSharedInstance(it)
                val mSessionManager = mCastContext.sessionManager
                val castState = mCastContext.castState

                playerStatus.castSession = mSessionManager.currentCastSession

                playerStatus.castSession?.let { session -> if (session.isConnected) {
                    playerStatus.isCasting = true
                    playerStatus.sendInitFromChromecast = false
                    playerStatus.isPlaying = true
                    CCServiceHelper.getInstance().start()
                }}

                playerStatus.castState = castState

                mSessionManager.addSessionManagerListener(ChromeCastEventLogger.getInstance(), CastSession::class.java)

                mCastContext.addCastStateListener(ChromeCastStateListener.getInstance())
            }
        } catch (ex: Exception) {
            try {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.recordException(ex)
                crashlytics.log("GoogleApiAvailability: " + GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                    RaiYoyoApplication.getInstance()) + " - API_VERSION: " + Build.VERSION.SDK_INT +" - GOOGLE_PLAY_SERVICES_VERSION_CODE: " + GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Public: hides the time bar entirely, so it takes no layout space.
     */
    fun hideProgress() {
        requireView().findViewById<DefaultTimeBar>(R.id.exo_progress).visibility = View.GONE
    }

    /**
     * Both page-tracking maps are empty, so trackPage in refreshViewInfoWatchPlayer receives no
     * extra parameters or categories.
     */
    override fun buildPageParameters(): Map<Int, String> {
        return HashMap()
    }

    override fun buildPageCategories(): Map<Int, String> {
        return HashMap()
    }

    /**
     * A session that exists and is not disconnected counts as casting here: the local controls are
     * disabled and the cast placeholder shows the item's preview. Otherwise the controls come back
     * and the placeholder is removed.
     */
    private fun updateLayoutForCasting() {
        if (playerStatus.castSession != null && !playerStatus.castSession!!.isDisconnected) {
            requireView().findViewById<StyledPlayerView?>(R.id.playerView)?.hideController()
            requireView().findViewById<StyledPlayerView?>(R.id.playerView)?.useController = false
            requireView().findViewById<FrameLayout?>(R.id.chromecastPlaceHolder)?.visibility = View.VISIBLE
            val imageSize = if (resources.getBoolean(R.bool.isSmartphone)) "402x-" else "1025x-"
            requireView().findViewById<AppCompatImageView?>(R.id.imgChromecastPlaceHolder)?.loadImage(baseActivity.applicationContext, raiYoyoMetaData.currentItem.imgPreviewPath, imageSize)
        } else {
            requireView().findViewById<StyledPlayerView?>(R.id.playerView)?.showController()
            requireView().findViewById<StyledPlayerView?>(R.id.playerView)?.useController = true
            requireView().findViewById<FrameLayout?>(R.id.chromecastPlaceHolder)?.visibility = View.GONE
        }
    }

    /**
     * Sizes the black image to the player view; the layout params are reassigned only when width
     * or height differ, so an unchanged size triggers no new layout.
     */
    private fun setImagePlaceHolderSize() {
        if (requireView().findViewById<AppCompatImageView>(R.id.imgBlackScreen).height != requireView().findViewById<StyledPlayerView>(R.id.playerView).height || requireView().findViewById<AppCompatImageView>(R.id.imgBlackScreen).width != requireView().findViewById<StyledPlayerView>(R.id.playerView).width) {
            val params = requireView().findViewById<AppCompatImageView>(R.id.imgBlackScreen).layoutParams
            params.height = requireView().findViewById<StyledPlayerView>(R.id.playerView).height
            params.width = requireView().findViewById<StyledPlayerView>(R.id.playerView).width
            requireView().findViewById<AppCompatImageView>(R.id.imgBlackScreen).layoutParams = params
        }
    }

    /**
     * The host must implement both interfaces, or attaching throws; the listener check runs first.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnPlayerFragmentListener){
            activityListener = context
        }else{
            throw RuntimeException("$context must implement OnPlayerFragmentListener")
        }

        if (context is FragmentMessageListener){
            this.messageListener = context
        }else{
            throw RuntimeException("$context must implement FragmentMessageListener")
        }
    }

    /**
     * Marks loading as "eof" and drops the activity listener, so later safe calls are skipped.
     */
    override fun onDetach() {
        super.onDetach()
        raiYoyoMetaData.loadingStatus = "eof"
        activityListener = null
    }

    /**
     * Returns early in layouts without the right placeholder. Info texts are hidden in full screen
     * and shown otherwise. Live TV hides its placeholder while playing and shows it when stopped;
     * live radio always shows it; both hide the remaining time, which VOD items always show.
     */
    private fun changeInfoVisibility() {
        if (requireView().findViewById<View?>(R.id.rightPlaceHolder) == null) return

        if (playerStatus.isFullScreen()) {
            requireView().findViewById<View?>(R.id.shadowInfoPlayer)?.visibility = View.INVISIBLE
            requireView().findViewById<AppCompatTextView?>(R.id.textViewCurrentItemSubtitle)?.visibility = View.INVISIBLE
            requireView().findViewById<AppCompatTextView?>(R.id.textViewCurrentItemTitle)?.visibility = View.INVISIBLE
        } else {
            requireView().findViewById<View?>(R.id.shadowInfoPlayer)?.visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView?>(R.id.textViewCurrentItemSubtitle)?.visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView?>(R.id.textViewCurrentItemTitle)?.visibility = View.VISIBLE
        }

        if (playerStatus.isPlaying()) {
            when (RaiYoyoMetaData.getInstance().currentItem.type) {
                "type_live_tv" -> {
                    placeHolderView?.visibility = View.INVISIBLE
                    requireView().findViewById<View?>(R.id.rightPlaceHolder)?.visibility = View.INVISIBLE
                    requireView().findViewById<AppCompatTextView?>(R.id.textViewRemainingTime)?.visibility = View.GONE
                }

                "type_live_radio" -> {
                    placeHolderView?.visibility = View.VISIBLE
                    requireView().findViewById<AppCompatTextView?>(R.id.textViewRemainingTime)?.visibility = View.GONE
                    requireView().findViewById<View?>(R.id.rightPlaceHolder)?.visibility = View.INVISIBLE
                }

                else -> {
                    requireView().findViewById<View?>(R.id.rightPlaceHolder)?.visibility = View.GONE
                    requireView().findViewById<AppCompatTextView?>(R.id.textViewRemainingTime)?.visibility = View.VISIBLE
                }
            }
        } else {
            when (RaiYoyoMetaData.getInstance().currentItem.type) {
                "type_live_tv" -> {
                    placeHolderView?.visibility = View.VISIBLE
                    requireView().findViewById<View?>(R.id.rightPlaceHolder)?.visibility = View.INVISIBLE
                    requireView().findViewById<AppCompatTextView?>(R.id.textViewRemainingTime)?.visibility = View.GONE
                }

                "type_live_radio" -> {
                    placeHolderView?.visibility = View.VISIBLE
                    requireView().findViewById<AppCompatTextView?>(R.id.textViewRemainingTime)?.visibility = View.GONE
                    requireView().findViewById<View?>(R.id.rightPlaceHolder)?.visibility = View.INVISIBLE
                }

                else -> {
                    requireView().findViewById<View?>(R.id.rightPlaceHolder)?.visibility = View.GONE
                    requireView().findViewById<AppCompatTextView?>(R.id.textViewRemainingTime)?.visibility = View.VISIBLE
                }
            }
        }
    }
    /**
     * The flag is cleared on both success and failure, so startSeekEvent's 3000 ms retries always
     * end once the request finishes.
     */
    private fun deleteSeek() {
        deleteInProgress = true
        User.getInstance().deleteSeek(RaiYoyoMetaData.getInstance().currentItem.id, object : OperationResult<Int> {
            override fun onSuccess(objects: Int, otherParam: Any?) {
                deleteInProgress = false
            }

            override fun onFailure(objects: GenericErrorResponse) {
                deleteInProgress = false
            }
        })
    }

    override fun onScrubStart(timeBar: TimeBar, position: Long) {

    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {

    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {

    }
}
