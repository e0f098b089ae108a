/*
 * Second wizard step, where the user types the profile name. The text field is prefilled from the
 * profile being edited when it is empty. The keyboard's Done action or the activity delegate moves
 * the user forward to the age step only after the field passes validation, storing the name in the
 * shared WizardViewModel. Going back returns to the avatar step with a slide from the start edge.
 */
package it.rai.digital.yoyo.ui.fragment.wizard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.ui.activity.AddProfileWizardActivity
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.utils.replaceFragmentWithTransition
import it.rai.digital.yoyo.utils.validate
import kotlinx.android.synthetic.main.fragment_add_profile_step_name.*
import javax.inject.Inject

/**
 * Wizard.Step profile name
 */

class AddProfileStepNameFragment : BaseFragment(), AddProfileWizardActivity.WizardInteraction {

    @Inject
    lateinit var addProfileStepAgeFragment: AddProfileStepAgeFragment

    @Inject
    lateinit var addProfileStepAvatarFragment: AddProfileStepAvatarFragment

    private lateinit var wizardViewModel: WizardViewModel
    private lateinit var addProfileWizardActivity: AddProfileWizardActivity

    /**
     * Cached root view, so typed text survives when the wizard returns to this fragment instance.
     */
    private var v: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wizardViewModel = ViewModelProvider(baseActivity).get(WizardViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_add_profile_step_name, container, false)
        }
        return v
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        root_name_layout.contentDescription = getString(R.string.wizard_next_step_content_description,textViewProfileName.text,getString(R.string.wizard_name_action_content_description))

        addProfileWizardActivity = baseActivity as AddProfileWizardActivity

        activityComponent?.inject(this)

        // Prefills only an empty field, so a name the user has already changed is not overwritten
        // when the step is shown again.
        if (wizardViewModel.editMode.value!! && edtProfileName.text.isNullOrEmpty()) {
            val name = wizardViewModel.profileToEdit.value?.name
            edtProfileName.setText(name)
        }

        edtProfileName.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Done hides the soft keyboard, then advances through the same validated path as
                // the activity's next action; returning true consumes the event.
                EditorInfo.IME_ACTION_DONE -> {
                    val view = v
                    if (view != null) {
                        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Hide virtual keyboard
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    nextPage()
                    return@setOnEditorActionListener true
                }

                else -> false
            }
        }

        root_name_layout.requestFocus()
    }

    override fun onResume() {
        super.onResume()
        addProfileWizardActivity.also {
            it.delegate = this
            // Passes false here, while the avatar step passes true.
            it.setBackButton(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the delegate stops the activity from calling this step while it is paused.
        addProfileWizardActivity.delegate = null
    }

    override fun nextPage() {
        // validate gates the step using textInputProfileName and the mandatory-field message; when
        // it returns false, nothing is stored and the step stays.
        if (edtProfileName.validate(
                textInputProfileName,
                resources.getString(R.string.error_form_mandatory)
            )
        ) {
            wizardViewModel.name.value = edtProfileName.text.toString()
            replaceFragmentWithTransition(
                baseActivity,
                addProfileStepAgeFragment,
                R.id.addProfileWizardContainer,
                Slide(GravityCompat.END)
            )
        }
    }

    override fun previousPage() {
        // Slides in from the start edge, the reverse of the forward transitions.
        replaceFragmentWithTransition(
            baseActivity,
            addProfileStepAvatarFragment,
            R.id.addProfileWizardContainer,
            Slide(GravityCompat.START)
        )
    }
}
