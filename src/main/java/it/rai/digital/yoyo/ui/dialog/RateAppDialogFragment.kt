/*
 * Shows a prompt that cannot be cancelled and asks the user to rate the app. It records the user's
 * choice in injected SharedPreferences. showDialog builds and shows the fragment, and
 * onViewCreated wires both buttons to onClick. "Later" resets the app_open_count counter. "Rate
 * it" tries a market: URI and then the web store page through openActivity, which sets
 * app_is_rated only when an activity actually starts and reports any failure to Crashlytics.
 */
package it.rai.digital.yoyo.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment

import com.google.firebase.crashlytics.FirebaseCrashlytics

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.utils.customLayout

import javax.inject.Inject

/**
 *
 * RateAppDialogFragment.
 *
 */
class RateAppDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Injection runs in the constructor, so sharedPreferences is already set before any lifecycle
     * callback or click can read it.
     */
    init {
        RaiYoyoApplication
            .getInstance()
            .appComponent
            .inject(this)
    }

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private val crashlytics by lazy { FirebaseCrashlytics.getInstance() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before content is added to the window, which is why
        // the request is made here and not in onCreateView.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_rate_app, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatButton>(R.id.btnLater).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.btnRateIt).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLater -> {
                dismiss()
                // Only the open counter is cleared here; app_is_rated is left untouched.
                sharedPreferences.edit().putInt("app_open_count", 0).apply()
            }
            R.id.btnRateIt -> {
                dismiss()

                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=com.example.kidsapp&hl=it")

                    // Falls back to the https store page only when the market: intent could not be
                    // started. If that also fails, a toast asks the user to check that the store
                    // app is installed, and any failure to show that toast is sent to Crashlytics.
                    if (!openActivity(intent = this)) {
                        data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.kidsapp&hl=it")

                        if (!openActivity(intent = this)) {
                            try {
                                Toast(context).customLayout(layoutInflater, 0, "Controlla che l'app GooglePlayStore sia installata")
                            } catch (e: Exception) {
                                try {
                                    crashlytics.recordException(e)
                                    crashlytics.log("Errore Toast check GooglePlayStore App")
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true and marks the app as rated once startActivity returns without throwing. On any
     * exception it logs to Crashlytics, swallows errors from Crashlytics itself, and returns false
     * so that onClick can try the next URI.
     */
    private fun openActivity(intent: Intent): Boolean {
        return try {
            startActivity(intent)
            sharedPreferences.edit().putBoolean("app_is_rated", true).apply()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                crashlytics.recordException(e)
                crashlytics.log("Errore apertuta PlayStore")
            } catch (e: Exception) {
            }

            false
        }
    }

    companion object {

        private fun newInstance() = RateAppDialogFragment()

        /**
         *
         * Show
         * @param baseActivity - [BaseActivity]
         *
         */
        fun showDialog(baseActivity: BaseActivity) {
            val fragment = newInstance()
            fragment.showsDialog = true
            // Back presses and outside taps do nothing, so the dialog closes only through one of
            // its two buttons.
            fragment.isCancelable = false
            fragment.show(baseActivity.supportFragmentManager, "ErrorLocationDialogFragment")
        }

    }

}
