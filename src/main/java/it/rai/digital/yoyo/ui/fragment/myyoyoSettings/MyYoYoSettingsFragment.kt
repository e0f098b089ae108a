/*
 * Hosts a profile's settings area and swaps four child screens (last viewed, favourite,
 * downloaded, blocked) into one container by a position from 0 to 3. In landscape a radio group
 * drives the choice and a highlight shape slides and cross-fades under the checked tab. In
 * portrait a text label opens a separate menu fragment and shows the current choice. Every path
 * ends in selectedFragment, which replaces the child only when the position changes. The position
 * lives in the companion object and is also saved to the instance state, so restores and menu
 * calls see it.
 */
package it.rai.digital.yoyo.ui.fragment.myyoyoSettings

import android.content.res.Configuration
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
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.transition.Slide

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.ui.fragment.MenuSelSettingsMyYoyoFragment
import it.rai.digital.yoyo.ui.fragment.blocked.BlockedFragment
import it.rai.digital.yoyo.ui.fragment.downloadedSettings.DownloadedSettingsFragment
import it.rai.digital.yoyo.ui.fragment.favouriteSettings.FavouriteSettingsFragment
import it.rai.digital.yoyo.ui.fragment.lastviewedSettings.LastViewedSettingsFragment
import it.rai.digital.yoyo.utils.addFragmentWithTransition
import it.rai.digital.yoyo.utils.replaceFragment

/**
 * Handles both radio checks and clicks itself, so the same instance is registered as the listener
 * for the radio group, the back button and the portrait label.
 */
class MyYoYoSettingsFragment : BaseFragment(), RadioGroup.OnCheckedChangeListener, View.OnClickListener{
    private var idProfile = 0
    private lateinit var shapeRadioAnimation: Animation
    private lateinit var transitionDrawableRadioGroup: TransitionDrawable
    private lateinit var lastRadioShape: Drawable
    /**
     * Tab index the highlight shape was last moved to; it starts at 0 on each new instance, so the
     * first slide always begins from the first tab.
     */
    private var lastPosition = 0

    var name: String = ""

    companion object {
        private const val DURATION_TRANSITION_DRAWABLE = 10
        private const val DURATION_SHAPE_MOVEMENT = 200L
        const val SELECTED_ID = "selected_id"
        const val SELECTED_ID_NAME = "selected_id_name"
        private const val SELECTED_POS = "selected_pos"
        /**
         * Kept in the companion object, so it outlives this instance and is shared by every
         * instance; it is also written to the saved Bundle and read back on restore, so the
         * restore branches see it after recreation.
         */
        private var selectedPos = 0

        /**
         * Both arguments are required later: the fragment reads them back with non-null assertions
         * and throws if either is missing.
         */
        fun newInstance(profileID: Int, name: String): MyYoYoSettingsFragment {
            val args = Bundle()
            args.putInt(SELECTED_ID, profileID)
            args.putString(SELECTED_ID_NAME, name)
            val fragment = MyYoYoSettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_myyoyo_settings, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED_POS, selectedPos)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The current shared value is the default, so a Bundle without the key leaves selectedPos
        // unchanged.
        savedInstanceState?.let { selectedPos = it.getInt(SELECTED_POS, selectedPos) }

        idProfile = arguments?.getInt(SELECTED_ID)!!
        name = arguments?.getString(SELECTED_ID_NAME)!!
        // The title shows a bullet and the section label, and the profile name goes in the second
        // title view.
        requireView().findViewById<AppCompatTextView>(R.id.titleTopBarSettings).text = " \u2022 " + resources.getString(R.string.label_home_myyoyo)
        requireView().findViewById<AppCompatTextView>(R.id.titleTopBarSettingsName).isVisible = true
        requireView().findViewById<AppCompatTextView>(R.id.titleTopBarSettingsName)?.text = name
        // Starting shape for the first cross-fade, matching the first tab, because nothing has
        // been selected yet.
        lastRadioShape =
            ContextCompat.getDrawable(requireContext(), R.drawable.radio_first_shape_selected_settings)!!
        activityComponent?.inject(this)
        requireView().findViewById<AppCompatImageButton>(R.id.backButtonTopBarSettings).setOnClickListener(this)

        // Only the landscape branch registers the radio listener, so only there does checking a
        // button lead to the slide animation and selectedFragment.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            requireView().findViewById<RadioGroup>(R.id.radioGroupMyYoyo)?.setOnCheckedChangeListener(
                this
            )
            if (savedInstanceState == null) {
                // A fresh start clears the shared position, so that checking the first tab below
                // loads it; otherwise a value left by an earlier instance would carry over.
                selectedPos = -1
                // Setting isChecked fires onCheckedChanged, which calls selectedFragment(0); since
                // selectedPos is -1, 0 differs and the first child is loaded.
                requireView().findViewById<AppCompatRadioButton>(R.id.radioButtonLastViewed)?.isChecked =
                true
            } else {
                // Checking the saved tab fires the listener, which slides the shape from tab 0 to
                // that tab, for example to tab 2, while selectedFragment sees an equal position
                // and leaves the child in place. A value outside 0 to 3 checks nothing.
                when(selectedPos){
                    0 -> requireView().findViewById<AppCompatRadioButton>(R.id.radioButtonLastViewed)?.isChecked = true
                    1 -> requireView().findViewById<AppCompatRadioButton>(R.id.radioButtonFavourite)?.isChecked = true
                    2 -> requireView().findViewById<AppCompatRadioButton>(R.id.radioButtonDownloaded)?.isChecked = true
                    3 -> requireView().findViewById<AppCompatRadioButton>(R.id.radioButtonBlocked)?.isChecked = true
                }
            }
        }
        else {

            requireView().findViewById<TextView>(R.id.menuText)?.setOnClickListener(this)
            if (savedInstanceState == null) {
                // Portrait loads the first child directly instead of through selectedFragment, so
                // the label is not written on this path.
                selectedPos = 0
                replaceFragment(
                    baseActivity,
                    LastViewedSettingsFragment.newInstance(idProfile),
                    R.id.myYoYoChildContainer
                )
            } else {
                // Passes the same position it already holds, so only the label is set and the
                // child is not replaced.
                selectedFragment(selectedPos)
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backButtonTopBarSettings -> {
                baseActivity.onBackPressed()
            }

            R.id.menuText -> {
                // The menu receives the current position and this fragment, and it is added over
                // the content in the tooltip container with a slide transition under the tag
                // shown.
                val fragment = MenuSelSettingsMyYoyoFragment.newInstance(selectedPos, this)
                baseActivity.addFragmentWithTransition(
                    fragment,
                    R.id.myYoYoChildContainerTooltip,
                    Slide(),
                    "MenuSelSettingsMyYoyoFragment"
                )
            }

        }
    }

    /**
     * Each tab pairs its index with its own highlight drawable, moves the shape, then loads the
     * child; favourite and downloaded use the same shape drawable.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.radioButtonLastViewed -> {
                val radio_shape_selected_last_viewed: Drawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.radio_first_shape_selected_settings
                )!!
                setActiveRadioGroupSlideAnimationShape(0, radio_shape_selected_last_viewed)
                selectedFragment(0)
            }
            R.id.radioButtonFavourite -> {
                val radio_shape_selected_favourite: Drawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.radio_second_shape_selected_settings
                )!!
                setActiveRadioGroupSlideAnimationShape(1, radio_shape_selected_favourite)
                selectedFragment(1)
            }
            R.id.radioButtonDownloaded -> {
                val radio_shape_selected_downloaded: Drawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.radio_second_shape_selected_settings
                )!!
                setActiveRadioGroupSlideAnimationShape(2, radio_shape_selected_downloaded)
                selectedFragment(2)
            }
            R.id.radioButtonBlocked -> {
                val radio_shape_selected_blocked: Drawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.radio_third_shape_selected_settings
                )!!
                setActiveRadioGroupSlideAnimationShape(3, radio_shape_selected_blocked)
                selectedFragment(3)
            }
        }
    }

    /**
     * Does nothing in portrait, where there is no sliding shape.
     */
    private fun setActiveRadioGroupSlideAnimationShape(
        tabPosition: Int,
        radio_shape_selected: Drawable
    ) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // The cross-fade runs from the previous tab's shape to the new one, which is why
            // lastRadioShape is updated at the end of each call.
            val drawables: Array<out Drawable> = arrayOf(lastRadioShape, radio_shape_selected)
            transitionDrawableRadioGroup = TransitionDrawable(drawables)
            transitionDrawableRadioGroup.isCrossFadeEnabled = true
            requireView().findViewById<FrameLayout>(R.id.activeRadioGroudSlideAnimatedLayoutSettings)?.background =
                transitionDrawableRadioGroup


            //INIT ANIMATION SHAPE MOVEMENT
            val initialX: Float =
                lastPosition * requireView().findViewById<FrameLayout>(R.id.activeRadioGroudSlideAnimatedLayoutSettings)?.layoutParams!!.width.toFloat() + (resources.getDimension(
                    R.dimen.myyoyosettings_menu_marginleftright
                ).toFloat()) * lastPosition

            val finalX: Float =
                (requireView().findViewById<FrameLayout>(R.id.activeRadioGroudSlideAnimatedLayoutSettings)?.layoutParams!!.width.toFloat()) * tabPosition + (resources.getDimension(
                    R.dimen.myyoyosettings_menu_marginleftright
                ).toFloat()) * tabPosition

            // TranslateAnimation offsets are measured from the view's laid-out place, so each new
            // slide starts where the last one was held by fillAfter.
            shapeRadioAnimation = TranslateAnimation(initialX, finalX, 0F, 0F)

            shapeRadioAnimation.duration = DURATION_SHAPE_MOVEMENT
            // Overshoots past finalX and then settles back on it within the 200 ms.
            shapeRadioAnimation.interpolator = OvershootInterpolator()
            shapeRadioAnimation.fillAfter = true

            shapeRadioAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // The 10 ms cross-fade starts with the slide, so the shape swap is almost
                    // instant compared with the movement.
                    transitionDrawableRadioGroup.startTransition(DURATION_TRANSITION_DRAWABLE)
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })

            requireView().findViewById<FrameLayout>(R.id.activeRadioGroudSlideAnimatedLayoutSettings)
                ?.startAnimation(shapeRadioAnimation)

            // Recorded after the animation starts, so the next call uses this tab as its starting
            // point and its shape as the first layer.
            lastPosition = tabPosition
            lastRadioShape = radio_shape_selected

        }
    }

    /**
     * The position must be 0 to 3. In portrait it indexes the settings string array first, so a
     * value outside that array's range throws there.
     */
    fun selectedFragment(adapterPosition: Int) {

        // The portrait label is written on every call, so the restore paths, which pass the
        // current position, show it too. Re-selecting the current position does not replace the
        // child.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requireView().findViewById<TextView>(R.id.menuText)?.text = resources.getStringArray(R.array.array_myyoyo_settings_list)[adapterPosition]
        }
        // Updating selectedPos here keeps the shared value, and so the saved state and the menu,
        // in step with the child that is shown.
        if (adapterPosition != selectedPos) {
            selectedPos = adapterPosition

            when (selectedPos) {
                0 -> {
                    // Every child is built with the same profile id, and each replace swaps out
                    // whatever child the container holds.
                    replaceFragment(
                        baseActivity,
                        LastViewedSettingsFragment.newInstance(idProfile),
                        R.id.myYoYoChildContainer
                    )
                }
                1 -> {
                    replaceFragment(
                        baseActivity,
                        FavouriteSettingsFragment.newInstance(idProfile),
                        R.id.myYoYoChildContainer
                    )
                }
                2 -> {
                    replaceFragment(
                        baseActivity,
                        DownloadedSettingsFragment.newInstance(idProfile),
                        R.id.myYoYoChildContainer
                    )
                }
                3 -> {
                    replaceFragment(
                        baseActivity,
                        BlockedFragment.newInstance(idProfile),
                        R.id.myYoYoChildContainer
                    )
                }
            }

        }
    }

}
