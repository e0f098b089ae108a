/*
 * Settings screen with two switches whose states are stored in SharedPreferences under
 * "download_wifi" and "streaming_wifi". onActivityCreated injects the preferences and attaches
 * listeners that write each change straight back. onResume then loads the stored values into the
 * switches, with off as the default. The back button in the top bar hands navigation to the host
 * activity.
 */
package it.rai.digital.yoyo.ui.fragment

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import it.rai.digital.yoyo.R
import javax.inject.Inject

class DataFragment : BaseFragment(), View.OnClickListener {

    // SharedPreferences
    @Inject
    lateinit var sharedPrefs: SharedPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_data, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // sharedPrefs is set only here, through the component the base class filled in super, so
        // this must come after that call.
        activityComponent?.inject(this)

        requireView().findViewById<AppCompatImageButton>(R.id.backButtonTopBarSettings)
                .setOnClickListener(this)

        requireView().findViewById<AppCompatTextView>(R.id.titleTopBarSettings)
                .setText(R.string.label_data_title)

        requireView().findViewById<SwitchCompat>(R.id.switchDownloadWifi)
                .setOnCheckedChangeListener{button: CompoundButton, _: Boolean ->
                    sharedPrefs.edit().putBoolean("download_wifi", button.isChecked).apply()
                }

        requireView().findViewById<SwitchCompat>(R.id.switchStreamingWifi)
                .setOnCheckedChangeListener{button: CompoundButton, _: Boolean ->
                    sharedPrefs.edit().putBoolean("streaming_wifi", button.isChecked).apply()
                }
    }

    override fun onResume() {
        super.onResume()
        // Setting isChecked fires the listener above only when the value differs from the switch's
        // current state, and then the listener writes that same value back, e.g. stored true gives
        // true again.
        requireView().findViewById<SwitchCompat>(R.id.switchDownloadWifi)
                .isChecked = sharedPrefs.getBoolean("download_wifi",false)

        requireView().findViewById<SwitchCompat>(R.id.switchStreamingWifi)
                .isChecked = sharedPrefs.getBoolean("streaming_wifi",false)
    }

    /**
     * Only the top-bar back button is handled; any other id, or a null view, does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backButtonTopBarSettings -> baseActivity.onBackPressed()
        }
    }
}
