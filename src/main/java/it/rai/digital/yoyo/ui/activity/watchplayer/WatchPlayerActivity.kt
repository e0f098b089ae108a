/*
 * Runs a video player screen with a horizontal carousel of season, related or downloaded items,
 * picking the mode from intent extras in inputItemDispatcher and loading content through the
 * injected presenter. The presenter answers through resultVideoItem, seekChecked,
 * resultRelatedList and resultNextRelatedLoaded, and these hand playback metadata to the shared
 * RaiYoyoMetaData. That object and PlayerStatus notify update while the activity is resumed, which
 * refreshes the carousel and queues the following item through prepareNextEpisode. On smartphones
 * a drag or tap on a handle view moves layout guidelines to expand or collapse the carousel,
 * pausing and resuming the player. On other layouts a seek bar and two buttons drive the music
 * stream volume, with a ContentObserver keeping the bar in step, while spring animations slide the
 * controls in and a cast button follows the Cast state.
 */
package it.rai.digital.yoyo.ui.activity.watchplayer

import android.content.Context
import android.database.ContentObserver
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.domainmodel.RelatedEntity
import it.rai.digital.yoyo.domainmodel.VideoEntity
import it.rai.digital.yoyo.domainmodel.searchById
import it.rai.digital.yoyo.download.model.RaiDownloadItem
import it.rai.digital.yoyo.observable.PlayerStatus
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.tracking.comscore.ComscoreManager
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.adapter.RelatedAdapter
import it.rai.digital.yoyo.ui.adapter.RelatedOfflineAdapter
import it.rai.digital.yoyo.ui.adapter.VodPlayerAdapter
import it.rai.digital.yoyo.ui.fragment.player.PlayerFragment
import it.rai.digital.yoyo.ui.fragment.wheel.CharactersWheelFragment
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.isNetworkAvailable
import it.rai.digital.yoyo.utils.springFadeIn
import it.rai.digital.yoyo.utils.springFadeOut
import it.rai.digital.yoyo.utils.springTranslationX

import kotlinx.android.synthetic.main.activity_watch_player.*
import kotlinx.android.synthetic.main.view_loading_avatar.*

import java.util.Observable

import javax.inject.Inject

import kotlin.math.roundToInt

/**
 * Acts as the presenter's view and as listener for clicks, touches, carousel selections, the
 * volume seek bar and the player fragment, so most behaviour enters through the overrides below.
 */
class WatchPlayerActivity  : BaseActivity(), WatchPlayerContract.View, View.OnClickListener, View.OnTouchListener,
    RelatedAdapter.ItemSelectionInterface, RelatedOfflineAdapter.ItemSelectionOfflineInterface,
    SeekBar.OnSeekBarChangeListener, PlayerFragment.OnPlayerFragmentListener {

    /**
     * Filled by the activity component in onCreate; attachView, inputItemDispatcher and every
     * later presenter call need this to be injected first.
     */
    @Inject
    lateinit var presenter: WatchPlayerContract.Presenter

    /**
     * Shared metadata holder for the current and next item; this activity observes it between
     * onResume and onPause and reads currentItem.id to match carousel positions.
     */
    @Inject
    lateinit var raiYoyoMetaData: RaiYoyoMetaData

    /**
     * Shared playback state (casting, full screen, playing); observed for cast status changes and
     * written by openFullScreen and closeFullScreen.
     */
    @Inject
    lateinit var playerStatus: PlayerStatus

    /**
     * System audio service, used only for the STREAM_MUSIC volume read by the seek bar and written
     * by the volume buttons.
     */
    private lateinit var audioManager: AudioManager
    /**
     * Set only on non-smartphone layouts; onDestroy unregisters it only when it is non-null.
     */
    private var settingsContentObserver: SettingsContentObserver? = null
    /**
     * Horizontal, non-reversed manager for the carousel, created in onCreate.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Display size in pixels, filled once in onCreate; x serves as the off-screen edge for
     * right-side controls and the wheel close button, y as the carousel's start position and, on
     * smartphones, its height base.
     */
    private val point = Point()
    /**
     * Created only in the smartphone branch of onCreate; onTouch reads it first, so it must exist
     * before any view routes touches to this activity.
     */
    private lateinit var gestureDetector: GestureDetector
    /**
     * Resume position from the "key_resume_play" extra; resultVideoItem treats 0 and -1 as no
     * position and resets it to 0 after use, so only the first loaded item starts there.
     */
    private var startTime = 0L
    /**
     * Latest list of related entities, set from the season extra or from resultRelatedList.
     */
    private var arrayListElement: ArrayList<RelatedEntity>? = null
    /**
     * Recorded by setPlay when opening the panel pauses playback; contractRelatedTap resumes only
     * if this was true and the same item id is still current.
     */
    private var previousPlayerStatus = false
    private var previousIdInPlaying = "-1"

    //for animations
    val mainHanlder = Handler(Looper.getMainLooper())
    /**
     * Positions and widths of the side controls captured by startEnterElementsAnimation; they stay
     * at -1 until that has run, and expand and contract spring the controls away from and back to
     * them.
     */
    private var imgPlayerBackXStart = -1f
    private var imgPlayerBackWidth = -1f
    private var imgPlayerPreviousXStart = -1f
    private var imgPlayerPreviousWidth = -1f
    private var imgPlayerNextXStart = -1f
    private var imgPlayerNextWidth = -1f
    private var mediaRouteButtonPlayerXStart = -1f
    private var mediaRouteButtonPlayerWidth = -1f
    /**
     * Carousel Y position captured when the entry animation starts; it is the spring's final
     * value.
     */
    private var recyclerViewAnimYStart = -1f
    /**
     * One of the companion's mode keys, set by inputItemDispatcher; while it matches none of them,
     * loadSelectedItem and the next-item logic do nothing.
     */
    private var selectedManagementType = ""
    private lateinit var linearSmoothScroller: LinearSmoothScroller
    /**
     * Makes flings on the carousel settle with one item snapped into place.
     */
    private val linearSnapHelper = LinearSnapHelper()

    /**
     * Fades played on the collapse handle when the panel opens and closes.
     */
    private lateinit var fadeIn: Animation
    private lateinit var fadeOut: Animation

    /**
     * Divisor for the wheel close button's slide distance; on a 1080 px wide display it slides
     * from 1080 / 3 = 360 px right of its place.
     */
    private val transitionInOutButtonFactor = 3

    /**
     * Y of the last applied drag step, set by GestureListener.onDown; lastDelta is oldYPos minus
     * the latest Y, so it is positive when the finger moved up.
     */
    private var oldYPos = -1f
    private var lastDelta = -1f
    /**
     * Pixel dead zone for dragging; each move that goes more than 5 px past oldYPos shifts every
     * guide by 0.005.
     */
    private val offset = 5f
    /**
     * Whether casting was active when the activity was paused; onPostResume reads and clears it.
     */
    private var ccActiveBeforeBackground = false


    /**
     * Keys for the four ways the screen can be opened; they are compared with
     * selectedManagementType throughout.
     */
    companion object {
        const val TYPE_MANAGEMENT_RELATED = "type_management_related"
        const val TYPE_MANAGEMENT_SEASON = "type_management_season"
        const val TYPE_MANAGEMENT_RANDOM_EPISODE = "type_management_random_episode"

        const val TYPE_MANAGEMENT_OFFLINE= "type_management_offline"
    }

    /*****************************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base activity must be created before the layout is set and its view model used for
        // injection.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_watch_player)
        audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Caches the loading avatar's frame animation for setLoading, which retries after a post
        // when this is still null.
        spinnerAnim = viewAvatarLoading.background as AnimationDrawable

        // Loaded once and reused for every expand and collapse of the related panel.
        fadeIn = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in)
        fadeOut = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_out)

        //connect elements to click listener
        setVisibilityAnimatedElements(View.INVISIBLE)
        // The controls were just hidden, which also shows the loading avatar; they reappear when
        // startEnterElementsAnimation runs. Back, next and previous clicks all route to onClick.
        imgPlayerBack.setOnClickListener(this)
        imgPlayerNext.setOnClickListener(this)
        imgPlayerPrevious.setOnClickListener(this)


        // A resource flag picks between the smartphone layout, with a draggable related panel, and
        // the other layout, with volume controls; the volume views are reached with safe calls.
        val isSmartphone = getResources().getBoolean(R.bool.isSmartphone);
        if(!isSmartphone) {

            imgPlayerVolumeMin?.setOnClickListener(this)
            imgPlayerVolumeMax?.setOnClickListener(this)
            // The bar's max equals the stream's max index, so progress maps one to one onto a
            // volume step.
            seekPlayerVolume?.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

            //init seekBar for volume and music
            seekPlayerVolume?.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            //listener observer for changing on seek
            seekPlayerVolume?.setOnSeekBarChangeListener(this)
            //observe if seek on system changed
            settingsContentObserver = SettingsContentObserver(Handler(Looper.getMainLooper()), this)
            // Watches all of Settings.System and its descendants, so any system setting change,
            // volume included, calls checkSeekVolume on the main thread.
            applicationContext.contentResolver.registerContentObserver(
                Settings.System.CONTENT_URI, true,
                settingsContentObserver!!
            )
        }


        // Injection must happen before attachView and inputItemDispatcher use the lateinit
        // presenter and metadata; if the component is null, the first access to them throws
        // UninitializedPropertyAccessException.
        if (baseActivityViewModel.getActivityComponent() != null) {
            baseActivityViewModel.getActivityComponent()?.inject(this)
        }

        /*
         * Attach to the presenter
         **/
        presenter.attachView(this)

        // The carousel scrolls sideways and the snap helper doubles as its fling listener.
        linearLayoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewRelated.layoutManager = linearLayoutManager
        linearSnapHelper.attachToRecyclerView(recyclerViewRelated)
        recyclerViewRelated.onFlingListener = linearSnapHelper
        linearSmoothScroller = LinearSmoothScroller(applicationContext)

        // Fills point with the display size, which the height rule below and every enter and exit
        // animation read.
        windowManager.defaultDisplay.getSize(point)
        if (isSmartphone) {

            // Only smartphones get the drag handle: the detector handles taps and the initial down
            // event, and onTouch handles the dragging itself.
            gestureDetector = GestureDetector(applicationContext, GestureListener(this))
            viewExpandRelated?.setOnTouchListener(this)
            viewExpandRelated?.visibility = View.VISIBLE

            val params =
                recyclerViewRelated.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
            // The carousel height is 30% of the screen height; for point.y = 1920 that is 1920 *
            // 0.2 * 1.5 = 576 px.
            params.height = ((point.y * 0.2) * 1.5).roundToInt()
            recyclerViewRelated.layoutParams = params
        }


        // Runs after the presenter is attached and the carousel is configured, because it may set
        // an adapter and call the presenter at once.
        inputItemDispatcher()

        // Pushes whatever metadata is already current into the player fragment's info view.
        updateMetadataIntoPlayer()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Binds the route button to the Cast framework; setupCastButton later decides whether it
        // is shown and which icon it uses.
        CastButtonFactory.setUpMediaRouteButton(this, mediaRouteButtonPlayer);

    }

    /**
     * Observers are registered only while resumed, so notifications sent in the background are
     * missed; onPostResume resynchronises from the current state.
     */
    override fun onResume() {
        super.onResume()
        raiYoyoMetaData.addObserver(this)
        playerStatus.addObserver(this)

    }

    /**
     * If casting is active, the carousel and player info are refreshed. If casting ended while
     * paused, the current item is reloaded locally when the local player last loaded a different
     * id.
     */
    override fun onPostResume() {
        super.onPostResume()
        if (playerStatus.isCasting) {
            notifyDataSetChangedWithCheck()
            updateMetadataIntoPlayer()
        } else if (ccActiveBeforeBackground && !playerStatus.isCasting) {
            ccActiveBeforeBackground = false

            //per riprendere il player locale dopo essere usciti da chromecast con play+pause, oppure con droag window del player
            if (playerStatus.lastLocalItemIdLoaded != raiYoyoMetaData.currentItem.id) {
                raiYoyoMetaData.reloadCurrentItem()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Captures the cast state before leaving, so onPostResume can tell that casting ended in
        // between.
        ccActiveBeforeBackground = playerStatus.isCasting

        raiYoyoMetaData.deleteObserver(this)
        playerStatus.deleteObserver(this)
    }


    /*****************************************************************/
    override fun onDestroy() {
        super.onDestroy()
        // Drops pending delayed posts, such as the 500 ms entry animation and list refreshes, so
        // they never run against a destroyed activity.
        mainHanlder.removeCallbacksAndMessages(null)
        //detach presenter
        presenter.detachView(this)
        // Pairs with the registration in onCreate, which only happened on non-smartphone layouts.
        if (settingsContentObserver != null) {
            applicationContext.contentResolver.unregisterContentObserver(settingsContentObserver!!)
        }
    }


    /**
     * Each touch first goes to the gesture detector; events it consumes, such as the down event
     * (onDown returns true) or a single tap, stop here, and the rest fall through to the drag
     * logic.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (gestureDetector.onTouchEvent(event)) {
            return true
        }

        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // The main guide sits at 0.8 when collapsed and 0.5 when expanded. On release the
                // panel follows the last drag direction unless it is already at that end; with no
                // direction it snaps by position, so a release at 0.7 collapses and one at 0.6
                // expands. Expanding is skipped in full screen.
                val guidePercent =
                    (guidelineHorizontalDraggable80?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).guidePercent
                if (lastDelta > 0 && guidePercent != 0.5f) {
                    if(!PlayerStatus.getInstance().isFullScreen) expandRelatedTap()
                } else if (lastDelta < 0 && guidePercent != 0.8f) {
                    contractRelatedTap()
                } else {
                    if (guidePercent > 0.65f) {
                        contractRelatedTap()
                    } else {
                        if(!PlayerStatus.getInstance().isFullScreen) expandRelatedTap()
                    }
                }
            }

            // lastDelta keeps the direction of the latest move even when the move is inside the
            // dead zone and nothing is applied.
            MotionEvent.ACTION_MOVE -> {
                lastDelta = oldYPos - event.y
                // Upward drag past the dead zone widens the player one step: the three horizontal
                // guides and the 15 and 05 guides go down by 0.005, and the 85 and 95 guides go up
                // by 0.005, while the main guide is still above 0.5.
                if (event.y < oldYPos - offset) {
                    val guidelineHorizontalDraggable80Percent =
                        (guidelineHorizontalDraggable80?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).guidePercent

                    val guidelineHorizontalDraggable120 =
                        (guidelineHorizontalDraggable120?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).guidePercent

                    val guidelineHorizontalDraggable13 =
                        (guidelineHorizontalDraggable13?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).guidePercent

                    val guidelineVerticalDraggable15 =
                        (guidelineVerticalDraggable15?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).guidePercent

                    val guidelineVerticalDraggable85 =
                        (guidelineVerticalDraggable85?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).guidePercent

                    val guidelineVerticalDraggable05 =
                        (guidelineVerticalDraggable05?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).guidePercent

                    val guidelineVerticalDraggable95 =
                        (guidelineVerticalDraggable95?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).guidePercent

                    // Going from 0.8 to 0.5 takes 60 steps, and since oldYPos only advances on an
                    // applied step, each step needs a further 5 px or more of finger travel.
                    if (guidelineHorizontalDraggable80Percent > 0.5f) {

                        // Cloning the live constraints keeps every other constraint and only moves
                        // the guides named below.
                        val set = ConstraintSet()
                        set.clone(watchPlayerRoot as androidx.constraintlayout.widget.ConstraintLayout)
                        set.setGuidelinePercent(
                            R.id.guidelineHorizontalDraggable80,
                            guidelineHorizontalDraggable80Percent - (0.005f)
                        )

                        set.setGuidelinePercent(
                            R.id.guidelineHorizontalDraggable120,
                            guidelineHorizontalDraggable120 - (0.005f)
                        )

                        set.setGuidelinePercent(
                            R.id.guidelineHorizontalDraggable13,
                            guidelineHorizontalDraggable13 - (0.005f)
                        )

                        set.setGuidelinePercent(
                            R.id.guidelineVerticalDraggable15,
                            guidelineVerticalDraggable15 - (0.005f)
                        )
                        set.setGuidelinePercent(
                            R.id.guidelineVerticalDraggable85,
                            guidelineVerticalDraggable85 + (0.005f)
                        )
                        set.setGuidelinePercent(
                            R.id.guidelineVerticalDraggable05,
                            guidelineVerticalDraggable05 - (0.005f)
                        )
                        set.setGuidelinePercent(
                            R.id.guidelineVerticalDraggable95,
                            guidelineVerticalDraggable95 + (0.005f)
                        )

                        // Applied without a transition, so each step jumps at once and the steps
                        // together follow the finger.
                        set.applyTo(watchPlayerRoot as androidx.constraintlayout.widget.ConstraintLayout)


                        // Updated only when a step is applied, so the next step needs another full
                        // offset of travel.
                        oldYPos = event.y
                    }
                } else if (event.y > oldYPos + offset) {
                    val guidelineHorizontalDraggable80Percent =
                        (guidelineHorizontalDraggable80?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).guidePercent

                    val guidelineHorizontalDraggable120 =
                        (guidelineHorizontalDraggable120?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).guidePercent

                    val guidelineHorizontalDraggable13 =
                        (guidelineHorizontalDraggable13?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).guidePercent

                    val guidelineVerticalDraggable15 =
                        (guidelineVerticalDraggable15?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).guidePercent

                    val guidelineVerticalDraggable85 =
                        (guidelineVerticalDraggable85?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).guidePercent

                    val guidelineVerticalDraggable05 =
                        (guidelineVerticalDraggable05?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).guidePercent

                    val guidelineVerticalDraggable95 =
                        (guidelineVerticalDraggable95?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).guidePercent


                    // Stops at the collapsed position; for example, from 0.795 one more step gives
                    // 0.8, and further downward moves change nothing.
                    if (guidelineHorizontalDraggable80Percent < 0.8f) {

                        val set = ConstraintSet()
                        set.clone(watchPlayerRoot as androidx.constraintlayout.widget.ConstraintLayout)
                        set.setGuidelinePercent(
                            R.id.guidelineHorizontalDraggable80,
                            guidelineHorizontalDraggable80Percent + (0.005f)
                        )

                        set.setGuidelinePercent(
                            R.id.guidelineHorizontalDraggable120,
                            guidelineHorizontalDraggable120 + (0.005f)
                        )

                        set.setGuidelinePercent(
                            R.id.guidelineHorizontalDraggable13,
                            guidelineHorizontalDraggable13 + (0.005f)
                        )

                        set.setGuidelinePercent(
                            R.id.guidelineVerticalDraggable15,
                            guidelineVerticalDraggable15 + (0.005f)
                        )
                        set.setGuidelinePercent(
                            R.id.guidelineVerticalDraggable85,
                            guidelineVerticalDraggable85 - (0.005f)
                        )
                        set.setGuidelinePercent(
                            R.id.guidelineVerticalDraggable05,
                            guidelineVerticalDraggable05 + (0.005f)
                        )
                        set.setGuidelinePercent(
                            R.id.guidelineVerticalDraggable95,
                            guidelineVerticalDraggable95 - (0.005f)
                        )

                        set.applyTo(watchPlayerRoot as androidx.constraintlayout.widget.ConstraintLayout)

                        oldYPos = event.y

                    }
                }
            }
        }

        // Move and up events the detector did not consume are reported as unhandled.
        return false
    }

    /**
     * Handles back, next, previous, the two volume buttons, the wheel close button and the
     * out-of-region overlay; any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            imgPlayerBack.id -> {
                // Sets the metadata loading status to "eof" before finishing, as goToPrevious and
                // goToNext also do before switching item.
                raiYoyoMetaData.setLoadingStatus("eof")
                finish()
            }
            imgPlayerPrevious.id -> goToPrevious()
            imgPlayerNext.id -> goToNext()
            // Setting progress also fires onProgressChanged, which writes the same value, so the
            // stream ends at 0 either way.
            R.id.imgPlayerVolumeMin -> {
                seekPlayerVolume?.progress = 0
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    0,
                    AudioManager.FLAG_PLAY_SOUND
                )
            }
            R.id.imgPlayerVolumeMax -> {
                // Read again here rather than taken from the bar, so the stream and the bar both
                // end at the stream's current maximum.
                val maxVolume: Int = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                seekPlayerVolume?.progress = maxVolume
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    maxVolume,
                    AudioManager.FLAG_PLAY_SOUND
                )
            }

            // Fades the wheel background and slides its close button out, then asks the wheel
            // fragment, if present, to close.
            R.id.imgWheelClose -> {
                closeWheelBkg()
                (supportFragmentManager.findFragmentById(R.id.charactersWheelFragment) as? CharactersWheelFragment)?.closeWheel()
            }
            // The overlay shown by seekChecked for blocked content repeats the region message when
            // tapped and does nothing else.
            viewPlayOutItalyControl.id -> {
                val toast = Toast(this@WatchPlayerActivity)
                val inflater: LayoutInflater = layoutInflater
                customLayout(
                    toast, inflater, 0,
                    User.getInstance().outOfItalyMsg
                )
                return
            }
        }
    }

    /**
     * Presenter messages use the same custom toast layout as the region notice.
     */
    override fun showToast(message: String) {
        val toast = Toast(applicationContext)
        val inflater: LayoutInflater = layoutInflater
        customLayout(
            toast, inflater, 0,
            message
        )
    }

    /*****************************************************************/
    override fun resultVideoItem(videoEntity: VideoEntity, isFirstLoading: Boolean) {

        //if we are from the related module then get the related list for the current loaded item
        if (selectedManagementType == TYPE_MANAGEMENT_RELATED && isFirstLoading) {
            // In related mode the first loaded item's related list is fetched, and
            // resultRelatedList then builds the carousel and runs the entry animation; in
            // random-episode mode there is no carousel, so the entry animation is posted directly.
            presenter.loadWatchRelatedList(
                getRestServiceImpl(),
                videoEntity,
                true
            )
        } else if (selectedManagementType == TYPE_MANAGEMENT_RANDOM_EPISODE && isFirstLoading) {
            mainHanlder.postDelayed({ startEnterElementsAnimation() }, 500)
        }


        //se abbiamo uno start time generico o non esiste non ha senso controllare il progress in localSeek
        if (startTime != 0L && startTime != -1L) {
            // An explicit resume position skips the presenter's local seek lookup; resetting it to
            // 0 sends later items through that lookup. For example, startTime 120000 plays this
            // item from 120000 and the next from whatever the presenter finds.
            seekChecked(videoEntity, startTime, isFirstLoading)
            startTime = 0L
        } else {
            // The presenter works out the start position and calls seekChecked back.
            presenter.checkLocalSeekBeforeLoading(
                videoEntity, isFirstLoading
            )
        }
    }


    /**
     * Final step before playback for online items: the region check runs first, and only items
     * allowed for the user's location reach the player.
     */
    override fun seekChecked(
        videoEntity: VideoEntity,
        startTime: Long,
        isFirstLoading: Boolean
    ) {
        /*
         * Check if user is out or not
         */



        if (User.getInstance().location != "IT" && videoEntity.onlyItaly) {
            // Blocked content shows a toast and leaves the overlay visible and clickable; the
            // method returns without touching the player or the metadata, so the previous item
            // stays loaded.
            val toast = Toast(this@WatchPlayerActivity)
            customLayout(
                toast, layoutInflater, 0,
                User.getInstance().outOfItalyMsg
            )
            viewPlayOutItalyControl.visibility = View.VISIBLE
            viewPlayOutItalyControl.text = User.getInstance().outOfItalyMsg
            viewPlayOutItalyControl.setOnClickListener(this)
            return
        }

        //ripristiniamo il controllo poichè potrebbe essere venuto a mancare pressandoci
        viewPlayOutItalyControl.visibility = View.GONE
        viewPlayOutItalyControl.setOnClickListener(null)

        // The cast to a non-null PlayerFragment needs the fragment to be present in the layout at
        // this point.
        val playerFragment = supportFragmentManager.findFragmentById(R.id.watchFragmentPlayer) as PlayerFragment
        // Local playback stops before the metadata switches to the new item.
        playerFragment.exoPlayer.playWhenReady = false

        // Closes the tracking session of the outgoing item before the new one is loaded.
        ComscoreManager.sendEndEvent()

        // Loading into the shared metadata starts the new item with autoplay set; "type_vod" marks
        // it as online, which setupCastButton tells apart from "type_vod_offline".
        raiYoyoMetaData.loadMetaData(
            videoEntity.id,
            videoEntity.auditelChannelId,
            videoEntity.pathId,
            videoEntity.url,
            "type_vod",
            videoEntity.imgPreview,
            videoEntity.title,
            videoEntity.subTitle,
            videoEntity.durationMillisec,
            startTime,
            videoEntity.timePublished,
            videoEntity.dataPublished,
            videoEntity.episodio,
            videoEntity.stagione,
            videoEntity.genere,
            videoEntity.sottogenere,
            true,  //Start Playing
            videoEntity.isPartOf?.tipologia ?: "",
            videoEntity.isPartOf?.isPartofName ?: "",
            videoEntity.completeName ?: "",
            videoEntity.forma ?: "",
            videoEntity.isPartOf?.uname ?: "",
            videoEntity.trackInfo
        )
        // Season and related modes queue the item after this one in the carousel; random-episode
        // mode has no carousel and queues nothing here.
        if (selectedManagementType == TYPE_MANAGEMENT_SEASON) {
            prepareNextEpisode(videoEntity.id)
        } else if (selectedManagementType == TYPE_MANAGEMENT_RELATED) {
            prepareNextEpisode(videoEntity.id)
        }

    }


    /**
     * Offline counterpart of seekChecked, fed by checkSeekVodOffline; it applies the same region
     * check using the download's flag.
     */
    override fun seekChecked(
        downloadedItem: RaiDownloadItem,
        startTime: Long
    ) {
        /*
         * Check if user is out or not
         */
        if (User.getInstance().location != "IT" && downloadedItem.italyOnly) {
            val toast = Toast(this@WatchPlayerActivity)
            customLayout(
                toast, layoutInflater, 0,
                User.getInstance().outOfItalyMsg
            )
            viewPlayOutItalyControl.visibility = View.VISIBLE
            viewPlayOutItalyControl.text = User.getInstance().outOfItalyMsg
            viewPlayOutItalyControl.setOnClickListener(this)
            return
        }

        //ripristiniamo il controllo poichè potrebbe essere venuto a mancare pressandoci
        viewPlayOutItalyControl.visibility = View.GONE
        viewPlayOutItalyControl.setOnClickListener(null)

        // Downloaded items have no path id or remote url, so these are passed as "" and null with
        // a duration of -1, and playback uses the download and licence urls at the end.
        raiYoyoMetaData.loadMetaDataOffLine(
            downloadedItem.contentItemId,
            downloadedItem.auditelChannelId,
            "",
            null,
            "type_vod_offline",
            downloadedItem.image,

            downloadedItem.title,

            downloadedItem.subtitle,
            -1L,
            startTime,
            downloadedItem.episode,
            downloadedItem.season,
            downloadedItem.genres,
            downloadedItem.subGenres,
            true,
            downloadedItem.typology ?: "",
            downloadedItem.infoProgName ?: "",
            downloadedItem.completeName ?: "",
            downloadedItem.programId ,
            downloadedItem.downloadableUrl,
            downloadedItem.drmLicenseUrl
        )
        // Queues the next download by content id; a single download opened without a carousel has
        // no adapter, so prepareNextEpisode returns early.
        if (selectedManagementType == TYPE_MANAGEMENT_OFFLINE) {
            prepareNextEpisode(downloadedItem.contentItemId)
        }

    }

    /**
     * Presenter callback for loadNextRelated; it stores the following item's metadata so it is
     * ready when the current one ends.
     */
    override fun resultNextRelatedLoaded(videoEntity: VideoEntity) {
        raiYoyoMetaData.prepareNextItemMetaData(
            videoEntity.id,
            videoEntity.auditelChannelId,
            videoEntity.pathId,
            videoEntity.url,
            "type_vod",
            videoEntity.imgPreview,
            videoEntity.title,
            videoEntity.subTitle,
            videoEntity.durationMillisec,
            videoEntity.genere,
            videoEntity.sottogenere,
            videoEntity.episodio,
            videoEntity.stagione,
            videoEntity.isPartOf?.tipologia ?: "",
            videoEntity.isPartOf?.isPartofName ?: "",
            videoEntity.completeName ?: "",
            videoEntity.isPartOf?.uname ?: "",
            videoEntity.trackInfo
        )
    }


    /**
     * Presenter callback with the related list for the first or a later load.
     */
    override fun resultRelatedList(
        relatedList: List<RelatedEntity>?, isFirstLoading: Boolean
    ) {
        if (relatedList != null && !relatedList.isEmpty()) {
            arrayListElement = relatedList as ArrayList<RelatedEntity>
            // Only the first load runs the entry animation; later lists only replace the adapter
            // and requeue the next item.
            loadAdapter(relatedList, isFirstLoading)
            evaluateNextAndPreviousVisibility()
        } else {
            // With no related items the drag handles are disabled, the controls still animate in
            // and the next and previous arrows stay hidden.
            viewExpandRelated?.setOnTouchListener(null)
            viewContractRelated?.setOnTouchListener(null)
            mainHanlder.postDelayed({ startEnterElementsAnimation() }, 500)
            evaluateNextAndPreviousVisibility(true)
        }
    }

    /*****************************************************************/
    private fun startEnterElementsAnimation() {

        // Each view's current laid-out position is taken as its spring target and a start value
        // off screen is set, so it springs in from outside; callers post this 500 ms late, after
        // layout has set positions and widths.
        recyclerViewAnimYStart = recyclerViewRelated.y
        val xAnim =
            SpringAnimation(
                recyclerViewRelated,
                SpringAnimation.Y,
                recyclerViewAnimYStart
            );

        with(xAnim.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            stiffness = 200f
        }
        // The carousel rises from the bottom edge of the screen.
        xAnim.setStartValue(point.y.toFloat())  //start position


        imgPlayerBackXStart = imgPlayerBack.x
        imgPlayerBackWidth = imgPlayerBack.width.toFloat()
        val xAnimBack =
            SpringAnimation(
                imgPlayerBack,
                SpringAnimation.X,
                imgPlayerBackXStart
            );

        with(xAnimBack.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            stiffness = 200f
        }
        // Starts just past the left edge; with x = 40 and width = 100 the button starts at -140
        // and springs back to 40.
        xAnimBack.setStartValue(-(imgPlayerBack.x + imgPlayerBack.width))  //start position


        imgPlayerPreviousXStart = imgPlayerPrevious.x
        imgPlayerPreviousWidth = imgPlayerPrevious.width.toFloat()
        val xAnimPrevious =
            SpringAnimation(
                imgPlayerPrevious,
                SpringAnimation.X,
                imgPlayerPreviousXStart
            );

        with(xAnimPrevious.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            stiffness = 200f
        }
        xAnimPrevious.setStartValue(-(imgPlayerPrevious.x + imgPlayerPrevious.width))  //start position


        imgPlayerNextXStart = imgPlayerNext.x
        imgPlayerNextWidth = imgPlayerNext.width.toFloat()
        val xAnimNext =
            SpringAnimation(
                imgPlayerNext,
                SpringAnimation.X,
                imgPlayerNextXStart
            );

        with(xAnimNext.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            stiffness = 200f
        }
        // Next and the cast button enter from the right edge of the screen.
        xAnimNext.setStartValue(point.x.toFloat())  //start position


        mediaRouteButtonPlayerXStart = mediaRouteButtonPlayer.x
        mediaRouteButtonPlayerWidth = mediaRouteButtonPlayer.width.toFloat()
        val xAnimRoutePlayer =
            SpringAnimation(
                mediaRouteButtonPlayer,
                SpringAnimation.X,
                mediaRouteButtonPlayerXStart
            );

        with(xAnimRoutePlayer.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            stiffness = 200f
        }
        xAnimRoutePlayer.setStartValue(point.x.toFloat())  //start position


        // The player card and its shadow grow from 70% to full size with the same spring.
        val xAnimContainer = SpringAnimation(
            cardPlayerContainer,
            SpringAnimation.SCALE_X,
            1f
        );

        with(xAnimContainer.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            stiffness = 200f
        }
        xAnimContainer.setStartValue(0.7f)  //start position



        val yAnimContainer = SpringAnimation(
            cardPlayerContainer,
            SpringAnimation.SCALE_Y,
            1f
        );

        with(yAnimContainer.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            stiffness = 200f
        }
        yAnimContainer.setStartValue(0.7f)  //start position



        val xAnimShadow =
            SpringAnimation(playerShadow, SpringAnimation.SCALE_X, 1f);

        with(xAnimShadow.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            stiffness = 200f
        }
        xAnimShadow.setStartValue(0.7f)  //start position



        val yAnimShadow =
            SpringAnimation(playerShadow, SpringAnimation.SCALE_Y, 1f);

        with(yAnimShadow.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            stiffness = 200f
        }
        yAnimShadow.setStartValue(0.7f)  //start position

        // Volume widgets are animated only on layouts that use them.
        val isSmartphone = getResources().getBoolean(R.bool.isSmartphone);
        if(!isSmartphone) {
            val xVolumeSeek =
            SpringAnimation(seekPlayerVolume, SpringAnimation.SCALE_X, 1f);

            with(xVolumeSeek.spring) {
                dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
                stiffness = 200f
            }
            xVolumeSeek.setStartValue(0.7f)  //start position



            val yVolumeSeek =
            SpringAnimation(seekPlayerVolume, SpringAnimation.SCALE_Y, 1f);

            with(yVolumeSeek.spring) {
                dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
                stiffness = 200f
            }
            yVolumeSeek.setStartValue(0.7f)  //start position


            val xVolumeMin =
            SpringAnimation(imgPlayerVolumeMin, SpringAnimation.SCALE_X, 1f);

            with(xVolumeMin.spring) {
                dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
                stiffness = 200f
            }
            xVolumeMin.setStartValue(0.7f)  //start position



            val yVolumeMin =
            SpringAnimation(imgPlayerVolumeMin, SpringAnimation.SCALE_Y, 1f);

            with(yVolumeMin.spring) {
                dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
                stiffness = 200f
            }
            yVolumeMin.setStartValue(0.7f)  //start position


            val xVolumeMax =
            SpringAnimation(imgPlayerVolumeMax, SpringAnimation.SCALE_X, 1f);

            with(xVolumeMax.spring) {
                dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
                stiffness = 200f
            }
            xVolumeMax.setStartValue(0.7f)  //start position



            val yVolumeMax =
            SpringAnimation(imgPlayerVolumeMax, SpringAnimation.SCALE_Y, 1f);

            with(yVolumeMax.spring) {
                dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
                stiffness = 200f
            }
            yVolumeMax.setStartValue(0.7f)  //start position

            // Making the views visible before starting the springs also lets setupCastButton
            // decide whether the cast button is shown and hides the arrows if the carousel is
            // empty.
            setVisibilityAnimatedElements(View.VISIBLE)

            xVolumeSeek.start()
            yVolumeSeek.start()
            xVolumeMax.start()
            yVolumeMax.start()
            yVolumeMin.start()
            xVolumeMin.start()
        } else {
            setVisibilityAnimatedElements(View.VISIBLE)
        }
        // Hides the loading avatar that setVisibilityAnimatedElements showed in onCreate.
        setLoading(false)
        xAnimBack.start()
        xAnimPrevious.start()
        xAnimNext.start()
        xAnimRoutePlayer.start()
        xAnimContainer.start()
        yAnimContainer.start()
        xAnimShadow.start()
        yAnimShadow.start()
        xAnim.start()
        // After the springs have started, the carousel is scrolled to the current item and the
        // arrows are matched to its position.
        mainHanlder.postDelayed({ notifyDataSetChangedWithCheck() }, 500)

    }

    /*****************************************************************/
    private fun expandRelatedTap() {
        // Opening the panel pauses local playback; passing true records that it was playing and
        // which item, so contractRelatedTap can resume it.
        if (PlayerStatus.getInstance().isPlaying) {
            setPlay(false, true)
        }
        // Side controls leave by twice their width; a back button 100 px wide goes to x = -200.
        val animX = 2f
        val xAnimBack = SpringAnimation(
            imgPlayerBack,
            SpringAnimation.X,
            -(imgPlayerBackWidth * animX)
        )

        with(xAnimBack.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
            stiffness = 50f
        }


        val xAnimPrevious =
            SpringAnimation(
                imgPlayerPrevious,
                SpringAnimation.X,
                -(imgPlayerPreviousWidth * animX)
            )

        with(xAnimPrevious.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
            stiffness = 50f
        }


        // Right-side controls go past the screen's right edge by their own width.
        val xAnimNext =
            SpringAnimation(
                imgPlayerNext,
                SpringAnimation.X,
                (point.x + imgPlayerNextWidth)
            )

        with(xAnimNext.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
            stiffness = 50f
        }


        val xAnimRoutePlayer =
            SpringAnimation(
                mediaRouteButtonPlayer,
                SpringAnimation.X,
                (point.x + mediaRouteButtonPlayerWidth)
            )

        with(xAnimRoutePlayer.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
            stiffness = 50f
        }





        // The carousel doubles in size with a non-bouncy spring while the guides move.
        val xAnimRecycler =
            SpringAnimation(recyclerViewRelated, SpringAnimation.SCALE_X, 2f);

        with(xAnimRecycler.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            stiffness = 50f
        }



        val yAnimRecycler =
            SpringAnimation(
                recyclerViewRelated,
                SpringAnimation.SCALE_Y,
                2f
            );

        with(yAnimRecycler.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            stiffness = 50f
        }


        val set = ConstraintSet()
        set.clone(watchPlayerRoot as androidx.constraintlayout.widget.ConstraintLayout)



        // Main guide to 0.5, the 1.2 guide to 1 and the 0.13 guide to -0.2; the four vertical
        // guides keep the values the drag left them at.
        set.setGuidelinePercent(R.id.guidelineHorizontalDraggable80, 0.5f)
        set.setGuidelinePercent(R.id.guidelineHorizontalDraggable120, 1f)
        set.setGuidelinePercent(R.id.guidelineHorizontalDraggable13, -0.2f)


        // ChangeBounds animates the layout change caused by moving the guides.
        val transition = ChangeBounds()

        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {

            }

            override fun onTransitionResume(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {

            }

            override fun onTransitionCancel(transition: Transition) {

            }

            // As the panel opens, the expand handle is hidden and stops taking touches, and the
            // collapse handle fades in and takes them instead.
            override fun onTransitionStart(transition: Transition) {
                viewExpandRelated?.visibility = View.INVISIBLE
                viewContractRelated?.visibility = View.VISIBLE
                viewContractRelated?.startAnimation(fadeIn)
                viewExpandRelated?.setOnTouchListener(null)
                viewContractRelated?.setOnTouchListener(this@WatchPlayerActivity)
            }

        })

        // The transition must be started before applyTo, so the constraint change is animated and
        // not applied instantly.
        TransitionManager.beginDelayedTransition(watchPlayerRoot, transition)

        set.applyTo(watchPlayerRoot as androidx.constraintlayout.widget.ConstraintLayout)

        xAnimBack.start()
        xAnimPrevious.start()
        xAnimNext.start()
        xAnimRoutePlayer.start()
        xAnimRecycler.start()
        yAnimRecycler.start()
    }

    /*****************************************************************/
    private fun contractRelatedTap(autoPlay: Boolean = false) {

        // Resumes local playback only if it was playing when the panel opened, the current item is
        // still that one and no cast session exists.
        if(previousPlayerStatus && previousIdInPlaying == raiYoyoMetaData.currentItem.id && PlayerStatus.getInstance().castSession == null && PlayerStatus.getInstance().isCasting == false) setPlay(true, false)


        // Springs every control back to the place captured by the entry animation; until that
        // animation has run these targets are -1.
        val xAnimBack = SpringAnimation(imgPlayerBack, SpringAnimation.X, imgPlayerBackXStart)
        with(xAnimBack.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            stiffness = 200f
        }

        val xAnimPrevious =
            SpringAnimation(imgPlayerPrevious, SpringAnimation.X, imgPlayerPreviousXStart)
        with(xAnimPrevious.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            stiffness = 200f
        }

        val xAnimNext = SpringAnimation(imgPlayerNext, SpringAnimation.X, imgPlayerNextXStart)
        with(xAnimNext.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            stiffness = 200f
        }


        val xAnimRoutePlayer =
            SpringAnimation(
                mediaRouteButtonPlayer,
                SpringAnimation.X,
                mediaRouteButtonPlayerXStart
            );

        with(xAnimRoutePlayer.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
            stiffness = 200f
        }


        // The carousel shrinks back to normal size.
        val xAnimRecycler =
            SpringAnimation(recyclerViewRelated, SpringAnimation.SCALE_X, 1f);

        with(xAnimRecycler.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            stiffness = 50f
        }


        val yAnimRecycler =
            SpringAnimation(recyclerViewRelated, SpringAnimation.SCALE_Y, 1f);

        with(yAnimRecycler.spring) {
            dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            stiffness = 50f
        }

        val set = ConstraintSet()
        set.clone(watchPlayerRoot as androidx.constraintlayout.widget.ConstraintLayout)

        // This restores the three horizontal guides and the four vertical guides.
        set.setGuidelinePercent(R.id.guidelineHorizontalDraggable80, 0.8f)
        set.setGuidelinePercent(R.id.guidelineHorizontalDraggable120, 1.2f)
        set.setGuidelinePercent(R.id.guidelineHorizontalDraggable13, 0.13f)
        set.setGuidelinePercent(R.id.guidelineVerticalDraggable15, 0.15f)
        set.setGuidelinePercent(R.id.guidelineVerticalDraggable85, 0.85f)
        set.setGuidelinePercent(R.id.guidelineVerticalDraggable05, 0.05f)
        set.setGuidelinePercent(R.id.guidelineVerticalDraggable95, 0.95f)

        val transition = ChangeBounds()

        // When the guides have settled, an autoPlay collapse starts local playback when not
        // casting and then refreshes the list; a plain collapse only scrolls the carousel to the
        // current item.
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {

                if (autoPlay) {
                    yAnimRecycler.addEndListener { _: DynamicAnimation<out DynamicAnimation<*>>?,
                                                   _: Boolean,
                                                   _: Float,
                                                   _: Float ->
                    }


                    if(PlayerStatus.getInstance().castSession == null && PlayerStatus.getInstance().isCasting == false) setPlay(true)
                    // The 250 ms delay lets the collapsed layout settle before the adapter
                    // scrolls.
                    mainHanlder.postDelayed({ notifyDataSetChangedWithCheck() }, 250)
                } else {

                    mainHanlder.postDelayed({ scrollItemWithCheck() }, 250)
                }





            }

            override fun onTransitionResume(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionCancel(transition: Transition) {

            }

            // Reverses the handle swap made by expandRelatedTap.
            override fun onTransitionStart(transition: Transition) {
                viewExpandRelated?.visibility = View.VISIBLE
                viewContractRelated?.visibility = View.INVISIBLE
                viewContractRelated?.startAnimation(fadeOut)
                viewExpandRelated?.setOnTouchListener(this@WatchPlayerActivity)
                viewContractRelated?.setOnTouchListener(null)
            }
        })


        TransitionManager.beginDelayedTransition(watchPlayerRoot, transition)

        set.applyTo(watchPlayerRoot as androidx.constraintlayout.widget.ConstraintLayout)

        xAnimBack.start()
        xAnimPrevious.start()
        xAnimNext.start()
        xAnimRoutePlayer.start()
        xAnimRecycler.start()
        yAnimRecycler.start()
    }

    /*****************************************************************/
    private fun setVisibilityAnimatedElements(visibility: Int) {

        // Shows or hides the player, its shadow, the back button and the carousel together, plus
        // the volume widgets on non-smartphone layouts.
        val isSmartphone = getResources().getBoolean(R.bool.isSmartphone);

        if (!isSmartphone) {
            seekPlayerVolume?.visibility = visibility
            imgPlayerVolumeMin?.visibility = visibility
            imgPlayerVolumeMax?.visibility = visibility
        }
        imgPlayerBack.visibility = visibility
        cardPlayerContainer.visibility = visibility
        playerShadow.visibility = visibility
        recyclerViewRelated.visibility = visibility

        // Becoming visible leaves the cast button to setupCastButton; becoming hidden shows the
        // loading avatar and hides the cast button.
        if (visibility == View.VISIBLE) setupCastButton()
        else {
            setLoading(true)
            mediaRouteButtonPlayer.visibility = View.INVISIBLE
        }

        // Hidden state forces the arrows hidden; visible state shows them only if the carousel has
        // items.
        evaluateNextAndPreviousVisibility(visibility == View.INVISIBLE)
    }

    /*****************************************************************/
    private fun changeRelatedState() {
        // Tap toggle: anything other than the expanded 0.5 position expands, unless in full
        // screen; at 0.5 the inner check always passes, so a tap on an open panel collapses it.
        val guidePercent =
            (guidelineHorizontalDraggable80?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).guidePercent
        if (guidePercent != 0.5f) {
            if(!PlayerStatus.getInstance().isFullScreen) expandRelatedTap()
        } else {
            if (guidePercent != 0.8f) {
                contractRelatedTap()
            }
        }
    }

    /*****************************************************************/
    private fun updateMetadataIntoPlayer() {
        // Does nothing if the player fragment is missing or of another type.
        val playerFragment = supportFragmentManager.findFragmentById(R.id.watchFragmentPlayer)
        if (playerFragment != null && playerFragment is PlayerFragment) playerFragment.refreshViewInfoWatchPlayer()

    }

    /**
     * Notifications from the metadata refresh the carousel, and from PlayerStatus update the cast
     * button; any other observable goes to the base class.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (o is RaiYoyoMetaData) {

            // "next_item_loaded" refreshes the list and, when playing locally, queues the item
            // after it. Other arguments, except "caldalin" and "next_item_ready", refresh the list
            // and collapse an open panel with autoplay.
            when (arg == "next_item_loaded") {
                true -> {
                    notifyDataSetChangedWithCheck()
                    // The next item is queued only when playing locally, with a null id, in
                    // related, offline and season modes.
                    if(!playerStatus.isCasting) {
                        when (selectedManagementType) {
                            TYPE_MANAGEMENT_RELATED -> prepareNextEpisode()
                            TYPE_MANAGEMENT_OFFLINE -> prepareNextEpisode()
                            TYPE_MANAGEMENT_SEASON -> prepareNextEpisode()
                        }
                    }
                    updateMetadataIntoPlayer()
                }
                false -> {
                    if(arg != "caldalin" && arg != "next_item_ready") {
                        notifyDataSetChangedWithCheck()
                        val guidePercent =
                            (guidelineHorizontalDraggable80?.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams).guidePercent
                        // An open panel is collapsed with autoPlay set, so the new item starts
                        // playing locally.
                        if(guidePercent == 0.5f) contractRelatedTap(true)
                        updateMetadataIntoPlayer()
                    }
                }
            }
        } else if(o is PlayerStatus) {
            // Other PlayerStatus notifications are ignored here.
            when(arg == "chromecast_status_changed") {
                true -> {
                    setupCastButton()
                }
                false -> {

                }
            }
        }else {
            super.update(o, arg)
        }
    }

    /*****************************************************************/
    private fun loadAdapter(relatedEntityList: List<RelatedEntity>, selectedRelatedId: String) {
        // Season mode: the list is published to the metadata, the adapter is built and the episode
        // with the selected id is loaded by its path id; if no entry has that id, a null path id
        // goes to the presenter.
        raiYoyoMetaData.updateListItem(relatedEntityList)
        val relatedAdapter = RelatedAdapter(relatedEntityList, this, delegate = this)
        val selectedItem = searchById(relatedEntityList, selectedRelatedId)
        recyclerViewRelated.adapter = relatedAdapter
        presenter.loadVideoItem(getRestServiceImpl(), selectedItem?.pathId)
        // The entry animation runs whatever the load result, and the next item is queued as soon
        // as the adapter exists.
        mainHanlder.postDelayed({ startEnterElementsAnimation() }, 500)
        prepareNextEpisode()

    }

    /**
     * Offline mode with two or more downloads starts the first one at once; inputItemDispatcher
     * calls this only for lists longer than one, so index 0 exists.
     */
    private fun loadAdapter(downloadedList: ArrayList<RaiDownloadItem>) {
        raiYoyoMetaData.updateOfflineListItem(downloadedList)
        val relatedOfflineAdapter =
            RelatedOfflineAdapter(downloadedList, this, listener = this)
        recyclerViewRelated.adapter = relatedOfflineAdapter
        presenter.checkSeekVodOffline(downloadedList.get(0), isNetworkAvailable(this))
        mainHanlder.postDelayed({ startEnterElementsAnimation() }, 500)
        prepareNextEpisode()

    }

    /**
     * Related-mode variant; the entry animation runs only on the first load.
     */
    private fun loadAdapter(relatedEntityList: List<RelatedEntity>, isFirstLoading: Boolean = false) {

        raiYoyoMetaData.updateListItem(relatedEntityList)
        val relatedAdapter = RelatedAdapter(relatedEntityList, this, delegate = this)
        recyclerViewRelated.adapter = relatedAdapter

        if (isFirstLoading) mainHanlder.postDelayed({ startEnterElementsAnimation() }, 500)
        prepareNextEpisode()

    }

    /**
     * Nothing is queued until an adapter exists. Offline items are built from the download's own
     * fields with no network call; online items are fetched through the presenter, which answers
     * in resultNextRelatedLoaded.
     */
    private fun prepareNextEpisode(currentItemId: String? = null) {
        if (recyclerViewRelated.adapter == null) return

        if (selectedManagementType == TYPE_MANAGEMENT_OFFLINE) {
            //in the offline case the next item is made with the downloadedItem
            val nextItem =
                (recyclerViewRelated.adapter as RelatedOfflineAdapter).getNextItem(currentItemId)
            if (nextItem != null) {
                raiYoyoMetaData.prepareNextItemMetaOffLine(
                    nextItem.contentItemId,
                    nextItem.auditelChannelId,
                    "",
                    null,
                    "type_vod_offline",
                    nextItem.image,
                    nextItem.title,
                    nextItem.subtitle,
                    -1L,
                    nextItem.genres,
                    nextItem.subGenres,
                    nextItem.episode,
                    nextItem.season,
                    nextItem.typology ?: "",
                    nextItem.infoProgName ?: "",
                    nextItem.completeName ?: "",
                    nextItem.programId,
                    nextItem.downloadableUrl,
                    nextItem.drmLicenseUrl
                )
            }
        } else {
            val nextItem =
                (recyclerViewRelated.adapter as RelatedAdapter).getNextItem(currentItemId)
            if (nextItem != null) {
                presenter.loadNextRelated(getRestServiceImpl(), nextItem.pathId)
            } else {
                // At the end of the list any queued next item is cleared.
                raiYoyoMetaData.clearNextItemData()
            }
        }
    }

    /**
     * Only adapters implementing VodPlayerAdapter can step; the loading status is set before the
     * switch.
     */
    private fun goToPrevious() {
        if (recyclerViewRelated.adapter != null) {
            if (recyclerViewRelated.adapter is VodPlayerAdapter<*>) {
                raiYoyoMetaData.setLoadingStatus("eof")
                (recyclerViewRelated.adapter as VodPlayerAdapter<*>).switchToPreviousItem()
            }
        }
    }

    private fun goToNext() {
        if (recyclerViewRelated.adapter != null) {
            if (recyclerViewRelated.adapter is VodPlayerAdapter<*>) {
                raiYoyoMetaData.setLoadingStatus("eof")
                (recyclerViewRelated.adapter as VodPlayerAdapter<*>).switchToNextItem()
            }
        }
    }


    /*****************************************************************/
    private fun inputItemDispatcher() {
        // Extras are checked in a fixed order and the first one present picks the mode, so an
        // intent with both a season list and a path id opens in season mode.
        if (intent.hasExtra("key_season_episode_list")) {
            selectedManagementType = TYPE_MANAGEMENT_SEASON
            val selectedEpisodeId =
                if (intent.hasExtra("key_selected_episode_id")) intent.getStringExtra(
                    "key_selected_episode_id"
                ) ?: "" else ""
            // A missing list becomes empty, so loadAdapter still runs with no items.
            arrayListElement = intent.getParcelableArrayListExtra<RelatedEntity>(
                "key_season_episode_list"
            ) ?: ArrayList<RelatedEntity>()
            loadAdapter(arrayListElement!!, selectedEpisodeId)
        } else if (intent.hasExtra("key_watch_path_id")) {
            selectedManagementType = TYPE_MANAGEMENT_RELATED
            startTime = intent.getLongExtra("key_resume_play", 0)
            presenter.loadVideoItem(
                getRestServiceImpl(),
                intent.getStringExtra("key_watch_path_id"), true
            )
        } else if (intent.hasExtra("key_watch_random_path_id")) {
            // Random mode shows the characters wheel fragment and enables its close button.
            imgWheelClose?.setOnClickListener(this)
            (supportFragmentManager.findFragmentById(R.id.charactersWheelFragment) as? CharactersWheelFragment)?.setVisibility(true)
            selectedManagementType = TYPE_MANAGEMENT_RANDOM_EPISODE
            startTime = intent.getLongExtra("key_resume_play", 0)
            presenter.loadVideoItem(
                getRestServiceImpl(),
                intent.getStringExtra("key_watch_random_path_id"), true
            )
        } else if (intent.hasExtra("key_watch_offline")) {
            selectedManagementType = TYPE_MANAGEMENT_OFFLINE
            // Offline content comes as a serializable list: one download plays alone with the drag
            // handles disabled, several build a carousel, and an empty list only shows an error
            // toast.
            val listDownload =
                intent.getSerializableExtra("key_watch_offline") as ArrayList<RaiDownloadItem>

            if (listDownload.size == 1) {
                presenter.checkSeekVodOffline(listDownload[0], isNetworkAvailable(this))
                viewExpandRelated?.setOnTouchListener(null)
                viewContractRelated?.setOnTouchListener(null)

                mainHanlder.postDelayed({ startEnterElementsAnimation() }, 500)
            } else if (listDownload.size > 1) {
                loadAdapter(listDownload)

            } else {
                showToast("Impossibile caricare il contenuto")
            }
        }

    }

    /*
    * Selected related item to play
    * @param relatedEntity *
    */
    override fun loadSelectedItem(relatedEntity: RelatedEntity) {
        // Carousel picks load a new item only in season and related modes; other modes ignore
        // them.
        if (selectedManagementType == TYPE_MANAGEMENT_SEASON) {
            presenter.loadVideoItem(getRestServiceImpl(), relatedEntity.pathId)
        } else if (selectedManagementType == TYPE_MANAGEMENT_RELATED) {
            presenter.loadVideoItem(getRestServiceImpl(), relatedEntity.pathId)
        }
    }

    /*
    * Selected offline item to play
    * @param relatedOffline *
    */
    override fun loadSelectedOfflineItem(relatedOffline: RaiDownloadItem) {
        // Offline picks go through the seek lookup, which ends in the offline seekChecked.
        presenter.checkSeekVodOffline(relatedOffline, isNetworkAvailable(this))
    }

    /**
     * Offline items and devices without Google Play Services never show the button; otherwise the
     * Cast state chooses visibility and icon.
     */
    private fun setupCastButton() {
        //methods for chromecast
        if (raiYoyoMetaData.currentItem.type == "type_vod_offline") {
            mediaRouteButtonPlayer.visibility = View.INVISIBLE
            return
        }

        // check for Google Play Services - must have for Cast features
        val hasPlayServices = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            this
        )
        if (hasPlayServices != ConnectionResult.SUCCESS) {
            mediaRouteButtonPlayer.visibility = View.INVISIBLE
            return
        }
        try {
            // NO_DEVICES_AVAILABLE hides the button, NOT_CONNECTED and CONNECTING show the plain
            // icon, and CONNECTED shows the connected icon.
            when (CastContext.getSharedInstance(
                this
            ).castState) {
                CastState.NO_DEVICES_AVAILABLE -> mediaRouteButtonPlayer.visibility = View.INVISIBLE
                CastState.NOT_CONNECTED -> {
                    mediaRouteButtonPlayer.visibility = View.VISIBLE
                    mediaRouteButtonPlayer.setRemoteIndicatorDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_rai_chromecast
                        )
                    )
                }
                CastState.CONNECTING -> {
                    mediaRouteButtonPlayer.visibility = View.VISIBLE
                    mediaRouteButtonPlayer.setRemoteIndicatorDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_rai_chromecast
                        )
                    )
                }

                CastState.CONNECTED -> {
                    mediaRouteButtonPlayer.visibility = View.VISIBLE
                    mediaRouteButtonPlayer.setRemoteIndicatorDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_rai_chromecast_connected
                        )
                    )
                }

            }
        } catch (e: java.lang.Exception) {
            // A failure to reach the Cast context is recorded with Play Services and SDK details;
            // the inner catch keeps a logging failure from propagating.
            try {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.recordException(e)//catch error
                crashlytics.log(
                    "GoogleApiAvailability: " + GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                        this
                    ) +
                            " - API_VERSION: " + Build.VERSION.SDK_INT + " - GOOGLE_PLAY_SERVICES_VERSION_CODE: " + GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
                )
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * previousIdInPlaying is only updated when currentPlayerStatus is true, so a resume call with
     * false keeps the id recorded when the panel opened.
     */
    private fun setPlay(autoPlay: Boolean = false, currentPlayerStatus: Boolean = false) {

        previousPlayerStatus = currentPlayerStatus
        // The same flag controls play-when-ready and whether the player controller is enabled and
        // shown, so a pause also hides the controls.
        if(currentPlayerStatus) previousIdInPlaying = raiYoyoMetaData.currentItem.id

        (supportFragmentManager.findFragmentById(R.id.watchFragmentPlayer) as? PlayerFragment)?.exoPlayer?.playWhenReady =  autoPlay


        (supportFragmentManager.findFragmentById(R.id.watchFragmentPlayer) as? PlayerFragment)?.view?.findViewById<StyledPlayerView>(R.id.playerView)?.useController = autoPlay

        if(autoPlay) (supportFragmentManager.findFragmentById(R.id.watchFragmentPlayer) as? PlayerFragment)?.view?.findViewById<StyledPlayerView>(R.id.playerView)?.showController()
        else (supportFragmentManager.findFragmentById(R.id.watchFragmentPlayer) as? PlayerFragment)?.view?.findViewById<StyledPlayerView>(R.id.playerView)?.hideController()

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * Every progress change, from the user or from code, writes the stream volume; checkSeekVolume
     * detaches this listener first, so syncing from the system does not write the volume back.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        //here change the volume

        if (seekBar?.id == R.id.seekPlayerVolume) {
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                progress,
                AudioManager.FLAG_PLAY_SOUND
            )
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }


    /**
     * Nested class holding the activity directly; every settings change it sees, not only volume,
     * calls checkSeekVolume.
     */
    class SettingsContentObserver(handler: Handler, private val watchPlayerActivity: WatchPlayerActivity) :
        ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            watchPlayerActivity.checkSeekVolume()
        }
    }

    /**
     * With an empty or missing adapter nothing happens. Otherwise the adapter scrolls to the
     * current item, previous is shown when its position is above 0 and next when it is not the
     * last; at position 0 of 3, previous is gone and next is visible.
     */
    private fun notifyDataSetChangedWithCheck() {
        if ((recyclerViewRelated.adapter?.itemCount ?: 0)> 0) {
            val vodAdapter = recyclerViewRelated.adapter as VodPlayerAdapter<*>
            vodAdapter.notifyAndScroll()
            val isPrevious = vodAdapter.getItemPositionById(raiYoyoMetaData.currentItem.id) > 0
            imgPlayerPrevious.visibility = if (isPrevious) View.VISIBLE else View.GONE

            val isNext = !vodAdapter.isLastElement(raiYoyoMetaData.currentItem.id)
            imgPlayerNext.visibility = if (isNext) View.VISIBLE else View.GONE
        }
    }

    /**
     * Like notifyDataSetChangedWithCheck but only scrolls, leaving the arrows as they are.
     */
    private fun scrollItemWithCheck() {
        if ((recyclerViewRelated.adapter?.itemCount ?: 0)> 0) {
            val vodAdapter = recyclerViewRelated.adapter as VodPlayerAdapter<*>
            vodAdapter.justScroll()
        }
    }

    /**
     * Copies the system volume into the bar with the listener detached, so onProgressChanged does
     * not fire and re-set the volume.
     */
    private fun checkSeekVolume() {
        seekPlayerVolume?.setOnSeekBarChangeListener(null)

        seekPlayerVolume?.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))

        seekPlayerVolume?.setOnSeekBarChangeListener(this)

    }


    /**
     * Nested class holding the activity; it handles the initial down and the single tap for the
     * drag handle.
     */
    private class GestureListener(val watchPlayerActivity: WatchPlayerActivity) :
        GestureDetector.SimpleOnGestureListener() {

        /**
         * Pressing the handle pauses local playback, recording it for resume, unless in full
         * screen, and sets the reference Y for drag steps; returning true lets the detector go on
         * to report a tap.
         */
        override fun onDown(e: MotionEvent): Boolean {
            if (PlayerStatus.getInstance().isPlaying && !PlayerStatus.getInstance().isFullScreen) {
                watchPlayerActivity.setPlay(false, true)
            }
            watchPlayerActivity.oldYPos = e.y
            return true
        }

        /**
         * A tap toggles the panel without any drag.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            watchPlayerActivity.changeRelatedState()
            return true
        }

    }


    /**
     * When the animation is not cached yet, the call is retried after the avatar view has been
     * laid out, with the same argument.
     */
    private fun setLoading(isLoading: Boolean) {

        if(spinnerAnim == null) {
            viewAvatarLoading.post {
                spinnerAnim = viewAvatarLoading.background as AnimationDrawable
                setLoading(isLoading)
            }
            return
        }

        when (isLoading) {
            true -> {
                loadingAvatarRoot?.visibility = View.VISIBLE
                if(spinnerAnim?.isRunning == false) spinnerAnim?.start()
            }

            false -> {
                loadingAvatarRoot?.visibility = View.GONE
                if(spinnerAnim?.isRunning == true) spinnerAnim?.stop()
            }
        }

    }


    /**
     * The wheel background fades in to 0.8 and the close button slides in from a third of the
     * screen width to its place.
     */
    fun openWheelBkg() {
        imgWheelBkg?.let { it.springFadeIn(0.0f, 0.8f) }
        imgWheelClose?.visibility = View.VISIBLE
        imgWheelClose?.let {
            it.springTranslationX(point.x / transitionInOutButtonFactor.toFloat(), 0.0f, 0.5f);

        }

    }

    /**
     * Reverses openWheelBkg; the background is set to GONE and the button to INVISIBLE only when
     * their springs end.
     */
    fun closeWheelBkg() {
        imgWheelBkg?.let {
            it.springFadeOut(0.8f, 0.0f) { _, _, _, _ ->
                imgWheelBkg?.visibility = View.GONE
            }
        }

        imgWheelClose?.let {
            it.springTranslationX(
                0f,
                point.x / transitionInOutButtonFactor.toFloat(),
                1.0f
            ) { _, _, _, _ ->
                imgWheelClose?.visibility = View.INVISIBLE
            }
        }

    }


    /**
     * Passing false marks the load as not first, so resultVideoItem does not replay the entry
     * animation.
     */
    fun loadRandomEpisode(randomEpisodePathId: String) {
        presenter.loadVideoItem(getRestServiceImpl(), randomEpisodePathId, false)
    }



    override fun closePlayer() {
        finish()
    }

    /**
     * Arrows are visible only when not forced hidden and the carousel has one or more items;
     * otherwise they are INVISIBLE, keeping their space.
     */
    private fun evaluateNextAndPreviousVisibility(hide: Boolean = false) {
        val visibility = when (hide) {
            false -> if ((recyclerViewRelated.adapter?.itemCount ?: 0) > 0) View.VISIBLE else View.INVISIBLE
            true -> View.INVISIBLE
        }

        imgPlayerNext.visibility = visibility
        imgPlayerPrevious.visibility = visibility
    }

    /**
     * The card fills the parent and all surrounding chrome is hidden; setting
     * playerStatus.isFullScreen blocks the panel from expanding while in this state.
     */
    override fun openFullScreen() {

        val cardLayoutParams = cardPlayerContainer.layoutParams
        cardLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        cardLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        cardPlayerContainer.layoutParams = cardLayoutParams

        playerShadow.visibility = View.GONE

        imgPlayerBack.visibility = View.GONE
        imgPlayerPrevious.visibility = View.GONE
        imgPlayerNext.visibility = View.GONE

        recyclerViewRelated.visibility = View.GONE

        imgWatchPlayerBkg.setImageResource(R.color.black)

        mediaRouteButtonPlayer.visibility = View.GONE

        playerStatus.isFullScreen = true

    }

    override fun closeFullScreen() {

        val cardLayoutParams = cardPlayerContainer.layoutParams
        // A size of 0 in a ConstraintLayout means match constraints, so the card goes back to the
        // size its constraints and guides define.
        cardLayoutParams.width = 0
        cardLayoutParams.height = 0
        cardPlayerContainer.layoutParams = cardLayoutParams

        playerShadow.visibility = View.VISIBLE

        imgPlayerBack.visibility = View.VISIBLE
        // Arrows come back only if the carousel has items, and the cast button only as the Cast
        // state allows.
        evaluateNextAndPreviousVisibility()

        recyclerViewRelated.visibility = View.VISIBLE

        imgWatchPlayerBkg.setImageResource(R.drawable.bkg_wallpaper_green)

        setupCastButton()

        playerStatus.isFullScreen = false
    }

    /**
     * Passes the DRM media item observation on to the base activity's helper.
     */
    override fun observeDrmMediaItem(owner: LifecycleOwner, observer: Observer<Pair<MediaItem?, String?>>) {
        startObserveDrmMediaItem(owner, observer)
    }

    /**
     * Offline media items come from the base activity's lookup by content id.
     */
    override fun getOfflineMediaItem(contentItemId: String): MediaItem? {
        return getMediaItem(contentItemId)
    }

    /**
     * Passes the download and licence urls and the error callback to the base activity's DRM media
     * item builder.
     */
    override fun getOfflineDrmMediaItem(contentItemId: String, contentUrl: String, drmLicenseUrl: String, notifyError: () -> Unit) {
        getDrmMediaItem(contentItemId, contentUrl, drmLicenseUrl, notifyError)
    }

}
