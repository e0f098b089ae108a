/*
 * Shows a four-digit passcode screen with a numeric keypad. It forwards every tap to an injected
 * presenter and redraws itself when the presenter calls back through the View methods. The
 * presenter drives a step number from 0 to 3 through updateViewForSteps: step 0 either shows a
 * word pass for users with an empty stored pin or asks for the stored pin, and steps 1 to 3 walk
 * through setting a code. The code panel starts hidden and springs in 250 ms after each resume.
 * modifyFab marks the user unblocked and asks the host activity to unload the fragment.
 */
package it.rai.digital.yoyo.ui.fragment.passcode

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY
import androidx.dynamicanimation.animation.SpringForce.STIFFNESS_LOW
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.ui.activity.HomeActivity
import it.rai.digital.yoyo.ui.activity.TimerBlockActivity
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.utils.customLayout
import javax.inject.Inject

/**
 * Serves both as the presenter's view and as the single click listener for every keypad and
 * navigation control, dispatching on the view id in onClick.
 */
class PassCodeFragment : BaseFragment(), PassCodeContract.View, View.OnClickListener {
    @Inject
    lateinit var presenter: PassCodeContract.Presenter

    @Inject
    lateinit var mainHandler: Handler

    /**
     * Kept in a field so onPause removes the same Runnable instance that onResume posted;
     * removeCallbacks matches by instance.
     */
    private val enterRunnable = Runnable { enterAnimation() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_passcode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden here and made visible only inside enterAnimation, so the panel is not seen at its
        // resting place before it slides in.
        view.findViewById<ConstraintLayout>(R.id.containerCode).visibility = View.INVISIBLE
        // On layouts where isSmartphone is false, the exit button starts hidden too and is shown
        // only by the entry animation.
        if (!resources.getBoolean(R.bool.isSmartphone)) {
            view.findViewById<View>(R.id.exitButton).visibility = View.INVISIBLE
        }
        view.findViewById<View>(R.id.exitButton).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.numapd0).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.numapd1).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.numapd2).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.numapd3).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.numapd4).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.numapd5).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.numapd6).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.numapd7).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.numapd8).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.numapd9).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.numpadBack).setOnClickListener(this)
        view.findViewById<AppCompatTextView>(R.id.setYourPass).setOnClickListener(this)
        view.findViewById<AppCompatImageView>(R.id.backButton).setOnClickListener(this)

        // The view's background must be an AnimationDrawable or this cast throws; setSpinnerAnim
        // keeps it for setLoading.
        val avatarLoading = view.findViewById<View>(R.id.viewAvatarLoadingBlocking).background as AnimationDrawable
        setSpinnerAnim(avatarLoading)
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // presenter and mainHandler are lateinit and are set only by this injection, so nothing
        // may use them before onActivityCreated.
        getActivityComponent()?.inject(this)
        presenter.attachView(this)

        // The presenter is reset with 0 and the screen is drawn for step 0, which, for a user with
        // an empty pin, also sends the word list to the presenter.
        presenter.setInitialPass(0)
        updateViewForSteps(0)
    }

    override fun onResume() {
        super.onResume()
        // enterAnimation reads the root's height and width and the panel's laid-out position, so
        // it is posted with a 250 ms delay rather than run at once.
        mainHandler.postDelayed(enterRunnable, 250)
    }

    override fun onPause() {
        // Cancels an entry animation still pending so it does not run after the fragment has
        // paused.
        mainHandler.removeCallbacks(enterRunnable)
        super.onPause()
    }

    override fun onClick(v: View?) {

        // A null view or an id not listed here matches no branch, and the click is ignored.
        when (v?.id) {
            R.id.numapd0 -> presenter.writeNumber(0)
            R.id.numapd1 -> presenter.writeNumber(1)
            R.id.numapd2 -> presenter.writeNumber(2)
            R.id.numapd3 -> presenter.writeNumber(3)
            R.id.numapd4 -> presenter.writeNumber(4)
            R.id.numapd5 -> presenter.writeNumber(5)
            R.id.numapd6 -> presenter.writeNumber(6)
            R.id.numapd7 -> presenter.writeNumber(7)
            R.id.numapd8 -> presenter.writeNumber(8)
            R.id.numapd9 -> presenter.writeNumber(9)
            R.id.numpadBack -> presenter.deleteLastNum()
            R.id.backButton -> presenter.setStepBack()
            R.id.exitButton -> {
                // The exit button goes straight to the host activity's back handling, not to the
                // presenter.
                getBaseActivity().onBackPressed()
            }
            R.id.setYourPass -> {
                presenter.setYourPass(1)
            }
        }
    }

    /////////// OUTPUT
    override fun writePassCode(passCode: String) {
        requireView().findViewById<AppCompatTextView>(R.id.textViewPassCode).text = passCode
    }

    /**
     * Positions 1 to 4 map to boxes code1 to code4, and any other value is ignored, so the
     * presenter must count from 1: the third digit 7 arrives as writeInput(3, 7).
     */
    override fun writeInput(position: Int, num: Int) {
        when (position) {
            1 -> requireView().findViewById<AppCompatTextView>(R.id.code1).text = num.toString()
            2 -> requireView().findViewById<AppCompatTextView>(R.id.code2).text = num.toString()
            3 -> requireView().findViewById<AppCompatTextView>(R.id.code3).text = num.toString()
            4 -> requireView().findViewById<AppCompatTextView>(R.id.code4).text = num.toString()
        }
    }

    /**
     * Empties the box at the given 1-based position, and positions outside 1 to 4 change nothing.
     */
    override fun deleteLastNum(position: Int) {
        when (position) {
            1 -> requireView().findViewById<AppCompatTextView>(R.id.code1).text = ""
            2 -> requireView().findViewById<AppCompatTextView>(R.id.code2).text = ""
            3 -> requireView().findViewById<AppCompatTextView>(R.id.code3).text = ""
            4 -> requireView().findViewById<AppCompatTextView>(R.id.code4).text = ""
        }
    }

    override fun updateViewForSteps(num: Int) {
        // Every step change first empties all four digit boxes, so digits never carry over; a step
        // outside 0 to 3 only clears them.
        clearAllCode()
        when (num) {
            0 -> {
                requireView().findViewById<AppCompatTextView>(R.id.title).setText(R.string.label_passCode_title)
                requireView().findViewById<AppCompatTextView>(R.id.actionRequired).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.textViewPassCode).visibility = View.VISIBLE
                requireView().findViewById<AppCompatImageView>(R.id.backButton).visibility = View.INVISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.setYourPass).visibility = View.VISIBLE


                // With an empty stored pin, the word pass stays visible and the label offers to
                // set a code; otherwise the pass is hidden, the label offers to edit, and the
                // stored pin is handed to the presenter.
                if(User.instance.userEntity.pin==""){
                    requireView().findViewById<AppCompatTextView>(R.id.textViewPassCode).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatTextView>(R.id.setYourPass).text = getString(R.string.label_passCode_set)
                    requireView().findViewById<AppCompatTextView>(R.id.actionRequired).text = getString(R.string.label_passCode_inputPass)

                    // The presenter gets the whole word array from resources, not a single word.
                    presenter.retrieveRandomPass(resources.getStringArray(R.array.label_passCode_words))
                }else{
                    requireView().findViewById<AppCompatTextView>(R.id.textViewPassCode).visibility = View.INVISIBLE
                    requireView().findViewById<AppCompatTextView>(R.id.setYourPass).text = getString(R.string.label_passCode_edit)
                    requireView().findViewById<AppCompatTextView>(R.id.actionRequired).text = getString(R.string.label_passCode_inputNum)

                    presenter.setPasscode(User.instance.userEntity.pin)
                }
            }
            1 -> {

                requireView().findViewById<AppCompatTextView>(R.id.actionRequired).setText(R.string.label_passCode_inputPass_step1)
                requireView().findViewById<AppCompatTextView>(R.id.title).setText(R.string.label_passCode_youwillsetcode)
                requireView().findViewById<AppCompatTextView>(R.id.actionRequired).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.textViewPassCode).visibility = View.VISIBLE
                requireView().findViewById<AppCompatImageView>(R.id.backButton).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.setYourPass).visibility = View.INVISIBLE

                // Step 1 passes the same word array to the presenter as step 0 does, and it shows
                // the back button while hiding the setYourPass label.
                presenter.retrieveRandomPass(resources.getStringArray(R.array.label_passCode_words))
            }
            2 -> {
                // Step 2 hides the word pass and leaves actionRequired's visibility as the
                // previous step set it.
                requireView().findViewById<AppCompatTextView>(R.id.title).setText(R.string.label_passCode_nowsetcode_step2)
                requireView().findViewById<AppCompatTextView>(R.id.actionRequired).setText(R.string.label_passCode_selectfournumber)

                requireView().findViewById<AppCompatTextView>(R.id.setYourPass).visibility = View.INVISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.textViewPassCode).visibility = View.INVISIBLE
                requireView().findViewById<AppCompatImageView>(R.id.backButton).visibility = View.VISIBLE
            }
            3 -> {
                // Step 3 changes only the texts and actionRequired's visibility, so the back
                // button and pass visibility stay as step 2 left them.
                requireView().findViewById<AppCompatTextView>(R.id.actionRequired).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.title).setText(R.string.label_passCode_nowsetcode_step3)
                requireView().findViewById<AppCompatTextView>(R.id.actionRequired).setText(R.string.label_passCode_titleConfirmCode)
            }
        }
    }

    /**
     * Restores the step 0 labels and visibility, but unlike updateViewForSteps(0) it neither
     * clears the digit boxes nor calls the presenter.
     */
    override fun clearViewForBack() {
        requireView().findViewById<AppCompatTextView>(R.id.title).setText(R.string.label_passCode_title)
        requireView().findViewById<AppCompatTextView>(R.id.actionRequired).setText(R.string.label_passCode_inputPass)
        requireView().findViewById<AppCompatTextView>(R.id.actionRequired).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.textViewPassCode).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.backButton).visibility = View.INVISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.setYourPass).visibility = View.VISIBLE
    }

    private fun clearAllCode() {
        requireView().findViewById<AppCompatTextView>(R.id.code1).text = ""
        requireView().findViewById<AppCompatTextView>(R.id.code2).text = ""
        requireView().findViewById<AppCompatTextView>(R.id.code3).text = ""
        requireView().findViewById<AppCompatTextView>(R.id.code4).text = ""
    }

    private fun enterAnimation() {
        if(requireView().findViewById<ConstraintLayout>(R.id.containerCode)==null){return}
        // The spring ends at the panel's current laid-out y and starts at the root's height, so
        // the panel rises from the bottom edge and settles with a medium bounce.
        val anim = SpringAnimation(requireView().findViewById(R.id.containerCode), DynamicAnimation.Y, requireView().findViewById<ConstraintLayout>(R.id.containerCode).y)
        anim.spring.dampingRatio = DAMPING_RATIO_MEDIUM_BOUNCY
        anim.spring.stiffness = STIFFNESS_LOW
        anim.setStartValue(requireView().findViewById<ConstraintLayout>(R.id.rootPassCode).height.toFloat())

        if (!resources.getBoolean(R.bool.isSmartphone)) {

            // The exit button springs on both axes, starting at the root's height for Y and its
            // width for X, so it comes in from the bottom-right corner to its laid-out position.
            val animExit = SpringAnimation(requireView().findViewById(R.id.exitButton), DynamicAnimation.Y, requireView().findViewById<View>(R.id.exitButton).y)
            animExit.spring.dampingRatio = DAMPING_RATIO_MEDIUM_BOUNCY
            animExit.spring.stiffness = STIFFNESS_LOW
            animExit.setStartValue(requireView().findViewById<ConstraintLayout>(R.id.rootPassCode).height.toFloat())

            val animExitX = SpringAnimation(requireView().findViewById(R.id.exitButton), DynamicAnimation.X, requireView().findViewById<View>(R.id.exitButton).x)
            animExitX.spring.dampingRatio = DAMPING_RATIO_MEDIUM_BOUNCY
            animExitX.spring.stiffness = STIFFNESS_LOW
            animExitX.setStartValue(requireView().findViewById<ConstraintLayout>(R.id.rootPassCode).width.toFloat())
            animExitX.start()
            animExit.start()
            requireView().findViewById<View>(R.id.exitButton).visibility = View.VISIBLE
        }
        // The panel is made visible only after its start value is set, just before the spring
        // starts.
        requireView().findViewById<ConstraintLayout>(R.id.containerCode).visibility = View.VISIBLE
        anim.start()
    }

    override fun showToast(message: String) {
        // Creates a Toast and passes it to customLayout with the inflater, a long duration and the
        // message.
        Toast(context).apply {
            customLayout(this, layoutInflater, Toast.LENGTH_LONG, message)
        }
    }

    override fun showMessageError(message: String) {
        // The error text is shown with VISIBLE, while hideMessageError uses GONE, which also
        // removes its space from the layout.
        requireView().findViewById<AppCompatTextView>(R.id.passcode_error_message_text_view).text = message
        requireView().findViewById<AppCompatTextView>(R.id.passcode_error_message_text_view).visibility = View.VISIBLE
    }

    override fun hideMessageError() {
        requireView().findViewById<AppCompatTextView>(R.id.passcode_error_message_text_view).visibility = View.GONE
    }

    override fun modifyFab() {
        // The shared user's unblocked flag is set for any host. Only HomeActivity and
        // TimerBlockActivity are asked to unload this fragment, and any other host just keeps it.
        User.instance.unblocked = true
        val activ = activity
        when (activ) {
            is HomeActivity -> {
                activ.unloadPassfragment()
            }
            is TimerBlockActivity -> {
                activ.unloadPassfragment()
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {

        // The spinner drawable may not be ready yet: retry once the view has been laid out
        if(getSpinnerAnim()==null){
            // post runs the block after the view's pending layout, where the drawable is read
            // again and stored, and setLoading is called again with the same flag.
            requireView().findViewById<View>(R.id.viewAvatarLoadingBlocking).post {
                val avatarLoading = requireView().findViewById<View>(R.id.viewAvatarLoadingBlocking).background as AnimationDrawable
                setSpinnerAnim(avatarLoading)
                setLoading(isLoading)
            }
            return
        }

        // Checking isRunning before start or stop means repeated calls with the same flag neither
        // restart nor stop the spinner twice, while the root is shown with VISIBLE or removed with
        // GONE.
        if (isLoading) {
            requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarBlockingRoot)?.visibility = View.VISIBLE
            getSpinnerAnim()?.let { anim->
                if(!anim.isRunning){
                    anim.start()
                }
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.loadingAvatarBlockingRoot)?.visibility = View.GONE
            getSpinnerAnim()?.let { anim->
                if(anim.isRunning){
                    anim.stop()
                }
            }
        }
    }
}
