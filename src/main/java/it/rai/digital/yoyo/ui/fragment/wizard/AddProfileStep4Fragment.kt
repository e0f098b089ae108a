/*
 * Shows the last step of a profile wizard: a greeting, the chosen avatar and the entered name, all
 * read from a WizardViewModel held at activity scope, then routes taps to one of three outcomes.
 * The view model must already hold a non-null name and avatar id when the view is built, because
 * both are read with !! and throw otherwise. Tapping the avatar, name or start button switches to
 * profileToEdit when set, returns RESULT_OK and closes the activity. Add-profile starts another
 * wizard, and edit closes this activity and reopens the wizard for that profile's id.
 */
package it.rai.digital.yoyo.ui.fragment.wizard

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.ui.activity.AddProfileWizardActivity
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.utils.GraphicUtils
import it.rai.digital.yoyo.utils.startWithoutAnim

class AddProfileStep4Fragment : BaseFragment(), View.OnClickListener {

    /**
     * Caches the inflated layout so a later onCreateView call returns the same view instead of
     * inflating again.
     */
    private var v: View? = null
    private lateinit var wizardViewModel: WizardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so any fragment of the same activity that asks the provider gets
        // this same instance and its entered values.
        wizardViewModel = ViewModelProvider(baseActivity).get(WizardViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = if (v != null) {
        v
    } else {
        inflater.inflate(R.layout.fragment_add_profile_step_4, container, false)
            .also { v = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.textViewWizardHello).text =
            baseActivity.resources.getString(
                R.string.label_wizard_end_hellouser,
                wizardViewModel.name.value?.trim()!!
            )

        requireView().findViewById<AppCompatImageView>(R.id.imageViewWizardAvatarSelected).setImageDrawable(
            GraphicUtils.getAvatarRes(
                requireContext(),
                wizardViewModel.avatarId.value!!
            )
        )
        requireView().findViewById<AppCompatImageView>(R.id.imageViewWizardAvatarSelected).contentDescription = getString(R.string.content_description_avatar_image)

        requireView().findViewById<AppCompatTextView>(R.id.profile_name).text = wizardViewModel.name.value?.trim()

        // Reads the greeting text set above, so this must run after it; the root's description
        // then repeats that greeting.
        requireView().findViewById<ConstraintLayout>(R.id.root_last_step_layout).contentDescription =
            getString(
                R.string.wizard_last_step_content_description,
                requireView().findViewById<AppCompatTextView>(R.id.textViewWizardHello).text
            )

        requireView().findViewById<AppCompatImageView>(R.id.imageViewWizardAvatarSelected)
            .setOnClickListener(this)

        requireView().findViewById<AppCompatTextView>(R.id.profile_name)
            .setOnClickListener(this)

        requireView().findViewById<AppCompatButton>(R.id.btnWizardStartNow)
            .setOnClickListener(this)

        requireView().findViewById<AppCompatTextView>(R.id.edit_profile)
            .setOnClickListener(this)

        requireView().findViewById<AppCompatButton>(R.id.btnWizardAddProfile)
            .setOnClickListener(this)

        // Moves focus to the root layout whose combined description was just set.
        requireView().findViewById<ConstraintLayout>(R.id.root_last_step_layout).requestFocus()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imageViewWizardAvatarSelected, R.id.profile_name, R.id.btnWizardStartNow -> {
                // With no profile being edited nothing is switched, but the activity still
                // finishes with RESULT_OK.
                wizardViewModel.profileToEdit.value?.let {
                    User.getInstance().switchProfile(it.uid)
                }
                baseActivity.setResult(Activity.RESULT_OK)
                baseActivity.finish()
            }
            R.id.btnWizardAddProfile -> {
                // This fragment does not finish its own activity here.
                AddProfileWizardActivity::class.startWithoutAnim(baseActivity, true)
            }
            R.id.edit_profile -> {
                openProfileWizard()
            }
        }
    }

    private fun openProfileWizard() {
        // Does nothing when no profile is being edited.
        wizardViewModel.profileToEdit.value?.let {
            val profileIdToEdit = it.uid
            // The current activity is finished first, then the wizard is launched from
            // baseActivity with request code 10003 and the id under "key_profile_id".
            activity?.finish()
            val bundle = Bundle()
            bundle.putInt("key_profile_id", profileIdToEdit)
            AddProfileWizardActivity::class.startWithoutAnim(
                baseActivity,
                10003,
                bundle
            )
        }
    }
}
