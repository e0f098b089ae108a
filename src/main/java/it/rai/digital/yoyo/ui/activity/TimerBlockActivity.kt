/*
 * Blocking screen themed by the selected profile's avatar, which picks both the Lottie animation
 * and the background color; the lock button lays the passcode fragment over it, and
 * unloadPassfragment is the exit that records a preference, clears the application flag and
 * finishes.
 */
package it.rai.digital.yoyo.ui.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.core.User
import it.rai.digital.yoyo.ui.fragment.passcode.PassCodeFragment
import it.rai.digital.yoyo.utils.GraphicUtils
import it.rai.digital.yoyo.utils.addFragment

import javax.inject.Inject

class TimerBlockActivity : BaseActivity(), View.OnClickListener {

    @Inject
    lateinit var passcodeFragment: PassCodeFragment

    /**
     * Back only pops the fragment back stack, so it can close the passcode overlay but never
     * leaves this screen.
     */
    override fun onBackPressed() {
        supportFragmentManager.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_timer_block)
        baseActivityViewModel.activityComponent?.inject(this)

        val timerAview = findViewById<LottieAnimationView>(R.id.lottieTimerAvatar)
        val selectedProfile = User.getInstance().selectedProfile
        // The null cache key means Lottie does not cache this parsed animation.
        timerAview.setAnimationFromJson(GraphicUtils.getTimerAvatarJson(applicationContext, selectedProfile?.avatarId),null)

        val timerRoot = findViewById<ConstraintLayout>(R.id.timerRoot)
        timerRoot.setBackgroundColor(GraphicUtils.getColorAvatar(applicationContext, selectedProfile?.avatarId))

        val lockButton = findViewById<AppCompatButton>(R.id.lockFloatingButton)
        lockButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.lockFloatingButton -> {
                addFragment(this, passcodeFragment, R.id.containerPasscode, "passcode")
            }
        }
    }

    /**
     * Exit path: stores NO_START_ALARM_WATCH as true, removes the top back stack entry, resets
     * startedTimerBlockActivity and closes the activity.
     */
    fun unloadPassfragment() {
        sharedPreferences.edit().putBoolean("NO_START_ALARM_WATCH", true).apply()
        supportFragmentManager.popBackStack()
        RaiYoyoApplication.getInstance().startedTimerBlockActivity = false
        finish()
    }
}
