/*
 * Shows a three-tab screen where a RadioGroup picks which injected child fragment (last viewed,
 * favourites or downloaded) fills the child container. onViewCreated makes the fragment the
 * group's listener and loads the first tab's highlight shape. onResume then forces a check so that
 * onCheckedChanged runs. That handler swaps the child fragment and, when the smartphone flag is
 * false, slides and cross-fades a highlight shape from the previous tab to the new one.
 * lastPosition and lastRadioShape hold the previous tab between calls, and onStart reports a page
 * view.
 */
package it.rai.digital.yoyo.ui.fragment.myyoyo

import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.observable.PlayerStatus
import it.rai.digital.yoyo.tracking.caldalin.CaldalinBuildPageInterface
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.ui.fragment.downloaded.DownloadedFragment
import it.rai.digital.yoyo.ui.fragment.favourite.FavouriteFragment
import it.rai.digital.yoyo.ui.fragment.lastviewed.LastViewedFragment
import it.rai.digital.yoyo.utils.replaceFragment

import javax.inject.Inject

/**
 * Acts as the RadioGroup's listener and as the page builder for tracking.
 */
class MyYoYoFragment : BaseFragment(), RadioGroup.OnCheckedChangeListener, CaldalinBuildPageInterface {

    // DI
    @Inject
    lateinit var favouriteFragment: FavouriteFragment

    /**
     * Like the other injected fields, this is set only when onActivityCreated runs injection.
     * onCheckedChanged reads it, and onResume triggers that handler later in the lifecycle.
     */
    @Inject
    lateinit var downloadedFragment: DownloadedFragment

    @Inject
    lateinit var lastViewedFragment: LastViewedFragment

    @Inject
    lateinit var playerStatus: PlayerStatus

    // CONST
    private val DURATIONSHAPEMOVEMENT: Long = 200L
    /**
     * Milliseconds for the shape cross-fade, started when the slide begins.
     */
    private val DURATIONTRANSITIONDRAWABLE = 10

    // ANIMATION
    private lateinit var shapeRadioAnimation: Animation
    /**
     * Tab index, 0 to 2, where the highlight currently sits. It starts at 0 to match the first-tab
     * shape loaded in onViewCreated.
     */
    private var lastPosition: Int = 0
    /**
     * Used as the starting layer of the next cross-fade.
     */
    private lateinit var lastRadioShape: Drawable
    private lateinit var transitionDrawableRadioGroup: TransitionDrawable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_myyoyo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RadioGroup>(R.id.radioGroupMyYoyo).setOnCheckedChangeListener(this)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Loads the first tab's shape because lastPosition starts at 0.
        context?.let { ctx ->
            ContextCompat.getDrawable(ctx, R.drawable.radio_first_shape_selected)?.let {
                lastRadioShape = it
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection happens here, so the child fragments are only ready after this call.
        activityComponent?.inject(this)
    }

    override fun onResume() {
        super.onResume()

        // -1 means no button is checked, so a first visit defaults to the last-viewed tab.
        if (requireView().findViewById<RadioGroup>(R.id.radioGroupMyYoyo).checkedRadioButtonId == -1) {
            requireView().findViewById<RadioGroup>(R.id.radioGroupMyYoyo).check(R.id.last_viewed_radio_button)
        } else {
            val checkedRadioButtonId = requireView().findViewById<RadioGroup>(R.id.radioGroupMyYoyo).checkedRadioButtonId
            // RadioGroup.check ignores the id that is already checked, so clearing first makes
            // re-checking fire onCheckedChanged again. The clearCheck callback passes -1, which
            // matches no branch.
            requireView().findViewById<RadioGroup>(R.id.radioGroupMyYoyo).clearCheck()
            requireView().findViewById<RadioGroup>(R.id.radioGroupMyYoyo).check(checkedRadioButtonId)
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.last_viewed_radio_button -> {

                // Each branch passes its tab index (0, 1 or 2) and that tab's shape to the slide
                // animation, then replaces the child fragment.
                context?.let { ctx ->
                    ContextCompat.getDrawable(ctx, R.drawable.radio_first_shape_selected)?.let { renderable ->
                        setActiveRadioGroupSlideAnimationShape(0, renderable)
                    }
                }

                replaceFragment(this, lastViewedFragment, R.id.myYoYoChildContainer)
            }
            R.id.favourite_radio_button -> {

                context?.let { ctx ->
                    ContextCompat.getDrawable(ctx, R.drawable.radio_second_shape_selected)?.let { renderable ->
                        setActiveRadioGroupSlideAnimationShape(1, renderable)
                    }
                }

                replaceFragment(this, favouriteFragment, R.id.myYoYoChildContainer)
            }
            R.id.downloaded_radio_button -> {

                context?.let { ctx ->
                    ContextCompat.getDrawable(ctx, R.drawable.radio_third_shape_selected)?.let { renderable ->
                        setActiveRadioGroupSlideAnimationShape(2, renderable)
                    }
                }

                replaceFragment(this, downloadedFragment, R.id.myYoYoChildContainer)
            }
        }
    }

    private fun setActiveRadioGroupSlideAnimationShape(tabPosition: Int, radio_shape_selected: Drawable) {

        // Smartphone layouts skip the animation entirely, and lastPosition and lastRadioShape are
        // left unchanged.
        if (resources.getBoolean(R.bool.isSmartphone)) {
            return
        }

        // TRANSIZIONE DRAWABLE RADIOGROUP
        val arrayTransitionDrawable = arrayOf<Drawable>(
                lastRadioShape,
                radio_shape_selected
        )
        // The first layer is the old shape and the second is the new one; startTransition fades
        // from the first to the second.
        transitionDrawableRadioGroup = TransitionDrawable(arrayTransitionDrawable)
        transitionDrawableRadioGroup.isCrossFadeEnabled = true

        // IMPOSTO IL NUOVO DRAWABLE
        requireView().findViewById<FrameLayout>(R.id.activeRadioGroudSlideAnimatedLayout)?.background = transitionDrawableRadioGroup

        // INIZIALIZZO L'ANIMATION
        val startX = ((lastPosition * requireView().findViewById<FrameLayout>(R.id.activeRadioGroudSlideAnimatedLayout).layoutParams.width) + (lastPosition * (resources.getDimension(R.dimen.myyoyo_menu_marginleftright)))).toFloat()
        // Each offset is the tab index times the sum of the layout width and the margin. For
        // example, with width 100 and margin 10, moving from tab 0 to tab 2 gives startX 0 and toX
        // 220.
        val toX = ((requireView().findViewById<FrameLayout>(R.id.activeRadioGroudSlideAnimatedLayout).layoutParams.width * tabPosition) + (tabPosition * (resources.getDimension(R.dimen.myyoyo_menu_marginleftright)))).toFloat()
        shapeRadioAnimation = TranslateAnimation(startX, toX, 0.0f, 0.0f)
        shapeRadioAnimation.duration = DURATIONSHAPEMOVEMENT
        shapeRadioAnimation.interpolator = OvershootInterpolator()
        // Keeps the view at toX after the animation ends. The next call computes startX from
        // lastPosition, which equals this toX.
        shapeRadioAnimation.fillAfter = true

        shapeRadioAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // The cross-fade runs alongside the slide.
                transitionDrawableRadioGroup.startTransition(DURATIONTRANSITIONDRAWABLE)
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // do nothing
            }

            override fun onAnimationEnd(animation: Animation?) {
                // do nothing
            }

        })

        requireView().findViewById<FrameLayout>(R.id.activeRadioGroudSlideAnimatedLayout)?.startAnimation(shapeRadioAnimation)

        // Saved so that the next tab change starts from this position and shape.
        lastPosition = tabPosition
        lastRadioShape = radio_shape_selected
    }

    // TRACKING --->
    override fun onStart() {
        super.onStart()
        // Reports this screen under the "/my yoyo/" path, using the two builders below.
        baseActivity.caldalinManager.trackPage(this, buildPageCategories(), buildPageParameters(), "/my yoyo/")
    }

    override fun buildPageParameters(): Map<Int, String> {
        // No extra page parameters or categories are sent; both builders return empty maps.
        return hashMapOf()
    }

    override fun buildPageCategories(): Map<Int, String> {
        return hashMapOf()
    }
    // <--- TRACKING

}
