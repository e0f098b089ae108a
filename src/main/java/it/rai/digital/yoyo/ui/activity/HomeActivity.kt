/*
 * Runs the app's home screen: a row of tab images (Watch, Characters, YoYo TV, My YoYo) swaps
 * fragments into homeContainer, a floating gear menu leads to profile switching and
 * passcode-guarded settings, and a wheel overlay belongs to the Watch tab. Taps arrive in onClick,
 * and screens launched from here report back through onActivityResult, keyed by request codes
 * 10001, 10004 and 10005, which go on to refresh the My YoYo avatar. Shared state ties these
 * together: lastViewSelected is re-clicked on every resume, profileUidLoaded detects a profile
 * switch, and myYoyoSleeps chooses between the two cached avatar drawables. PlayerStatus
 * observation is added in onResumeFragments and removed in onPause. The PlayerFragment callbacks
 * resize the container for full screen and lock the tabs while it lasts.
 */
package it.rai.digital.yoyo.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.mediarouter.app.MediaRouteButton

import com.google.android.exoplayer2.MediaItem
import com.google.android.material.floatingactionbutton.FloatingActionButton

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.OperationComplete
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.data.remote.model.response.SpecialTheme
import it.rai.digital.yoyo.observable.PlayerStatus
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.ui.activity.search.SearchActivity
import it.rai.digital.yoyo.ui.activity.splash.SplashContract
import it.rai.digital.yoyo.ui.activity.switchprofile.SwitchProfileActivity
import it.rai.digital.yoyo.ui.dialog.ErrorLocationDialogFragment
import it.rai.digital.yoyo.ui.dialog.cookie.CookieConsentDialog
import it.rai.digital.yoyo.ui.fragment.characters.CharactersFragment
import it.rai.digital.yoyo.ui.fragment.myyoyo.MyYoYoFragment
import it.rai.digital.yoyo.ui.fragment.passcode.PassCodeFragment
import it.rai.digital.yoyo.ui.fragment.player.PlayerFragment
import it.rai.digital.yoyo.ui.fragment.watch.WatchFragment
import it.rai.digital.yoyo.ui.fragment.wheel.CharactersWheelFragment
import it.rai.digital.yoyo.ui.fragment.yoyotv.YoYoTvFragment
import it.rai.digital.yoyo.utils.GraphicUtils
import it.rai.digital.yoyo.utils.addFragment
import it.rai.digital.yoyo.utils.getColorByRes
import it.rai.digital.yoyo.utils.isNetworkAvailable
import it.rai.digital.yoyo.utils.replaceFragment
import it.rai.digital.yoyo.utils.springFadeIn
import it.rai.digital.yoyo.utils.springFadeOut
import it.rai.digital.yoyo.utils.springTranslationX
import it.rai.digital.yoyo.utils.startWithDefaultAnim
import it.rai.digital.yoyo.utils.startWithoutAnim

import java.util.Locale
import java.util.Observable

import javax.inject.Inject

/**
 * The type Home activity.
 */
class HomeActivity : BaseActivity(), View.OnClickListener, Animation.AnimationListener,
    View.OnTouchListener,
    CookieConsentDialog.OnCookieConsentDialogAction,
    PlayerFragment.OnPlayerFragmentListener {
    /**
     * View animations for the gear menu, its two icons and the menu layout. They are lateinit and
     * loaded in onCreate, so nothing may touch them before onCreate runs.
     */
    private lateinit var openSettingsAnim: Animation
    private lateinit var closeSettingsAnim: Animation
    private lateinit var openChangeProfileAnim: Animation
    private lateinit var closeChangeProfileAnim: Animation
    private lateinit var openLayout: Animation
    private lateinit var closeLayout: Animation
    /**
     * Fade played on the home tab row, fixed at 500 ms in onCreate; when it ends, onAnimationEnd
     * shows the profile name if My YoYo is awake.
     */
    private lateinit var menuFade: Animation
    private lateinit var closeLayoutFade: Animation
    private lateinit var openLayoutFade: Animation

    /**
     * Tab image chosen last; onResumeFragments clicks it again to restore that tab's fragment and
     * animation. It stays null until a tab is clicked.
     */
    private var lastViewSelected: AppCompatImageView? = null
    /**
     * selectedProfileId whose avatar is currently shown. It is compared with User's selection to
     * detect a switch and starts at 0, so the first resume reloads unless the selected id is also
     * 0.
     */
    private var profileUidLoaded: Int = 0

    /**
     * True while My YoYo is not the active tab. It selects the sleep or awake avatar and whether
     * the profile name is shown.
     */
    private var myYoyoSleeps = true
    /**
     * Tab animations taken lazily from the tab images' backgrounds and cached by
     * shutdownLottiTopAnimations and startCheckAnimation.
     */
    private var watchAnimation: AnimationDrawable? = null
    private var charactersAnimation: AnimationDrawable? = null
    private var yoyoTvAnimation: AnimationDrawable? = null
    private var myYoyoAnimation: AnimationDrawable? = null

    private var cookieConsentDialog: CookieConsentDialog? = null

    /**
     * Cached sleep and awake avatar drawables for the selected profile. They are filled on the
     * main thread and on worker threads, and cleared to null by result 10004 so they get rebuilt.
     */
    private var sleepAvatarRes: Drawable? = null
    private var avatarRes: Drawable? = null

    /**
     * Delays in milliseconds: the download alert hides itself after 3000 and the open menu closes
     * itself after 5000. Each Runnable is kept in a field so removeCallbacks can cancel the same
     * instance that was posted.
     */
    private val downloadAlertTime = 3000L
    private val closeFabMenuTime = 5000L
    private val closeFabMenu: Runnable = Runnable { closeFabMenu() }
    private val downloadDisabledAlertRunnable: Runnable = Runnable { downloadDisabledAlert() }

    /**
     * Display size, filled in onCreate. Its x is divided by the factor 3 to get the wheel close
     * button's off-screen offset: a 1080 px wide screen gives 360 px.
     */
    private val point: Point = Point()
    private val transitionInOutButtonFactor = 3

    /**
     * This and the injected fields below are set by inject(this) in onCreate and must not be read
     * before that call.
     */
    @Inject
    lateinit var mainHandler: Handler

    @Inject
    lateinit var presenter: SplashContract.Presenter

    @Inject
    lateinit var charactersFragment: CharactersFragment

    @Inject
    lateinit var yoYoTvFragment: YoYoTvFragment

    @Inject
    lateinit var watchFragment: WatchFragment

    @Inject
    lateinit var myYoYoFragment: MyYoYoFragment

    @Inject
    lateinit var passcodeFragment: PassCodeFragment

    /**
     * The order matters: injection comes before the Watch click (which needs watchFragment) and
     * before the cookie check (which needs presenter). The first Watch tab is selected only when
     * there is no saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        setImgBkg(findViewById(R.id.imgHomeBkg))
        // getActivityComponent() may be null, and then nothing is injected and the first injected
        // field read throws.
        baseActivityViewModel.getActivityComponent()?.inject(this)
        // Fills point with the display size used by openWheelBkg and closeWheelBkg.
        windowManager.defaultDisplay.getSize(point)

        // ANIMATION OF MENU
        openSettingsAnim = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.fab_open_settings
        )
        closeSettingsAnim = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.fab_close_settings
        )
        openChangeProfileAnim = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.fab_open_change_profile
        )
        closeChangeProfileAnim = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.fab_close_change_profile
        )
        openLayout = AnimationUtils.loadAnimation(applicationContext, R.anim.open_layout)
        closeLayout = AnimationUtils.loadAnimation(applicationContext, R.anim.close_layout)
        menuFade = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in)
        // These durations override the ones in the animation resources: 500 ms for the home row
        // fade and 200 ms for the download alert's fade in and fade out.
        menuFade.duration = 500
        openLayoutFade = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in)
        openLayoutFade.duration = 200
        closeLayoutFade = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_out)
        closeLayoutFade.duration = 200
        // The closing layout pulls back before leaving and the opening one overshoots past its
        // end; 3f sets how strong each effect is.
        closeLayout.interpolator = AnticipateInterpolator(3f)
        openLayout.interpolator = OvershootInterpolator(3f)

        // SET LISTENER
        findViewById<FloatingActionButton>(R.id.fabOpenMenu).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.imgChangeProfile).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.imgSettings).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.imgCloseMenu).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.imgMyYoyo).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.imgWatch).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.imgSearch).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.imgCharacters).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.imgYoyoTV).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.imgWheelClose_Home)?.setOnClickListener(this)
        // Needed so onAnimationEnd can make the menu INVISIBLE once the close animation ends.
        // menuFade gets the same listener in initAnimation.
        closeLayout.setAnimationListener(this)

        if (savedInstanceState == null) {
            // performClick runs onClick's imgWatch branch, which sets lastViewSelected, starts the
            // Watch animation and puts watchFragment in place.
            findViewById<AppCompatImageView>(R.id.imgWatch).performClick()
        }
        setupCastButton()

        // The location error dialog appears only when the user's location is not "IT" and a
        // network is available.
        if (User.instance.location != "IT") {
            if (isNetworkAvailable(this)) ErrorLocationDialogFragment.showDialog(this)
        }

        // Cookie consent dialog
        presenter.getComscore()?.let { comscoreData ->
            cookieConsentDialog = CookieConsentDialog.checkCookieConsent(
                supportFragmentManager,
                comscoreData,
                sharedPreferences
            )
        }
    }

    /**
     * Called when the cookie dialog is dismissed. It marks the notice as seen and stores the
     * accepted policy date; nothing is written when getComscore() returns null.
     */
    override fun onDismiss() {
        // Write cookie info flag in shared preferences and save policy version date
        presenter.getComscore()?.let { comscoreData ->
            sharedPreferences.edit().apply {
                putBoolean("cookie_info_notified", true)
                putString(
                    "policy_accepted_date",
                    comscoreData.policyVersionDate
                )
                // apply() writes the two preference values asynchronously.
                apply()
            }
        }
    }

    /**
     * Runs for each view inflated in this activity and makes this the touch listener of every
     * non-null parent, so a tap anywhere can reach onTouch.
     */
    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        parent?.setOnTouchListener(this)
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // My YoYo is never restored directly: if it was the last tab, Watch is clicked instead.
        // For example, after returning from settings the Watch fragment is shown again.
        if (lastViewSelected == findViewById<AppCompatImageView>(R.id.imgMyYoyo)) {
            lastViewSelected = findViewById(R.id.imgWatch)
        }
        lastViewSelected?.performClick()
        // Runs on every resume and is paired with deleteObserver in onPause, so update only runs
        // while the activity is in the foreground.
        PlayerStatus.instance.addObserver(this)

        // The avatar is rebuilt only when the selected profile differs from the loaded one. The
        // sleep variant is loaded and started here, while the awake one is loaded on a worker
        // thread.
        if (profileUidLoaded != User.instance.userEntity.selectedProfileId) {
            profileUidLoaded = User.instance.userEntity.selectedProfileId
            if (User.instance.userEntity.profiles.isNullOrEmpty().not()) {
                sleepAvatarRes =
                    GraphicUtils.getAvatarAnimation(
                        applicationContext, User.instance.selectedProfile?.avatarId, true
                    )
                findViewById<AppCompatImageView>(R.id.imgMyYoyo).background =
                    sleepAvatarRes
                // Requires the background to be an AnimationDrawable; the cast throws for any
                // other drawable type.
                myYoyoAnimation =
                    findViewById<AppCompatImageView>(R.id.imgMyYoyo).background as AnimationDrawable
                // Stopping, making it loop, moving to frame 0 and then starting restarts the
                // animation from its first frame each time.
                myYoyoAnimation?.stop()
                myYoyoAnimation?.isOneShot = false
                myYoyoAnimation?.selectDrawable(0)
                myYoyoAnimation?.start()
                // The profile id and avatar are captured before the thread starts, so the worker
                // never reads them while the selection may be changing.
                val uid = profileUidLoaded
                val avatarId = User.instance.selectedProfile?.avatarId
                Thread {
                    val loaded =
                        GraphicUtils.getAvatarAnimation(
                            applicationContext, avatarId
                        )
                    runOnUiThread {
                        // A result that arrives after another profile was loaded is discarded. For
                        // example, if uid is 3 but profileUidLoaded became 5 meanwhile, avatarRes
                        // is left as it is.
                        if (profileUidLoaded == uid) avatarRes = loaded
                    }
                }.start()

            } else {
                // With no profiles, the bundled sleep animation is used instead of a profile
                // avatar.
                findViewById<AppCompatImageView>(R.id.imgMyYoyo).background =
                    ContextCompat.getDrawable(applicationContext, R.drawable.avatar_sleep_animation)
                myYoyoAnimation =
                    findViewById<AppCompatImageView>(R.id.imgMyYoyo).background as AnimationDrawable
                myYoyoAnimation?.stop()
                myYoyoAnimation?.isOneShot = false
                myYoyoAnimation?.selectDrawable(0)
                myYoyoAnimation?.start()
            }
        }

    }

    /**
     * initAnimation runs after every resume, so the entrance animation plays again each time the
     * activity comes back.
     */
    override fun onPostResume() {
        super.onPostResume()
        initAnimation()
    }

    override fun onPause() {
        super.onPause()
        // Stops PlayerStatus updates, cancels any pending auto-close, then closes the menu right
        // away so it is not open on return.
        PlayerStatus.instance.deleteObserver(this)
        mainHandler.removeCallbacks(closeFabMenu)
        closeFabMenu()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 10001 is the request code of the AddProfileWizardActivity launches in onClick. On
            // RESULT_OK, My YoYo is clicked again, which goes to userLoggedInActions once profiles
            // exist.
            10001 -> if (resultCode == Activity.RESULT_OK) {
                findViewById<AppCompatImageView>(R.id.imgMyYoyo).performClick()
            }
            10002 -> {
                // The avatar is refreshed whatever resultCode is.
                setMyYoyoAvatar()
            }
            // Selezione profilo
            10004 -> {
                // Only a successful switch to a different profile counts. Clearing both caches
                // makes setMyYoyoAvatar build new drawables.
                if (resultCode == Activity.RESULT_OK && profileUidLoaded != User.instance.userEntity.selectedProfileId) {
                    sleepAvatarRes = null
                    avatarRes = null
                    // If no profiles remain, the default sleep animation is shown, and if My YoYo
                    // was active the screen falls back to the Watch tab.
                    if (User.instance.isProfilesCreated.not()) {
                        profileUidLoaded = User.instance.userEntity.selectedProfileId
                        findViewById<AppCompatImageView>(R.id.imgMyYoyo).background =
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.avatar_sleep_animation
                            )
                        myYoyoAnimation =
                            findViewById<AppCompatImageView>(R.id.imgMyYoyo).background as AnimationDrawable
                        myYoyoAnimation?.stop()
                        myYoyoAnimation?.isOneShot = false
                        myYoyoAnimation?.selectDrawable(0)
                        myYoyoAnimation?.start()
                        if (!myYoyoSleeps) {
                            myYoyoSleeps = true
                            findViewById<AppCompatTextView>(R.id.myYoyoProfileName).visibility =
                                View.INVISIBLE
                            findViewById<AppCompatImageView>(R.id.imgWatch).performClick()
                        }
                    } else {
                        setMyYoyoAvatar()
                    }
                }
            }
            // Ritorno dalle Settings
            10005 -> {
                // 10005 is the request code of both settings screens. resultCode is not checked;
                // only a changed profile id causes work.
                if (profileUidLoaded != User.instance.userEntity.selectedProfileId) {
                    if (User.instance.userEntity.profiles.isNullOrEmpty()
                            .not()
                    ) {
                        setMyYoyoAvatar()
                    } else {
                        profileUidLoaded = User.instance.userEntity.selectedProfileId
                        findViewById<AppCompatImageView>(R.id.imgMyYoyo).background =
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.avatar_sleep_animation
                            )
                        myYoyoAnimation =
                            findViewById<AppCompatImageView>(R.id.imgMyYoyo).background as AnimationDrawable
                        myYoyoAnimation?.stop()
                        myYoyoAnimation?.isOneShot = false
                        myYoyoAnimation?.selectDrawable(0)
                        myYoyoAnimation?.start()
                        if (!myYoyoSleeps) {
                            myYoyoSleeps = true
                            findViewById<AppCompatTextView>(R.id.myYoyoProfileName).visibility =
                                View.INVISIBLE
                            findViewById<AppCompatImageView>(R.id.imgWatch).performClick()
                        }

                    }
                }
            }
        }
    }

    /**
     * myYoyoSleeps is cleared before setMyYoyoAvatar so that it takes the awake branch. Then the
     * other tab animations are reset, the wheel is hidden and the My YoYo fragment is shown.
     */
    private fun userLoggedInActions() {
        myYoyoSleeps = false
        setMyYoyoAvatar()
        shutdownLottiTopAnimations()
        (supportFragmentManager.findFragmentById(R.id.charactersWheelFragment) as? CharactersWheelFragment)?.setVisibility(false)

        replaceFragment(
            activity = this@HomeActivity,
            fragment = myYoYoFragment,
            viewId = R.id.homeContainer
        )
    }

    /**
     * Records the selected id, then shows the sleep or awake avatar according to myYoyoSleeps and
     * preloads the other variant on a worker thread. The awake branch reuses any non-null
     * avatarRes without checking whether the profile changed.
     */
    private fun setMyYoyoAvatar() {
        val changed = (profileUidLoaded != User.instance.userEntity.selectedProfileId)
        this.profileUidLoaded = User.instance.userEntity.selectedProfileId
        if (myYoyoSleeps) {
            // The sleep drawable is rebuilt when it is missing or the profile changed; for
            // example, loaded 3 and selected 5 makes changed true.
            if (sleepAvatarRes == null || changed) {
                sleepAvatarRes =
                    GraphicUtils.getAvatarAnimation(
                        applicationContext,
                        User.instance.selectedProfile?.avatarId, true
                    )
            }
            findViewById<AppCompatImageView>(R.id.imgMyYoyo).background =
                sleepAvatarRes
            myYoyoAnimation =
                findViewById<AppCompatImageView>(R.id.imgMyYoyo).background as AnimationDrawable
            myYoyoAnimation?.stop()
            myYoyoAnimation?.isOneShot = false
            myYoyoAnimation?.selectDrawable(0)
            myYoyoAnimation?.start()
            findViewById<AppCompatTextView>(R.id.myYoyoProfileName).visibility =
                View.INVISIBLE
            // Preloads the awake avatar so that a later switch to the awake state can use
            // avatarRes without loading it then.
            Thread {
                avatarRes =
                    GraphicUtils.getAvatarAnimation(
                        applicationContext,
                        User.instance.selectedProfile?.avatarId
                    )
            }.start()
        } else {
            // If the worker thread has not filled avatarRes yet, it is loaded here on the main
            // thread.
            if (avatarRes == null) {
                avatarRes =
                    GraphicUtils.getAvatarAnimation(
                        applicationContext,
                        User.instance.selectedProfile?.avatarId
                    )
            }
            findViewById<AppCompatImageView>(R.id.imgMyYoyo).background =
                avatarRes
            myYoyoAnimation =
                findViewById<AppCompatImageView>(R.id.imgMyYoyo).background as AnimationDrawable
            myYoyoAnimation?.stop()
            myYoyoAnimation?.isOneShot = false
            myYoyoAnimation?.selectDrawable(0)
            myYoyoAnimation?.start()
            Thread {
                sleepAvatarRes =
                    GraphicUtils.getAvatarAnimation(
                        applicationContext,
                        User.instance.selectedProfile?.avatarId, true
                    )
            }.start()
            // The name is replaced only when it is non-empty; otherwise the previous text stays,
            // upper-cased in the default locale.
            if (!User.instance.selectedProfile?.name.isNullOrEmpty()) {
                findViewById<AppCompatTextView>(R.id.myYoyoProfileName).text =
                    User.instance.selectedProfile?.name?.toUpperCase(Locale.getDefault())
            }
            findViewById<AppCompatTextView>(R.id.myYoyoProfileName).visibility =
                View.VISIBLE
        }
    }

    override fun onClick(clickedView: View?) {
        when (clickedView?.id) {
            // With no profiles, the wizard is started with 10001 and onActivityResult finishes the
            // flow. Otherwise the My YoYo tab is shown at once.
            R.id.imgMyYoyo -> {
                setupCastButton()
                lastViewSelected = findViewById(R.id.imgMyYoyo)
                if (User.instance.isProfilesCreated) {
                    userLoggedInActions()
                } else {
                    AddProfileWizardActivity::class.startWithoutAnim(
                        this@HomeActivity,
                        10001
                    )
                }
            }
            R.id.imgWatch -> {
                lastViewSelected = findViewById(R.id.imgWatch)
                setupCastButton()
                startCheckAnimation(findViewById(R.id.imgWatch), false)
                replaceFragment(
                    activity = this@HomeActivity,
                    fragment = watchFragment,
                    viewId = R.id.homeContainer
                )
            }
            R.id.imgSearch -> {
                setupCastButton()
                SearchActivity::class.startWithDefaultAnim(
                    this@HomeActivity, false
                )
            }
            R.id.imgCharacters -> {
                lastViewSelected = findViewById(R.id.imgCharacters)
                setupCastButton()
                startCheckAnimation(findViewById(R.id.imgCharacters), false)
                replaceFragment(
                    activity = this@HomeActivity,
                    fragment = charactersFragment,
                    viewId = R.id.homeContainer
                )
            }
            // The YoYo TV tab hides the cast button and clears RaiYoyoMetaData instead of calling
            // setupCastButton.
            R.id.imgYoyoTV -> {
                lastViewSelected = findViewById(R.id.imgYoyoTV)
                findViewById<MediaRouteButton>(R.id.homeMediaRouteButtonPlayer).visibility =
                    View.GONE
                RaiYoyoMetaData.instance.clearAllData()
                startCheckAnimation(findViewById(R.id.imgYoyoTV), false)
                replaceFragment(
                    activity = this@HomeActivity,
                    fragment = yoYoTvFragment,
                    viewId = R.id.homeContainer
                )
            }
            R.id.fabOpenMenu -> openFabMenu()
            R.id.imgChangeProfile -> {
                closeFabMenu()
                // If profiles are known, the switch screen opens with 10004. Otherwise they are
                // refreshed first, and the completion callback opens the wizard or refreshes the
                // avatar.
                if (User.instance.isProfilesCreated) {
                    SwitchProfileActivity::class.startWithoutAnim(
                        this@HomeActivity,
                        10004
                    )
                } else {
                    User.instance.refreshProfiles(object : OperationComplete<Unit> {
                        override fun onComplete() {
                            if (User.instance.isProfilesCreated.not()) {
                                AddProfileWizardActivity::class.startWithoutAnim(
                                    this@HomeActivity,
                                    10001
                                )
                            } else {
                                setMyYoyoAvatar()
                            }
                        }
                    })
                }
            }
            R.id.imgCloseMenu -> closeFabMenu()
            R.id.imgWheelClose_Home -> {
                // The overlay's background and close button animate out before the wheel fragment,
                // if present, is asked to close.
                closeWheelBkg()
                (supportFragmentManager.findFragmentById(R.id.charactersWheelFragment) as? CharactersWheelFragment)?.closeWheel()
            }
            R.id.imgSettings -> {
                // The settings icon can only be clicked while the menu is open, so closeFabMenu
                // finds it VISIBLE and resets unblocked to false. loadPassfragment then sees it
                // locked and shows the passcode fragment.
                closeFabMenu()
                loadPassfragment()
            }
        }
    }

    /**
     * A press or an outside touch while the cookie dialog is showing dismisses it and consumes the
     * event. Every other case returns false so the touch carries on as normal.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_OUTSIDE -> {
                if (CookieConsentDialog.isShowing) {
                    cookieConsentDialog?.let {
                        it.dismiss()
                        return true
                    }
                }
            }
            else -> return false
        }
        return false
    }

    /**
     * Stops the Watch, Characters and YoYo TV animations and puts each on frame 0, caching any
     * drawable not fetched before.
     */
    private fun shutdownLottiTopAnimations() {
        if (watchAnimation != null) {
            watchAnimation?.stop()
            watchAnimation?.selectDrawable(0)
        } else {
            watchAnimation =
                findViewById<AppCompatImageView>(R.id.imgWatch).background as AnimationDrawable
            watchAnimation?.stop()
            watchAnimation?.selectDrawable(0)
        }

        if (charactersAnimation != null) {
            charactersAnimation?.stop()
            charactersAnimation?.selectDrawable(0)
        } else {
            charactersAnimation =
                findViewById<AppCompatImageView>(R.id.imgCharacters).background as AnimationDrawable
            charactersAnimation?.stop()
            charactersAnimation?.selectDrawable(0)
        }

        if (yoyoTvAnimation != null) {
            yoyoTvAnimation?.stop()
            yoyoTvAnimation?.selectDrawable(0)
        } else {
            yoyoTvAnimation =
                findViewById<AppCompatImageView>(R.id.imgYoyoTV).background as AnimationDrawable
            yoyoTvAnimation?.stop()
            yoyoTvAnimation?.selectDrawable(0)
        }

    }

    /**
     * Puts an awake My YoYo back to sleep, resets all tab animations, shows the wheel only for
     * Watch, then plays the chosen tab's animation. Every call here passes loop false, so it plays
     * once.
     */
    private fun startCheckAnimation(itemView: AppCompatImageView, loop: Boolean) {
        if (!myYoyoSleeps) {
            myYoyoSleeps = true
            setMyYoyoAvatar()
        }
        shutdownLottiTopAnimations()
        // The characters wheel belongs to the Watch tab.
        (supportFragmentManager.findFragmentById(R.id.charactersWheelFragment) as? CharactersWheelFragment)?.setVisibility(itemView.id == R.id.imgWatch)
        val currentAnimation: AnimationDrawable? = when (itemView.id) {
            R.id.imgWatch -> {
                if (watchAnimation == null) {
                    watchAnimation =
                        findViewById<AppCompatImageView>(R.id.imgWatch).background as AnimationDrawable
                }
                watchAnimation
            }
            R.id.imgCharacters -> {
                if (charactersAnimation == null) {
                    charactersAnimation =
                        findViewById<AppCompatImageView>(R.id.imgCharacters).background as AnimationDrawable
                }
                charactersAnimation
            }
            R.id.imgYoyoTV -> {
                if (yoyoTvAnimation == null) {
                    yoyoTvAnimation =
                        findViewById<AppCompatImageView>(R.id.imgYoyoTV).background as AnimationDrawable
                }
                yoyoTvAnimation
            }
            else -> null
        }

        if (loop) {
            currentAnimation?.isOneShot = false
            currentAnimation?.start()
        } else {
            currentAnimation?.isOneShot = true
            currentAnimation?.start()
        }
    }

    /**
     * When the user is not unblocked, the passcode fragment is added into containerPasscode with
     * tag "passcode"; otherwise settings open directly.
     */
    private fun loadPassfragment() {
        if (User.instance.unblocked.not()) {
            addFragment(
                activity = this,
                fragment = passcodeFragment,
                contentId = R.id.containerPasscode,
                tag = "passcode"
            )
        } else {
            goToSettings()
        }
    }

    /**
     * onBackPressed removes the passcode fragment, if it is added, through popBackStack;
     * goToSettings then opens settings with 10005.
     */
    fun unloadPassfragment() {
        onBackPressed()
        goToSettings()
    }

    override fun onBackPressed() {
        // While the passcode fragment is added, Back pops the fragment back stack instead of
        // leaving the activity.
        if (passcodeFragment.isAdded) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    private fun goToSettings() {
        // The isSmartphone resource chooses between the phone and tablet settings screen; both
        // report back with 10005.
        if (resources.getBoolean(R.bool.isSmartphone)) {
            SettingsActivity::class.startWithoutAnim(
                this@HomeActivity,
                10005,
                false
            )
        } else {
            SettingsTabletActivity::class.startWithoutAnim(
                this@HomeActivity,
                10005,
                false
            )
        }
    }

    private fun openFabMenu() {

        // If the download alert is showing, its timer is cancelled and the alert is run once more,
        // which takes its else branch and hides it.
        if (findViewById<LinearLayout>(R.id.linearLayoutMenuAlertDownload).visibility == View.VISIBLE) {
            mainHandler.removeCallbacks(downloadDisabledAlertRunnable)
            downloadDisabledAlert()
        }

        // The menu opens only from INVISIBLE, so a repeated tap does nothing. While it is open the
        // gear cannot be clicked and the three menu icons can.
        if (findViewById<LinearLayout>(R.id.linearLayoutMenu).visibility == View.INVISIBLE) {
            findViewById<LinearLayout>(R.id.linearLayoutMenu)
                .apply { visibility = View.VISIBLE }
                .startAnimation(openLayout)
            findViewById<FloatingActionButton>(R.id.fabOpenMenu).visibility = View.INVISIBLE
            findViewById<AppCompatImageView>(R.id.imgChangeProfile).startAnimation(
                openChangeProfileAnim
            )
            findViewById<AppCompatImageView>(R.id.imgSettings).startAnimation(openSettingsAnim)
            findViewById<FloatingActionButton>(R.id.fabOpenMenu).isClickable = false
            findViewById<AppCompatImageView>(R.id.imgChangeProfile).isClickable = true
            findViewById<AppCompatImageView>(R.id.imgSettings).isClickable = true
            findViewById<AppCompatImageView>(R.id.imgCloseMenu).isClickable = true
            // Closes the menu automatically after 5000 ms; closeFabMenu and onPause cancel this.
            mainHandler.postDelayed(closeFabMenu, closeFabMenuTime)
        }
    }

    private fun closeFabMenu() {
        // Only a VISIBLE menu is closed. It becomes INVISIBLE only when closeLayout ends, in
        // onAnimationEnd, so it stays VISIBLE while the close animation runs.
        if (findViewById<LinearLayout>(R.id.linearLayoutMenu).visibility == View.VISIBLE) {
            // Closing the menu locks settings again, so the next settings visit asks for the
            // passcode.
            User.instance.unblocked = false
            findViewById<LinearLayout>(R.id.linearLayoutMenu).startAnimation(closeLayout)
            findViewById<FloatingActionButton>(R.id.fabOpenMenu).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.imgChangeProfile).startAnimation(
                closeChangeProfileAnim
            )
            findViewById<AppCompatImageView>(R.id.imgSettings).startAnimation(closeSettingsAnim)
            findViewById<FloatingActionButton>(R.id.fabOpenMenu).isClickable = true
            findViewById<AppCompatImageView>(R.id.imgChangeProfile).isClickable = false
            findViewById<AppCompatImageView>(R.id.imgSettings).isClickable = false
            findViewById<AppCompatImageView>(R.id.imgCloseMenu).isClickable = false
            mainHandler.removeCallbacks(closeFabMenu)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    /**
     * Animations are told apart by identity: closeLayout finishing hides the menu, and menuFade
     * finishing shows the profile name only while My YoYo is awake.
     */
    override fun onAnimationEnd(animation: Animation?) {
        if (animation == closeLayout)
            findViewById<LinearLayout>(R.id.linearLayoutMenu).visibility = View.INVISIBLE
        else if (animation == menuFade && !myYoyoSleeps) {
            findViewById<AppCompatTextView>(R.id.myYoyoProfileName).visibility = View.VISIBLE
        }
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    /**
     * Toggles the download alert. When hidden, it closes the menu, shows the alert with an orange
     * gear and schedules itself after 3000 ms; that second run takes the else branch, hides the
     * alert and restores the grey gear.
     */
    private fun downloadDisabledAlert() {
        when (findViewById<LinearLayout>(R.id.linearLayoutMenuAlertDownload).visibility) {
            View.INVISIBLE -> {
                closeFabMenu()
                findViewById<LinearLayout>(R.id.linearLayoutMenuAlertDownload).visibility =
                    View.VISIBLE
                findViewById<FloatingActionButton>(R.id.fabOpenMenu).setImageResource(R.drawable.ic_gear_orange)
                findViewById<LinearLayout>(R.id.linearLayoutMenuAlertDownload).startAnimation(
                    openLayoutFade
                )
                mainHandler.postDelayed(downloadDisabledAlertRunnable, downloadAlertTime)
            }
            else -> {
                findViewById<LinearLayout>(R.id.linearLayoutMenuAlertDownload).visibility =
                    View.INVISIBLE
                findViewById<FloatingActionButton>(R.id.fabOpenMenu).setImageResource(R.drawable.ic_gear_grey)
                findViewById<LinearLayout>(R.id.linearLayoutMenuAlertDownload).startAnimation(
                    closeLayoutFade
                )
            }
        }
    }

    /**
     * Hides the name, the tab row and the logo, then after 250 ms brings the row in with a spring
     * from -1000 px to 0 and scales the logo from 1.3 back to 1.
     */
    private fun initAnimation() {
        findViewById<AppCompatTextView>(R.id.myYoyoProfileName).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.linearLayoutHome).visibility = View.INVISIBLE
        findViewById<AppCompatImageView>(R.id.imageViewLogo).visibility = View.INVISIBLE
        val animX = SpringAnimation(
            findViewById<LinearLayout>(R.id.linearLayoutHome),
            SpringAnimation.TRANSLATION_X,
            0f
        )
        val animSX = SpringAnimation(
            findViewById<AppCompatImageView>(R.id.imageViewLogo),
            DynamicAnimation.SCALE_X,
            1F
        )
        val animSY = SpringAnimation(
            findViewById<AppCompatImageView>(R.id.imageViewLogo),
            DynamicAnimation.SCALE_Y,
            1F
        )
        animX.spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
        animX.spring.stiffness = SpringForce.STIFFNESS_LOW
        animX.setStartValue(-1000f)
        animSX.spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
        animSX.spring.stiffness = SpringForce.STIFFNESS_LOW
        animSX.setStartValue(1.3F)
        animSY.spring.dampingRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
        animSY.spring.stiffness = SpringForce.STIFFNESS_LOW
        animSY.setStartValue(1.3F)
        // Set here so the end of menuFade reaches onAnimationEnd.
        menuFade.setAnimationListener(this)
        findViewById<LinearLayout>(R.id.linearLayoutHome).postDelayed({
            findViewById<LinearLayout>(R.id.linearLayoutHome).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.linearLayoutHome).startAnimation(menuFade)
            animX.start()
        }, 250L)
        findViewById<AppCompatImageView>(R.id.imageViewLogo).postDelayed({
            findViewById<AppCompatImageView>(R.id.imageViewLogo).visibility = View.VISIBLE
            animSX.start()
            animSY.start()
        }, 250L)
    }

    /**
     * PlayerStatus updates, received while the activity is resumed, handle only
     * "chromecast_status_changed", which is ignored while the YoYo TV fragment is added. Any other
     * Observable goes to BaseActivity.
     */
    override fun update(o: Observable?, arg: Any?) {
        when (o) {
            is PlayerStatus -> {
                when {
                    arg == "chromecast_status_changed" -> {
                        if (yoYoTvFragment.isAdded.not())
                            setupCastButton()
                    }
                    else -> {
                    }
                }
            }
            else -> {
                super.update(o, arg)
            }
        }
    }

    /**
     * Open wheel bkg.
     */
    fun openWheelBkg() {
        if (findViewById<AppCompatImageView>(R.id.imgWheelBkg_Home) != null)
            findViewById<AppCompatImageView>(R.id.imgWheelBkg_Home).springFadeIn(0f, 0.8f)

        if (findViewById<AppCompatImageView>(R.id.imgWheelClose_Home) != null) {
            findViewById<AppCompatImageView>(R.id.imgWheelClose_Home).visibility =
                View.VISIBLE
        }

        if (findViewById<AppCompatImageView>(R.id.imgWheelClose_Home) != null)
            findViewById<AppCompatImageView>(R.id.imgWheelClose_Home).springTranslationX(
                point.x.toFloat() / transitionInOutButtonFactor,
                0f, 0.5f
            )
    }

    /**
     * Close wheel bkg.
     */
    fun closeWheelBkg() {
        if (findViewById<AppCompatImageView>(R.id.imgWheelBkg_Home) != null)
            findViewById<AppCompatImageView>(R.id.imgWheelBkg_Home).springFadeOut(
                0.8f,
                0f
            ) { _, _, _, _ ->
                findViewById<AppCompatImageView>(R.id.imgWheelBkg_Home)?.visibility = View.GONE
            }

        if (findViewById<AppCompatImageView>(R.id.imgWheelClose_Home) != null)
            findViewById<AppCompatImageView>(R.id.imgWheelClose_Home).springTranslationX(
                0f,
                point.x.toFloat() / transitionInOutButtonFactor,
                1.0f
            ) { _, _, _, _ ->
                findViewById<AppCompatImageView>(R.id.imgWheelClose_Home)?.visibility = View.INVISIBLE
            }

    }

    override fun loadSpecialTheme(specialThemeData: SpecialTheme?) {
        super.loadSpecialTheme(specialThemeData)
        // For an active theme, the phone or tablet logo path, chosen by isSmartphone, has its
        // "[RESOLUTION]" token replaced by "-x-". The bundled logo is passed as the fallback
        // together with the key "dw_logo_special"; an inactive or null theme shows the bundled
        // logo.
        if (specialThemeData?.active == true) {
            GraphicUtils.loadSpecialThemeLogo(
                applicationContext,
                if (resources.getBoolean(R.bool.isSmartphone))
                    specialThemeData.androidAsset?.logo?.smartphone
                        ?.replace("[RESOLUTION]", "-x-")
                else specialThemeData.androidAsset?.logo?.tablet?.replace("[RESOLUTION]", "-x-"),
                findViewById<AppCompatImageView>(R.id.imageViewLogo),
                R.drawable.raiyoyo_logo_new,
                "dw_logo_special"
            )
        } else {
            findViewById<AppCompatImageView>(R.id.imageViewLogo).setImageResource(R.drawable.raiyoyo_logo_new)
        }
    }

    /**
     * These player callbacks do nothing here, and getOfflineMediaItem returns null for any id.
     */
    override fun observeDrmMediaItem(
            owner: LifecycleOwner,
            observer: Observer<Pair<MediaItem?, String?>>
    ) {

    }

    override fun getOfflineDrmMediaItem(
            contentItemId: String,
            contentUrl: String,
            drmLicenseUrl: String,
            notifyError: () -> Unit
    ) {

    }

    override fun getOfflineMediaItem(contentItemId: String): MediaItem? {
        return null
    }

    override fun closePlayer() {}

    /**
     * The container fills the screen, the player card turns black, the gear is hidden and all five
     * tab images become unclickable, so a tap cannot switch tabs during full screen.
     */
    override fun openFullScreen() {
        val constraintParams =
            findViewById<FrameLayout>(R.id.homeContainer).layoutParams
        constraintParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        constraintParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        findViewById<FrameLayout>(R.id.homeContainer).layoutParams = constraintParams
        val theme = theme
        val logoBkgColor =
            getColorByRes(R.color.black, theme)
        findViewById<RelativeLayout>(R.id.playerCardContainer).setBackgroundColor(
            logoBkgColor
        )
        findViewById<CardView>(R.id.playerCard).setCardBackgroundColor(logoBkgColor)
        findViewById<FloatingActionButton>(R.id.fabOpenMenu).visibility = View.GONE
        findViewById<AppCompatImageView>(R.id.imgMyYoyo).isClickable = false
        findViewById<AppCompatImageView>(R.id.imgWatch).isClickable = false
        findViewById<AppCompatImageView>(R.id.imgCharacters).isClickable = false
        findViewById<AppCompatImageView>(R.id.imgYoyoTV).isClickable = false
        findViewById<AppCompatImageView>(R.id.imgSearch).isClickable = false
    }

    /**
     * Undoes openFullScreen: the container size goes back to 0 by 0, the card turns white, and the
     * gear and tab clicks return.
     */
    override fun closeFullScreen() {
        val constraintParams =
            findViewById<FrameLayout>(R.id.homeContainer).layoutParams
        constraintParams.width = 0
        constraintParams.height = 0
        findViewById<FrameLayout>(R.id.homeContainer).layoutParams = constraintParams
        val theme = theme
        val logoBkgColor =
            getColorByRes(R.color.white, theme)
        findViewById<RelativeLayout>(R.id.playerCardContainer).setBackgroundColor(
            logoBkgColor
        )
        findViewById<CardView>(R.id.playerCard).setCardBackgroundColor(logoBkgColor)
        findViewById<FloatingActionButton>(R.id.fabOpenMenu).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.imgMyYoyo).isClickable = true
        findViewById<AppCompatImageView>(R.id.imgWatch).isClickable = true
        findViewById<AppCompatImageView>(R.id.imgCharacters).isClickable = true
        findViewById<AppCompatImageView>(R.id.imgYoyoTV).isClickable = true
        findViewById<AppCompatImageView>(R.id.imgSearch).isClickable = true
    }

    private fun setupCastButton() {
    }
}
