/*
 * Runs the profile wizard: it sets the background and loading spinner and switches the shared
 * WizardViewModel into edit mode when the intent carries a profile id. It then shows the avatar
 * step fragment. The skip, previous and next buttons call the delegate and move the progress bar
 * by one. Closing while no profiles exist logs the user out and delays the real finish by 500 ms
 * behind the loading overlay.
 */
package it.rai.digital.yoyo.ui.activity

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepAvatarFragment
import it.rai.digital.yoyo.ui.fragment.wizard.WizardViewModel
import it.rai.digital.yoyo.utils.replaceFragment

import javax.inject.Inject

class AddProfileWizardActivity : BaseActivity() {

    @Inject
    lateinit var addProfileStepAvatarFragment: AddProfileStepAvatarFragment

    @Inject
    lateinit var mainHandler: Handler

    private lateinit var wizardViewModel: WizardViewModel

    /**
     * While null, button clicks still move the progress bar but no page changes.
     */
    var delegate: WizardInteraction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_profile_wizard)

        setImgBkg(findViewById<AppCompatImageView>(R.id.imgBkgWizard))

        wizardViewModel = ViewModelProvider(this).get(WizardViewModel::class.java)
        setSpinnerAnim(findViewById<View>(R.id.viewAvatarLoadingBlocking).background as AnimationDrawable)

        // Edit mode is set only when the extra exists; a missing int would default to -1 before
        // reaching getProfileById.
        if (intent.hasExtra("key_profile_id")) {
            wizardViewModel.editMode.value = true
            wizardViewModel.profileToEdit.value = User.getInstance()
                .getProfileById(intent.getIntExtra("key_profile_id", -1))
        }

        // Injection must come before replaceFragment below, which reads the lateinit
        // addProfileStepAvatarFragment; reading it earlier throws
        // UninitializedPropertyAccessException.
        baseActivityViewModel.activityComponent?.inject(this)

        // Skip behaves like previous; ProgressBar clamps progress to its range, so decrementing at
        // 0 stays 0.
        findViewById<AppCompatTextView>(R.id.textViewSkip)
            .setOnClickListener {
                delegate?.previousPage()
                val progressBar = findViewById<ProgressBar>(R.id.wizardProgress)
                progressBar.progress = progressBar.progress - 1
            }

        findViewById<AppCompatTextView>(R.id.textViewPreviousStep)
            .setOnClickListener {
                delegate?.previousPage()
                val progressBar = findViewById<ProgressBar>(R.id.wizardProgress)
                progressBar.progress = progressBar.progress - 1
            }

        findViewById<AppCompatTextView>(R.id.textViewNextStep)
            .setOnClickListener {
                delegate?.nextPage()
                val progressBar = findViewById<ProgressBar>(R.id.wizardProgress)
                progressBar.progress = progressBar.progress + 1
            }

        replaceFragment(this, addProfileStepAvatarFragment, R.id.addProfileWizardContainer)
    }

    fun setLoadingState(isLoading: Boolean) {
        // If the spinner is not set yet, it is fetched after the view is laid out and the call is
        // retried with the same flag.
        if (spinnerAnim == null) {
            findViewById<View>(R.id.viewAvatarLoadingBlocking).post {
                setSpinnerAnim(findViewById<View>(R.id.viewAvatarLoadingBlocking).background as AnimationDrawable)
                setLoadingState(isLoading)
            }
            return
        }
        if (isLoading) {
            findViewById<ConstraintLayout>(R.id.loadingAvatarBlockingRoot)?.visibility =
                View.VISIBLE
            // Checking isRunning keeps repeated calls from restarting or re-stopping the
            // animation.
            spinnerAnim?.let {
                if (!it.isRunning)
                    it.start()
            }
        } else {
            findViewById<ConstraintLayout>(R.id.loadingAvatarBlockingRoot)?.visibility =
                View.GONE
            spinnerAnim?.let {
                if (it.isRunning)
                    it.stop()
            }
        }
    }

    override fun finish() {
        // With profiles present it closes at once; otherwise it shows loading and logs out, and
        // after 500 ms it hides the overlay and closes.
        if (User.getInstance().isProfilesCreated)
            super.finish() else {
            setLoadingState(true)
            User.getInstance().logout()
            mainHandler.postDelayed({
                setLoadingState(false)
                super.finish()
            }, 500)
        }
    }

    /**
     * Exactly one of previous and skip is visible: on the first step with no profiles created,
     * skip replaces previous.
     */
    fun setBackButton(isFirstStep: Boolean) {
        findViewById<AppCompatTextView>(R.id.textViewPreviousStep).visibility =
            if (isFirstStep && !User.getInstance().isProfilesCreated) View.GONE else View.VISIBLE

        findViewById<AppCompatTextView>(R.id.textViewSkip).visibility =
            if (isFirstStep && !User.getInstance().isProfilesCreated) View.VISIBLE else View.GONE
    }

    /**
     * Implemented by the current wizard step to receive next and previous clicks through delegate.
     */
    interface WizardInteraction {
        fun nextPage()
        fun previousPage()
    }
}
