/*
 * First step of the add-profile wizard, where the user picks an avatar from a horizontal carousel
 * that snaps items into place. The activity's view model is fetched in onCreate; the list is built
 * once when the activity is created and slides in after a delay in onResume. While resumed, the
 * fragment is the activity's delegate, so the activity's navigation reaches nextPage and
 * previousPage. nextPage takes the avatar at the centre of the visible items, stores its id in the
 * shared WizardViewModel and swaps in the name step. previousPage closes the wizard.
 */
package it.rai.digital.yoyo.ui.fragment.wizard

import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.CenterZoomLayoutManager
import it.rai.digital.yoyo.ui.activity.AddProfileWizardActivity
import it.rai.digital.yoyo.ui.adapter.AvatarAdapter
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.replaceFragmentWithTransition
import kotlinx.android.synthetic.main.fragment_add_profile_step_avatar.*
import javax.inject.Inject

/**
 * Wizard.Step avatar
 */

class AddProfileStepAvatarFragment : BaseFragment(), AddProfileWizardActivity.WizardInteraction {

    @Inject
    lateinit var maiHandler: Handler

    @Inject
    lateinit var addProfileStepNameFragment: AddProfileStepNameFragment

    private lateinit var wizardViewModel: WizardViewModel
    private lateinit var addProfileWizardActivity: AddProfileWizardActivity

    /**
     * Cached root view, so the same inflated layout and its adapter are reused when this fragment
     * instance is shown again.
     */
    private var v: View? = null

    /**
     * Screen size in pixels, read in onCreate and used as the off-screen start of the slide-in
     * animation.
     */
    private val point = Point()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wizardViewModel = ViewModelProvider(baseActivity).get(WizardViewModel::class.java)
        baseActivity.windowManager.defaultDisplay.getSize(point)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_add_profile_step_avatar, container, false)
        }
        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        addProfileWizardActivity = baseActivity as AddProfileWizardActivity

        // Injection has to run here, before onResume and nextPage read maiHandler and
        // addProfileStepNameFragment.
        activityComponent?.inject(this)

        root_avatar_layout.contentDescription = getString(R.string.wizard_first_step_content_description,textViewProfileAvatar.text,textViewProfileAvatarTitle?.text?:"")

        // Kept hidden until the delayed slide-in in onResume makes it visible.
        recyclerViewAvatar.visibility = View.INVISIBLE

        // Because the view is cached, the adapter may already be set; skipping setup keeps the
        // previous scroll position.
        if (recyclerViewAvatar.adapter == null) {
            recyclerViewAvatar.layoutManager =
                CenterZoomLayoutManager(context, RecyclerView.HORIZONTAL, false)

            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(recyclerViewAvatar)
            recyclerViewAvatar.onFlingListener = snapHelper


            val avatarAdapter: AvatarAdapter = AvatarAdapter(baseActivity)
            recyclerViewAvatar.adapter = avatarAdapter

            // In edit mode the current avatar should open in the middle of five visible items: for
            // an avatar at position 7, scrolling to 5 shows 5 to 9, and nextPage reads 5 + 2 = 7
            // back.
            if (wizardViewModel.editMode.value!!) {
                val avatarId = wizardViewModel.profileToEdit.value?.avatarId
                recyclerViewAvatar.scrollToPosition(
                    avatarAdapter.getPositionByAvatarId(
                        avatarId
                    ) - 2
                )
            }
        }

        root_avatar_layout.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        addProfileWizardActivity.also {
            it.delegate = this
            it.setBackButton(true)
        }

        val self = this
        // After 500 ms the list slides in from the right with an overshoot; the isVisible check
        // skips it if the fragment has left the screen by then.
        maiHandler.postDelayed({
            if (self.isVisible) {

                val animate = TranslateAnimation(
                    point.x.coerceAtLeast(point.y).toFloat(), // fromXDelta
                    0f, // toXDelta
                    0f, // fromYDelta
                    0f
                ) // toYDelta
                animate.interpolator = OvershootInterpolator(2f)
                // fillAfter keeps the list at its final position once the animation ends.
                animate.fillAfter = true
                animate.duration = 500
                recyclerViewAvatar.startAnimation(animate)
                recyclerViewAvatar.visibility = View.VISIBLE

                // A one-pixel scroll makes the layout manager run a scroll pass once the list is
                // visible.
                recyclerViewAvatar.scrollBy(1, 0)
            }
        }, 500)
    }

    override fun onPause() {
        super.onPause()
        // Unhooks the delegate so the activity stops sending navigation to a paused step.
        if (baseActivity is AddProfileWizardActivity) {
            (baseActivity as AddProfileWizardActivity).delegate = null
        }
    }

    override fun nextPage() {
        val position =
            (recyclerViewAvatar.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

        val lastCompletelyVisibleItemPosition =
            (recyclerViewAvatar.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

        val firstVisibleItemPosition =
            (recyclerViewAvatar.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        val finalPosition: Int
        // The selected avatar is the middle one. With five fully visible items, for example 3 to
        // 7, it is 3 + 2 = 5; otherwise the first partly visible item plus 2 is used.
        if (lastCompletelyVisibleItemPosition - position == 4) {
            finalPosition = position + 2
        } else {
            finalPosition = firstVisibleItemPosition + 2
        }

        val avatar = (recyclerViewAvatar.adapter as AvatarAdapter).getAvatarIdByPosition(finalPosition)
        // A null id for that position leaves the view model unchanged and shows an error toast
        // instead of advancing.
        if (avatar != null) {
            wizardViewModel.avatarId.value = avatar
            replaceFragmentWithTransition(
                baseActivity,
                addProfileStepNameFragment,
                R.id.addProfileWizardContainer,
                Slide(GravityCompat.END)
            )
        } else {
            customLayout(
                Toast(baseActivity.applicationContext),
                layoutInflater,
                Toast.LENGTH_SHORT,
                resources.getString(R.string.label_add_profile_avatar_error)
            )
        }
    }

    /**
     * The avatar step is the first step, so going back closes the wizard activity.
     */
    override fun previousPage() {
        baseActivity.finish()
    }
}
