/*
 * Drives an eight-slot character wheel: it asks the injected presenter for the wheel characters,
 * loads their images into fixed image views, and on a tap of the central button spins the wheel to
 * a randomly chosen slot. A spin is a timed RotateAnimation handed over to a spring on the real
 * rotation property; when the spring settles, the chosen view is highlighted and the presenter is
 * asked for a random episode using that view's tag. The presenter answers through
 * randomEpisodeResult or showToast, and both go through resetWheel, which undoes the highlight,
 * closes the wheel and, for a non-empty episode id, opens playback. repeatSection and
 * repeatAnimation carry the chosen slot and target angle between these steps, while
 * wheelInitInProgress and showWheel hold back visibility requests until the intro animation ends.
 */
package it.rai.digital.yoyo.ui.fragment.wheel

import android.animation.ObjectAnimator
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.data.remote.RestServiceImpl
import it.rai.digital.yoyo.domainmodel.CharacterEntityWheel
import it.rai.digital.yoyo.observable.RaiYoyoMetaData
import it.rai.digital.yoyo.ui.activity.HomeActivity
import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerActivity
import it.rai.digital.yoyo.ui.dialog.InfoDialogFragment
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.isNetworkAvailable
import it.rai.digital.yoyo.utils.loadImage
import it.rai.digital.yoyo.utils.springFadeIn
import it.rai.digital.yoyo.utils.springFadeOut
import it.rai.digital.yoyo.utils.springScale
import it.rai.digital.yoyo.utils.springTranslationY
import it.rai.digital.yoyo.utils.startWithCustomAnim

import java.util.Random

import javax.inject.Inject

/**
 * Serves as the presenter's view and as click listener for the open area and the spin button; host
 * calls use as?, so only a HomeActivity or WatchPlayerActivity host gets the background open and
 * close calls, and any other host skips them.
 */
class CharactersWheelFragment : BaseFragment(), CharactersWheelContract.View,
    View.OnClickListener {

    @Inject
    lateinit var presenter: CharactersWheelContract.Presenter

    @Inject
    lateinit var restServiceImpl: RestServiceImpl

    @Inject
    lateinit var mainHandler: Handler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_characters_wheel, container, false)
    }

    /**
     * Filled by wheelCharactrersResult; reading it before that result arrives throws, since it is
     * lateinit.
     */
    private lateinit var charactersList: List<CharacterEntityWheel>

    private lateinit var randomRotation: Random

    private lateinit var randomRepeatCharacterSection: Random

    /**
     * Display size in pixels, filled in onViewCreated; its y sets the closed offset, e.g. a 1920
     * px tall screen gives 0.65 * 1920 = 1248 px.
     */
    private val point: Point = Point()

    /**
     * Visibility asked for through setVisibility while the intro runs; applied when the intro
     * scale ends.
     */
    private var showWheel: Boolean = false

    /**
     * True from onViewCreated until the intro scale ends; while true, setVisibility only records
     * the request.
     */
    private var wheelInitInProgress: Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lifecycle runs onViewCreated before this method, so the injected fields are still
        // unset during onViewCreated; everything that needs them starts from here.
        getActivityComponent()?.inject(this)
        presenter.attachView(this)
        // attachView comes first so the presenter has a view to deliver wheelCharactrersResult to.
        presenter.retriveWheelCharacters(
            restServiceImpl = restServiceImpl, isNetworkAvailable = baseActivity.isNetworkAvailable()
        )
        // Caches the loading drawable; the cast throws if the background is not an
        // AnimationDrawable, and setProgressLoading fills it later if it is still null.
        spinnerAnim =
            requireView().findViewById<View>(R.id.viewAvatarLoadingBlocking).background as AnimationDrawable
    }

    /**
     * Views in reverse id order: index 0 is imgCharacter7 and index 7 is imgCharacter0, so spin
     * slot k maps to imgCharacter(7 - k).
     */
    val charactersWheelList: ArrayList<View> = ArrayList()
    /**
     * Slot chosen for the current spin, or -1 when nothing is highlighted; resetWheel skips the
     * un-highlight on -1.
     */
    var repeatSection = -1
    var repeatAnimation = -1
    private val maxRoundsDegree = 360 * 2
    /**
     * Half a slot; integer division gives 22, not 22.5.
     */
    private val halfDegreeCharactersSelector = 360 / 16
    /**
     * Angle per slot for eight characters, 45 degrees.
     */
    private val degreeCharacter = 360 / 8

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity.windowManager.defaultDisplay.getSize(point)
        // The add order sets which view is highlighted for the angle the wheel stops at;
        // reordering these lines highlights a different view than the one under that angle.
        charactersWheelList.add(view.findViewById(R.id.imgCharacter7))
        charactersWheelList.add(view.findViewById(R.id.imgCharacter6))
        charactersWheelList.add(view.findViewById(R.id.imgCharacter5))
        charactersWheelList.add(view.findViewById(R.id.imgCharacter4))
        charactersWheelList.add(view.findViewById(R.id.imgCharacter3))
        charactersWheelList.add(view.findViewById(R.id.imgCharacter2))
        charactersWheelList.add(view.findViewById(R.id.imgCharacter1))
        charactersWheelList.add(view.findViewById(R.id.imgCharacter0))
        randomRotation = Random()
        randomRepeatCharacterSection = Random()
        view.findViewById<View>(R.id.viewWheelOpen).setOnClickListener(this)
        view.findViewById<AppCompatImageView>(R.id.btnCharacterChoice).setOnClickListener(this)
        // Kept hidden until the intro ends and a setVisibility request asks for it.
        view.findViewById<ConstraintLayout>(R.id.charactersWheelRoot).visibility = View.INVISIBLE
        wheelInitInProgress = true
        // Posted so the widths are read after layout; read synchronously here they could be 0 and
        // give a zero radius.
        view.findViewById<AppCompatImageView>(R.id.imgWheelBkg).post {
            adaptRadiusToScreen()
            firstAnimationSetWheel()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCharacterChoice -> {
                // Shown before the spin; only setProgressLoading(false) hides it again.
                requireView().findViewById<View>(R.id.viewAnimationInProgress).visibility =
                    View.VISIBLE
                startCharacterChoiceAnimation()
            }
            // The tap area is hidden here, and closeWheel's translation listener shows it again
            // when the wheel is closed.
            R.id.viewWheelOpen -> {
                (baseActivity as? HomeActivity)?.openWheelBkg()
                (baseActivity as? WatchPlayerActivity)?.openWheelBkg()
                openWheel()
                requireView().findViewById<View>(R.id.viewWheelOpen).visibility = View.GONE
            }
        }
    }

    override fun wheelCharactrersResult(charactersList: List<CharacterEntityWheel>) {
        this.charactersList = charactersList
        loadImageForWheelCharacters(this.charactersList)
    }

    /**
     * Here the parameter shadows the view list field and holds character data; it needs at least
     * eight entries, entry i going to imgCharacter i, and a shorter list throws
     * IndexOutOfBoundsException. Each tag holds the character id, which startWheelAnimation casts
     * back to String for the episode request.
     */
    private fun loadImageForWheelCharacters(charactersWheelList: List<CharacterEntityWheel>) {
        requireView().findViewById<AppCompatImageView>(R.id.imgCharacter0).loadImage(
            applicationContext = requireContext(),
            imgPath = charactersWheelList[0].imgPath,
            resolution = "-x1025"
        )
        requireView().findViewById<AppCompatImageView>(R.id.imgCharacter0).tag =
            charactersWheelList[0].id

        requireView().findViewById<AppCompatImageView>(R.id.imgCharacter1).loadImage(
            applicationContext = requireContext(),
            imgPath = charactersWheelList[1].imgPath,
            resolution = "-x1025"
        )
        requireView().findViewById<AppCompatImageView>(R.id.imgCharacter1).tag =
            charactersWheelList[1].id

        requireView().findViewById<AppCompatImageView>(R.id.imgCharacter2).loadImage(
            applicationContext = requireContext(),
            imgPath = charactersWheelList[2].imgPath,
            resolution = "-x1025"
        )
        requireView().findViewById<AppCompatImageView>(R.id.imgCharacter2).tag =
            charactersWheelList[2].id

        requireView().findViewById<AppCompatImageView>(R.id.imgCharacter3).loadImage(
            applicationContext = requireContext(),
            imgPath = charactersWheelList[3].imgPath,
            resolution = "-x1025"
        )
        requireView().findViewById<AppCompatImageView>(R.id.imgCharacter3).tag =
            charactersWheelList[3].id

        requireView().findViewById<AppCompatImageView>(R.id.imgCharacter4).loadImage(
            applicationContext = requireContext(),
            imgPath = charactersWheelList[4].imgPath,
            resolution = "-x1025"
        )
        requireView().findViewById<AppCompatImageView>(R.id.imgCharacter4).tag =
            charactersWheelList[4].id

        requireView().findViewById<AppCompatImageView>(R.id.imgCharacter5).loadImage(
            applicationContext = requireContext(),
            imgPath = charactersWheelList[5].imgPath,
            resolution = "-x1025"
        )
        requireView().findViewById<AppCompatImageView>(R.id.imgCharacter5).tag =
            charactersWheelList[5].id

        requireView().findViewById<AppCompatImageView>(R.id.imgCharacter6).loadImage(
            applicationContext = requireContext(),
            imgPath = charactersWheelList[6].imgPath,
            resolution = "-x1025"
        )
        requireView().findViewById<AppCompatImageView>(R.id.imgCharacter6).tag =
            charactersWheelList[6].id

        requireView().findViewById<AppCompatImageView>(R.id.imgCharacter7).loadImage(
            applicationContext = requireContext(),
            imgPath = charactersWheelList[7].imgPath,
            resolution = "-x1025"
        )
        requireView().findViewById<AppCompatImageView>(R.id.imgCharacter7).tag =
            charactersWheelList[7].id

    }

    // Moves the wheel down to its closed position, then shrinks it
    private fun firstAnimationSetWheel() {
        // The scale is started when the translation ends. wheelInitInProgress clears only when the
        // scale finishes.
        requireView().findViewById<ConstraintLayout>(R.id.charactersWheelRoot).springTranslationY(
            startValue = 0f,
            finalValue = 0.650f * point.y,
            dampRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY,
            endListener = { _, _, _, _ ->
                requireView().findViewById<ConstraintLayout>(R.id.charactersWheelRoot)
                    .springScale(
                        startValue = 1f,
                        finalValue = 0.6f,
                        dampRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY,
                        stiffness = null,
                        endListener = { _, _, _, _ ->
                            wheelInitInProgress = false
                            if (showWheel) {
                                // Applies the last request made through setVisibility during the
                                // intro; with no request showWheel is false and the root stays
                                // invisible.
                                requireView().findViewById<ConstraintLayout>(R.id.charactersWheelRoot).visibility =
                                    View.VISIBLE
                            } else {
                                requireView().findViewById<ConstraintLayout>(R.id.charactersWheelRoot).visibility =
                                    View.INVISIBLE
                            }
                        })
            })
    }

    /**
     * Brings the wheel out of the closed state: translation springs to 0 with medium bounce while
     * scale runs from 0.6 to 1 with high stiffness, both started together.
     */
    private fun openWheel() {
        requireView().findViewById<ConstraintLayout>(R.id.charactersWheelRoot).springTranslationY(
            startValue = null,
            finalValue = 0f,
            dampRatio = SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
        )
        requireView().findViewById<ConstraintLayout>(R.id.charactersWheelRoot).springScale(
            startValue = 0.6f,
            finalValue = 1f,
            dampRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY,
            stiffness = SpringForce.STIFFNESS_HIGH
        )
    }

    /**
     * Slides the root down to 0.65 of the screen height and springScale takes it from 1 to 0.6 in
     * parallel. The optional listener is handed to springTranslationY as extraEndListener, next to
     * the listener that shows the open tap area again; resetWheel relies on it to act after the
     * close.
     */
    fun closeWheel(endListener: DynamicAnimation.OnAnimationEndListener? = null) {
        requireView().findViewById<ConstraintLayout>(R.id.charactersWheelRoot).springTranslationY(
            startValue = 0f,
            finalValue = 0.65f * point.y,
            dampRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY,
            endListener = { _, _, _, _ ->
                requireView().findViewById<View>(R.id.viewWheelOpen).visibility =
                    View.VISIBLE
            }, extraEndListener = endListener
        )
        requireView().findViewById<ConstraintLayout>(R.id.charactersWheelRoot).springScale(
            startValue = 1f,
            finalValue = 0.6f,
            dampRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
        )
    }

    // Places the characters on a circle between the wheel edge and the central button
    private fun adaptRadiusToScreen() {
        // Example: a 900 px wheel background and a 300 px button background give (900 - 300) / 2 =
        // 300 px, so each character's center sits 300 px from the wheel center.
        val radius = (requireView().findViewById<AppCompatImageView>(R.id.imgWheelBkg).width.toFloat()
                - requireView().findViewById<AppCompatImageView>(R.id.btnCharacterChoiceBkg).width) / 2
        charactersWheelList.forEach {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            // Reassigning the params is what makes the new circleRadius take effect on the next
            // layout.
            params.circleRadius = radius.toInt()
            it.layoutParams = params
        }
    }

    /**
     * The pointer pulse and the button press run together; the random slot is drawn only when the
     * button's X return spring ends, so the spin starts after the press.
     */
    private fun startCharacterChoiceAnimation() {
        // Animation Icon
        startArrowAnim(requireView().findViewById<AppCompatImageView>(R.id.imgWheelIndicator))
        // Animation Centrale Button
        startClickButtonAnim(requireView().findViewById<ConstraintLayout>(R.id.btnWheelAnimation),
            endActionClickAnimation@{ _, _, _, _ ->
                repeatSection = randomRepeatCharacterSection.nextInt(charactersWheelList.size)
                // Two full turns plus the offset of the randomly chosen character
                repeatAnimation =
                    maxRoundsDegree + halfDegreeCharactersSelector + (degreeCharacter * repeatSection)
                // Example: repeatSection 3 gives 720 + 22 + 45 * 3 = 877 degrees, which is 157
                // degrees past two full turns.
                startWheelAnimation(requireView().findViewById<ConstraintLayout>(R.id.wheelRootAnimation))
            })
    }

    /**
     * Pulses the pointer in two stages: X springs toward 1 and Y toward 1.3 from their current
     * values, and when the X spring ends, bouncier springs drive X to 1.3 and Y to 1.7. Only the X
     * end listener chains, so the second stage can begin while the first Y spring is still moving.
     */
    private fun startArrowAnim(viewAnimate: View) {
        val springArrowScaleXAnimation = SpringAnimation(viewAnimate, DynamicAnimation.SCALE_X, 1f)
            .apply {
                setStartValue(viewAnimate.scaleX)
                setStartVelocity(3f)
            }
        val springArrowScaleYAnimation =
            SpringAnimation(viewAnimate, DynamicAnimation.SCALE_Y, 1.3f).apply {
                setStartValue(viewAnimate.scaleY)
                setStartVelocity(3f)
            }
        springArrowScaleXAnimation.addEndListener { _, _, value, _ ->
            val springReturnArrowScaleX =
                SpringAnimation(viewAnimate, DynamicAnimation.SCALE_X, 1.3f).apply {
                    spring.dampingRatio = SpringForce.DAMPING_RATIO_HIGH_BOUNCY
                    spring.stiffness = SpringForce.STIFFNESS_MEDIUM
                    setStartVelocity(3f)
                }
            val springReturnArrowScaleY =
                SpringAnimation(viewAnimate, DynamicAnimation.SCALE_Y, 1.7f).apply {
                    spring.dampingRatio = SpringForce.DAMPING_RATIO_HIGH_BOUNCY
                    spring.stiffness = SpringForce.STIFFNESS_MEDIUM
                    setStartVelocity(3f)
                }
            springReturnArrowScaleX.start()
            springReturnArrowScaleY.start()
        }
        springArrowScaleXAnimation.start()
        springArrowScaleYAnimation.start()
    }

    /**
     * Presses the button to 0.9 and springs it back to 1. The return starts when the Y press
     * spring ends, and the caller's listener is attached to the X return spring, so it fires once
     * X is back at 1; with a null listener only the press runs.
     */
    private fun startClickButtonAnim(
        btnAnimate: View,
        endActionClickAnimation: DynamicAnimation.OnAnimationEndListener? = null
    ) {
        val springBtnCharacterChoiceXAnimation =
            SpringAnimation(btnAnimate, DynamicAnimation.SCALE_X, 0.9f).apply {
                setStartValue(btnAnimate.scaleX)
                setStartVelocity(3f)
            }
        val springBtnCharacterChoiceYAnimation =
            SpringAnimation(btnAnimate, DynamicAnimation.SCALE_Y, 0.9f).apply {
                setStartValue(btnAnimate.scaleY)
                setStartVelocity(3f)
            }
        springBtnCharacterChoiceYAnimation.addEndListener { _, _, value, _ ->
            val springReturnBtnCharacterChoiceX =
                SpringAnimation(btnAnimate, DynamicAnimation.SCALE_X, 1f).apply {
                    spring.dampingRatio = SpringForce.DAMPING_RATIO_HIGH_BOUNCY
                    spring.stiffness = SpringForce.STIFFNESS_MEDIUM
                    setStartVelocity(3f)
                    if (endActionClickAnimation != null) addEndListener(endActionClickAnimation)
                }
            val springReturnBtnCharacterChoiceY =
                SpringAnimation(btnAnimate, DynamicAnimation.SCALE_Y, 1f).apply {
                    spring.dampingRatio = SpringForce.DAMPING_RATIO_HIGH_BOUNCY
                    spring.stiffness = SpringForce.STIFFNESS_MEDIUM
                    setStartVelocity(3f)
                }
            springReturnBtnCharacterChoiceX.start()
            springReturnBtnCharacterChoiceY.start()
        }
        springBtnCharacterChoiceXAnimation.start()
        springBtnCharacterChoiceYAnimation.start()
    }

    // Spins the wheel, then settles it with a spring and highlights the selected character
    private fun startWheelAnimation(viewAnimate: View) {
        // fromDegrees is read before rotation is zeroed below: after a spin that settled at 877,
        // the next one starts from 877 % 360 = 157, the angle already on screen, so the wheel does
        // not jump.
        val rotate: RotateAnimation =
            RotateAnimation(
                /* fromDegrees = */ viewAnimate.rotation % 360f,
                /* toDegrees = */ repeatAnimation - 0.001f,
                /* pivotXType = */ Animation.RELATIVE_TO_SELF,
                /* pivotXValue = */ 0.5f,
                /* pivotYType = */ Animation.RELATIVE_TO_SELF,
                /* pivotYValue = */ 0.5f
            )
        // Accelerating over 2000 ms leaves the wheel at full speed at the hand-off, where the
        // spring takes over with a start velocity of 600.
        rotate.interpolator = AccelerateInterpolator()
        rotate.duration = 2000

        // Unlike the RotateAnimation, which only changes drawing, this spring sets the real
        // rotation property, so the wheel keeps its final angle after the view animation ends.
        val wheelAnimationRotation = SpringAnimation(
            viewAnimate,
            DynamicAnimation.ROTATION,
            repeatAnimation.toFloat()
        )

        rotate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Starting 0.001 below the target, where the view animation stopped, avoids a
                // visible jump; with damping 0.3 and velocity 600 the wheel overshoots the target
                // and swings back before settling on it.
                wheelAnimationRotation.setStartValue(repeatAnimation - 0.001f)
                wheelAnimationRotation.spring.dampingRatio = 0.3f
                wheelAnimationRotation.spring.stiffness = 100f
                wheelAnimationRotation.setStartVelocity(600f)
                // Runs once the wheel settles: springFadeIn takes every other view from 1 to 0.7,
                // springScale takes the chosen view to 1.12, and the episode request goes out only
                // when that scale ends.
                wheelAnimationRotation.addEndListener { _, _, value, _ ->
                    charactersWheelList.forEachIndexed { index, _ ->
                        if (charactersWheelList[index] != charactersWheelList[repeatSection]) charactersWheelList[index].springFadeIn(
                            startValue = 1f,
                            finalValue = 0.7f
                        )
                    }
                    charactersWheelList[repeatSection].springScale(
                        startValue = 1f,
                        finalValue = 1.12f,
                        dampRatio = 0.3f,
                        stiffness = SpringForce.STIFFNESS_LOW,
                        endListener = { _, _, _, _ ->
                            presenter.retriveRandomEpisode(
                                restServiceImpl,
                                charactersWheelList[repeatSection].tag as String,
                                baseActivity.isNetworkAvailable()
                            )
                        })
                }
                wheelAnimationRotation.start()
            }
        })
        // With the property at 0, the angle shown comes from the RotateAnimation alone, starting
        // at fromDegrees.
        viewAnimate.rotation = 0f
        viewAnimate.startAnimation(rotate)
        // Shakes the pointer sideways between 0 and 6 px: 27 keyframes make 13 round trips and end
        // at 0.
        val animator = ObjectAnimator.ofFloat(
            requireView().findViewById<AppCompatImageView>(R.id.imgWheelIndicator),
            "translationX",
            0f,
            6f,
            0f,
            6f,
            0f,
            6f,
            0f,
            6f,
            0f,
            6f,
            0f,
            6f,
            0f,
            6f,
            0f,
            6f,
            0f,
            6f,
            0f,
            6f,
            0f,
            6f,
            0f,
            6f,
            0f
        )
        animator.interpolator = AccelerateInterpolator()
        // 2100 ms, so the shake lasts 100 ms past the 2000 ms rotation.
        animator.duration = 2000 + 100L
        animator.start()
    }

    /**
     * Undoes any highlight, closes the wheel and, once the close translation ends, opens playback
     * for a non-empty id; a null or empty id, as passed by showToast, only closes the wheel.
     */
    private fun resetWheel(episodePathId: String? = null) {
        // it is the slot read before repeatSection is cleared at the end of the block; -1 means no
        // spin result to undo.
        repeatSection.let {
            if (it != -1) {
                // Reverses the highlight from startWheelAnimation: the other views go from 0.7
                // back to 1, and the chosen one from 1.12 to 1.
                charactersWheelList.forEachIndexed { index, _ ->
                    if (charactersWheelList[index] != charactersWheelList[it]) charactersWheelList[index].springFadeOut(
                        startValue = 0.7f,
                        finalValue = 1f
                    )
                }
                charactersWheelList[repeatSection].springScale(
                    startValue = 1.12f,
                    finalValue = 1f,
                    dampRatio = 0.3f,
                    stiffness = SpringForce.STIFFNESS_LOW
                )
                repeatSection = -1
            }
        }
        (baseActivity as? HomeActivity)?.closeWheelBkg()
        (baseActivity as? WatchPlayerActivity)?.closeWheelBkg()
        closeWheel { _, _, _, _ ->
            if (episodePathId != null && episodePathId != "") {
                // The network is checked again when the close ends, not when the id arrived.
                if (baseActivity.isNetworkAvailable()) {
                    // Inside the player the episode loads in place; from any other host, the
                    // shared metadata is cleared and WatchPlayerActivity starts with the id under
                    // key_watch_random_path_id.
                    if (baseActivity is WatchPlayerActivity) {
                        (baseActivity as WatchPlayerActivity).loadRandomEpisode(episodePathId)
                    } else {
                        RaiYoyoMetaData.getInstance().clearAllData()
                        val bundle = Bundle()
                        bundle.putString(
                            "key_watch_random_path_id", episodePathId
                        )
                        WatchPlayerActivity::class.startWithCustomAnim(
                            baseActivity,
                            bundle,
                            R.anim.fade_in,
                            R.anim.fade_out
                        )
                    }
                } else {
                    // Offline: only the dialog keyed msg_offline is shown, and the id is not used.
                    InfoDialogFragment.showDialog(
                        baseActivity, "msg_offline"
                    )
                }
            }
        }
    }

    /**
     * After the message the wheel is reset without an id, so it closes and nothing is opened.
     */
    override fun showToast(@StringRes msgRes: Int) {
        Toast(baseActivity.applicationContext).customLayout(
            layoutInflater,
            0,
            getString(msgRes)
        )
        resetWheel()
    }

    /**
     * Last step of a successful spin: the loading overlay and the in-progress blocker go away,
     * then resetWheel runs with the id.
     */
    override fun randomEpisodeResult(episodePathId: String) {
        setProgressLoading(isLoading = false)
        resetWheel(episodePathId)
    }

    /**
     * If the drawable is not cached yet, posts to the view, caches it there and calls itself
     * again, which then takes the else branch; the visibility change lands on a later frame.
     */
    override fun setProgressLoading(isLoading: Boolean) {
        if (spinnerAnim == null) {
            requireView().findViewById<View>(R.id.viewAvatarLoadingBlocking).post {
                spinnerAnim =
                    requireView().findViewById<View>(R.id.viewAvatarLoadingBlocking).background as AnimationDrawable
                setProgressLoading(isLoading)
            }
        } else {
            // Showing reveals the blocking overlay and starts the drawable only if it is not
            // already running; hiding also removes viewAnimationInProgress, shown when the spin
            // button was tapped.
            if (isLoading) {
                requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarBlockingRoot).visibility =
                    View.VISIBLE
                if (spinnerAnim != null) if (!spinnerAnim!!.isRunning) spinnerAnim!!.start()
            } else {
                requireView().findViewById<View>(R.id.viewAnimationInProgress).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarBlockingRoot).visibility =
                    View.GONE
                if (spinnerAnim != null) if (spinnerAnim!!.isRunning) spinnerAnim!!.stop()
            }
        }
    }

    /**
     * Lets the host show or hide the wheel root. While the intro runs, the request is stored and
     * the latest call wins; after that it is applied at once.
     */
    fun setVisibility(isVisible: Boolean) {
        if (wheelInitInProgress) {
            showWheel = isVisible
        } else {
            if (isVisible)
                requireView().findViewById<ConstraintLayout>(R.id.charactersWheelRoot).visibility =
                    View.VISIBLE
            else requireView().findViewById<ConstraintLayout>(R.id.charactersWheelRoot).visibility =
                View.INVISIBLE
        }
    }
}
