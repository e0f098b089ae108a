/*
 * Settings screen for sound: two switches are saved to SharedPreferences under "sound_active" and
 * "music_active", and a seek bar is driven by an ObjectAnimator on its "progress" property. The
 * mute and volume buttons move the bar 250 down or up over 100 ms. Releasing the bar snaps it to a
 * multiple of 250 over 200 ms. initUi must build the animator before any click or touch reaches
 * onClick or onStopTrackingTouch.
 */
package it.rai.digital.yoyo.ui.fragment.sound

import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import javax.inject.Inject

class SoundFragment : BaseFragment(), View.OnClickListener,  SeekBar.OnSeekBarChangeListener{

    @Inject lateinit var sharedPrefs: SharedPreferences

    /**
     * One animator serves both the button steps and the snap, so each use sets its own duration
     * and target value before start.
     */
    private lateinit var objectAnimator: ObjectAnimator

    /**
     * Durations are in milliseconds. The step values split 0..1000 into the 250-wide snap targets
     * and the 125 midpoints between them.
     */
    companion object {
        const val MIN_DURATION = 100L
        const val MAX_DURATION = 200L
        const val MIN_0 = 0
        const val MIN_125 = 125
        const val MIN_250 = 250
        const val MIDDLE_375 = 375
        const val MIDDLE_500 = 500
        const val MIDDLE_625 = 625
        const val MAX_750 = 750
        const val MAX_875 = 875
        const val MAX_1000 = 1000
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_sound, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activityComponent?.inject(this)
        initUi()

        // The switch is saved on every change. onResume reads the same key back with a default of
        // false.
        view!!.findViewById<SwitchCompat>(R.id.switchSound).setOnCheckedChangeListener{buttonView, isChecked ->
            sharedPrefs.edit().putBoolean(
                "sound_active",
                buttonView.isChecked
            ).apply()
        }

        view!!.findViewById<SwitchCompat>(R.id.switchMusic).setOnCheckedChangeListener{buttonView, isChecked ->
            sharedPrefs.edit().putBoolean(
                "music_active",
                buttonView.isChecked
            ).apply()
        }
    }

    private fun initUi(){
        view!!.findViewById<AppCompatImageButton>(R.id.backButtonTopBarSettings).setOnClickListener(this)
        view!!.findViewById<AppCompatTextView>(R.id.titleTopBarSettings).setText(R.string.label_sound_title)
        view!!.findViewById<AppCompatImageView>(R.id.mute).setOnClickListener(this)
        view!!.findViewById<AppCompatImageView>(R.id.volume).setOnClickListener(this)
        view!!.findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(this)

        // With a single int value, the animator runs from the bar's current progress to that
        // value.
        objectAnimator = ObjectAnimator()
        objectAnimator.target = view!!.findViewById<SeekBar>(R.id.seekBar)
        objectAnimator.propertyName = "progress"
    }

    override fun onResume() {
        super.onResume()
        // Setting isChecked here also fires the listeners above when the state changes, which
        // writes the same value back to the preferences.
        view!!.findViewById<SwitchCompat>(R.id.switchSound).isChecked = sharedPrefs.getBoolean("sound_active", false)
        view!!.findViewById<SwitchCompat>(R.id.switchMusic).isChecked = sharedPrefs.getBoolean("music_active", false)
    }

    override fun onClick(v: View?) {
        objectAnimator.duration = MIN_DURATION
        when (v?.id) {
            R.id.backButtonTopBarSettings -> {
                baseActivity.onBackPressed()
            }
            R.id.mute -> {
                // For example, progress 600 animates to 350. ProgressBar.setProgress keeps the
                // result inside the bar's own range.
                objectAnimator.setIntValues(view!!.findViewById<SeekBar>(R.id.seekBar).progress.minus(MIN_250))
                objectAnimator.start()
            }
            R.id.volume -> {
                objectAnimator.setIntValues(view!!.findViewById<SeekBar>(R.id.seekBar).progress.plus(MIN_250))
                objectAnimator.start()
            }
        }
    }

    /**
     * Progress is only acted on when the touch ends, in onStopTrackingTouch.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val i = seekBar!!.progress
        objectAnimator.duration = MAX_DURATION
        // Snap the progress to the nearest step of 250
        if (i in MIN_0 until MIN_125) objectAnimator.setIntValues(MIN_0)
        // Each bound is inclusive at the low end, so a midpoint rounds up: 125 goes to 250. 600
        // goes to 500 and 700 goes to 750.
        if (i in MIN_125 until MIN_250) objectAnimator.setIntValues(MIN_250)
        if (i in MIN_250 until MIDDLE_375) objectAnimator.setIntValues(MIN_250)
        if (i in MIDDLE_375 until MIDDLE_500) objectAnimator.setIntValues(MIDDLE_500)
        if (i in MIDDLE_500 until MIDDLE_625) objectAnimator.setIntValues(MIDDLE_500)
        if (i in MIDDLE_625 until MAX_750) objectAnimator.setIntValues(MAX_750)
        if (i in MAX_750 until MAX_875) objectAnimator.setIntValues(MAX_750)
        // The upper bound is 1001, so 1000 itself falls into this band and stays at 1000.
        if (i in MAX_875 until MAX_1000+1) objectAnimator.setIntValues(MAX_1000)
        objectAnimator.start()
    }

}
