/*
 * Runs the age step of a profile wizard that either creates or edits a profile. Three radio groups
 * behave as a single choice, and the label of the checked button is stored as the age. When the
 * activity asks for the next page, the age is sent to the presenter together with the name and
 * avatar held in the activity-wide WizardViewModel. The presenter answers through resultAddProfile
 * or resultUpdateProfile, which open the finishing fragment or show an error toast. Injection and
 * presenter attachment happen in onActivityCreated, and the activity's delegate points here only
 * between onResume and onPause.
 */
package it.rai.digital.yoyo.ui.fragment.wizard

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.Slide
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.ProfileEntity
import it.rai.digital.yoyo.ui.activity.AddProfileWizardActivity
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.utils.customLayout
import it.rai.digital.yoyo.utils.replaceFragmentWithTransition
import kotlinx.android.synthetic.main.fragment_add_profile_step_age.*
import javax.inject.Inject

class AddProfileStepAgeFragment : BaseFragment(), WizardAddProfileContract.View, AddProfileWizardActivity.WizardInteraction, RadioGroup.OnCheckedChangeListener {
    /**
     * Cached root view, so the layout is inflated once per fragment instance; onCheckedChanged
     * also looks up buttons through it.
     */
    private var v: View? = null
    /**
     * Label text of the checked radio button; empty means no age is chosen yet, and nextPage
     * refuses to continue while it is empty.
     */
    private var selectedAge: String = ""

    @Inject
    lateinit var presenter: WizardAddProfileContract.Presenter

    @Inject
    lateinit var addProfileStep4Fragment: AddProfileStep4Fragment

    @Inject
    lateinit var addProfileStepNameFragment: AddProfileStepNameFragment
    private lateinit var wizardViewModel: WizardViewModel
    private lateinit var addProfileWizardActivity: AddProfileWizardActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so name, avatarId, editMode and profileToEdit are shared with
        // the other wizard steps.
        wizardViewModel = ViewModelProvider(baseActivity).get(WizardViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_add_profile_step_age, container, false)
        }
        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        root_age_layout.contentDescription =
            getString(
                R.string.wizard_next_step_content_description,
                "${textViewYearsOld.text}, ${subtitle_view_years_old_textview.text}",
                getString(R.string.wizard_age_action_content_description)
            )

        addProfileWizardActivity = baseActivity as AddProfileWizardActivity
        // Injection must come before attachView, because touching the lateinit presenter earlier
        // would throw.
        activityComponent?.inject(this)
        presenter.attachView(this)
        firstGroup.setOnCheckedChangeListener(this)
        secondGroup.setOnCheckedChangeListener(this)
        thirdGroup?.setOnCheckedChangeListener(this)
        // Preselects the stored age only in edit mode and only while nothing is chosen, so
        // returning to this step keeps the user's pick. Checking a button fires onCheckedChanged,
        // which fills selectedAge. Both "8" and "8+" map to radEight, and any other value leaves
        // every button unchecked.
        if (wizardViewModel.editMode.value!! && TextUtils.isEmpty(selectedAge)) {
            when (wizardViewModel.profileToEdit.value?.age) {
                "1" -> radOne.isChecked = true
                "2" -> radTwo.isChecked = true
                "3" -> radThree.isChecked = true
                "4" -> radFour.isChecked = true
                "5" -> radFive.isChecked = true
                "6" -> radSix.isChecked = true
                "7" -> radSeven.isChecked = true
                "8", "8+" -> radEight.isChecked = true
            }
        }
        root_age_layout.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        // The delegate is set here and cleared in onPause, so the activity's next and back actions
        // reach only the step on screen.
        if (baseActivity is AddProfileWizardActivity) {
            (baseActivity as AddProfileWizardActivity).delegate = this@AddProfileStepAgeFragment
        }
    }

    override fun onPause() {
        super.onPause()
        if (baseActivity is AddProfileWizardActivity) {
            (baseActivity as AddProfileWizardActivity).delegate = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onActivityCreated.
        presenter.detachView(this)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // For example, checking a button labelled "8+" stores "8+", and that string is passed on
        // as the age.
        selectedAge = v?.findViewById<RadioButton>(checkedId)?.text.toString()
        // The three groups act as a single selection: checking one clears the others
        when (group?.id) {
            R.id.firstGroup -> {
                // Listeners are removed before clearCheck so that clearing the other groups does
                // not call back into this method and overwrite selectedAge. thirdGroup is
                // nullable, so every call on it is null-safe.
                secondGroup.setOnCheckedChangeListener(null)
                thirdGroup?.setOnCheckedChangeListener(null)
                secondGroup.clearCheck()
                thirdGroup?.clearCheck()
                secondGroup.setOnCheckedChangeListener(this)
                thirdGroup?.setOnCheckedChangeListener(this)
            }
            R.id.secondGroup -> {
                firstGroup.setOnCheckedChangeListener(null)
                thirdGroup?.setOnCheckedChangeListener(null)
                firstGroup.clearCheck()
                thirdGroup?.clearCheck()
                firstGroup.setOnCheckedChangeListener(this)
                thirdGroup?.setOnCheckedChangeListener(this)
            }
            R.id.thirdGroup -> {
                firstGroup.setOnCheckedChangeListener(null)
                secondGroup.setOnCheckedChangeListener(null)
                firstGroup.clearCheck()
                secondGroup.clearCheck()
                firstGroup.setOnCheckedChangeListener(this)
                secondGroup.setOnCheckedChangeListener(this)
            }
        }
    }

    override fun nextPage() {
        if (!TextUtils.isEmpty(selectedAge)) {
            if (wizardViewModel.editMode.value!!){
                // Edit mode updates the profile's uid with the current values; the !! on name and
                // avatarId throws if the earlier steps left them unset.
                presenter.updateProfile(wizardViewModel.profileToEdit.value?.uid, wizardViewModel.name.value!!, selectedAge, wizardViewModel.avatarId.value!!)
            }
            else {
                presenter.addProfile(wizardViewModel.name.value!!, selectedAge, wizardViewModel.avatarId.value!!)
            }
        } else {
            // With no age chosen, an error toast is shown and the wizard stays on this step.
            val toast = Toast(baseActivity.applicationContext)
            val layoutInflater = layoutInflater
            toast.customLayout(layoutInflater, 0, resources.getString(R.string.label_add_profile_age_error))
        }

    }

    override fun previousPage() {
        // Back returns to the name step, sliding in from the start edge.
        replaceFragmentWithTransition(baseActivity, addProfileStepNameFragment, R.id.addProfileWizardContainer, Slide(Gravity.START))
    }

    override fun setLoadingProgress(isLoading: Boolean) {
        addProfileWizardActivity.setLoadingState(isLoading)
    }

    override fun resultAddProfile(success: Boolean, profileEntity: ProfileEntity?) {
        if (success) {
            // Stores the created profile in the shared view model, where profileToEdit can be read
            // by the other steps.
            wizardViewModel.profileToEdit.value = profileEntity
            // The finishing step goes into a separate container from the one used by the wizard
            // steps.
            replaceFragmentWithTransition(baseActivity, addProfileStep4Fragment, R.id.addProfileWizardFinishedContainer, Fade())
        } else {
            val toast = Toast(baseActivity.applicationContext)
            val layoutInflater = layoutInflater
            toast.customLayout(layoutInflater, 0, resources.getString(R.string.label_add_profile_error))
        }
    }

    override fun resultUpdateProfile(success: Boolean) {
        if (success) {
            replaceFragmentWithTransition(baseActivity, addProfileStep4Fragment, R.id.addProfileWizardFinishedContainer, Fade())
        } else {
            val toast = Toast(baseActivity.applicationContext)
            val layoutInflater = layoutInflater
            toast.customLayout(layoutInflater, 0, resources.getString(R.string.label_update_profile_error))
        }
    }
}
