/*
 * Lets the user pick hours, minutes and seconds on three wheel pickers and starts a countdown from
 * them. The running countdown lives in ForegroundBackgroundListener.threadCountDownTimer, which
 * this fragment replaces on each start, so the timer outlives the fragment. Picker values survive
 * recreation through the saved-state bundle. onSaveInstanceState writes them as strings, and
 * onViewCreated writes them back before initUi wires the clicks. Starting a timer also records the
 * current day and clears the NO_START_ALARM_WATCH flag in the injected preferences.
 */
package it.rai.digital.yoyo.ui.fragment.timer

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import com.github.stephenvinouze.materialnumberpickercore.widget.WheelHourPicker
import com.github.stephenvinouze.materialnumberpickercore.widget.WheelMinutePicker
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.common.ForegroundBackgroundListener
import it.rai.digital.yoyo.common.ThreadCountDownTimer
import it.rai.digital.yoyo.ui.fragment.BaseFragment
import it.rai.digital.yoyo.utils.TimerUtils
import it.rai.digital.yoyo.utils.customLayout
import javax.inject.Inject

class TimerFragment : BaseFragment(),View.OnClickListener {

    /**
     * Injected in onActivityCreated, which runs after onViewCreated. It is read only in onClick,
     * once the user can tap.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        activityComponent?.inject(this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_timer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores only when the bundle holds HOUR, which onSaveInstanceState writes together with
        // MINUTE and SECONDS. On first creation the bundle is null, and the pickers keep their
        // defaults.
        savedInstanceState?.takeIf { it.containsKey("HOUR") }?.apply {

            requireView().findViewById<WheelHourPicker>(R.id.hourPicker)
                .setHourValue(this.getString("HOUR"))

            requireView().findViewById<WheelMinutePicker>(R.id.minutePicker)
                .setMinuteValue(this.getString("MINUTE"))

            // The seconds wheel is a WheelMinutePicker, so it takes setMinuteValue and is read
            // through currentMinute.
            requireView().findViewById<WheelMinutePicker>(R.id.secondPicker)
                .setMinuteValue(this.getString("SECONDS"))

        }

        initUi()

    }

    private fun initUi() {
        requireView()
            .findViewById<AppCompatImageButton>(R.id.backButtonTopBarSettings)
            .setOnClickListener(this)
        requireView()
            .findViewById<AppCompatButton>(R.id.button_timer)
            .setOnClickListener(this)
        requireView()
            .findViewById<AppCompatTextView>(R.id.titleTopBarSettings)
            .setText(R.string.label_timer_title)
    }

    override fun onSaveInstanceState(outState: Bundle) {

        super.onSaveInstanceState(outState)

        // Without a view, as when the fragment sits in the back stack, requireView would throw, so
        // nothing is saved.
        if (view == null) return

        // Minutes and seconds are zero-padded to two digits: 7 becomes "07" and 12 stays "12". The
        // hour is stored unpadded.
        val minutes = if(requireView().findViewById<WheelMinutePicker>(R.id.minutePicker).currentMinute in 0..9) {
            "0${requireView().findViewById<WheelMinutePicker>(R.id.minutePicker).currentMinute}"
        } else {
            requireView().findViewById<WheelMinutePicker>(R.id.minutePicker).currentMinute.toString()
        }
        val seconds = if(requireView().findViewById<WheelMinutePicker>(R.id.secondPicker).currentMinute in 0..9) {
            "0${requireView().findViewById<WheelMinutePicker>(R.id.secondPicker).currentMinute}"
        } else {
            requireView().findViewById<WheelMinutePicker>(R.id.secondPicker).currentMinute.toString()
        }

        outState.putString("HOUR",requireView().findViewById<WheelHourPicker>(R.id.hourPicker).currentHour.toString())
        outState.putString("MINUTE",minutes)
        outState.putString("SECONDS",seconds)

    }


    override fun onClick(v: View?) {

        when(v?.id) {

            R.id.button_timer -> {

                // Any running countdown is cancelled before validation, so an all-zero entry stops
                // the current timer as well as showing the error toast.
                ForegroundBackgroundListener.threadCountDownTimer?.cancel()

                if(requireView().findViewById<WheelHourPicker>(R.id.hourPicker).currentHour == 0 &&
                    requireView().findViewById<WheelMinutePicker>(R.id.minutePicker).currentMinute == 0 &&
                    requireView().findViewById<WheelMinutePicker>(R.id.secondPicker).currentMinute == 0) {
                    Toast(requireContext()).apply { customLayout(this,layoutInflater,Toast.LENGTH_LONG,"Inserire un Valore Corretto!") }
                } else {

                    // Builds the new countdown from the three picker values converted to
                    // milliseconds, with 1000L as the second argument. It is started inside also,
                    // before being stored in the shared field.
                    ForegroundBackgroundListener.threadCountDownTimer = ThreadCountDownTimer(
                        TimerUtils.getMillisFromHourMinuteSeconds(
                            requireView().findViewById<WheelHourPicker>(R.id.hourPicker).currentHour,
                            requireView().findViewById<WheelMinutePicker>(R.id.minutePicker).currentMinute,
                            requireView().findViewById<WheelMinutePicker>(R.id.secondPicker).currentMinute
                        ), 1000L
                    ).also { it.start() }

                    TimerUtils.saveActualDay(sharedPreferences)

                    Toast(requireContext()).apply { customLayout(this,layoutInflater,Toast.LENGTH_LONG,"Timer Avviato!") }

                    sharedPreferences
                        .edit()
                        .putBoolean("NO_START_ALARM_WATCH",false)
                        .apply()

                }


            }
            R.id.backButtonTopBarSettings -> {
                baseActivity.onBackPressed()
            }
        }

    }
}
