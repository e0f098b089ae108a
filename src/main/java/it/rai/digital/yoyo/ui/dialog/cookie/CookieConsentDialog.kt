/*
 * Shows a cookie consent banner anchored at the bottom of the screen that cannot be cancelled,
 * with texts taken from an AnalyticsBanner passed in the arguments Bundle. checkCookieConsent uses
 * SharedPreferences to decide whether the banner is needed, comparing the stored acceptance date
 * with the server policy date, and schedules show after a short delay. The host activity must
 * implement OnCookieConsentDialogAction, and on dismissal the dialog notifies it and then starts
 * the Nielsen and Comscore tracking. The companion isShowing flag is set in onViewCreated and
 * cleared in onDismiss.
 */
package it.rai.digital.yoyo.ui.dialog.cookie

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.firebase.crashlytics.FirebaseCrashlytics

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.core.RaiYoyoApplication
import it.rai.digital.yoyo.data.remote.model.response.AnalyticsBanner
import it.rai.digital.yoyo.tracking.comscore.ComscoreManager
import it.rai.digital.yoyo.tracking.nielsen.NielsenManager
import it.rai.digital.yoyo.utils.convertToDate
import it.rai.digital.yoyo.utils.unescapeHtmlAndDecodeTag

/**
 *
 * CookieConsentDialog.
 *
 */
class CookieConsentDialog : DialogFragment(),
    View.OnClickListener {

    /**
     * Callback that the host activity must implement; onAttach enforces this and onDismiss calls
     * it.
     */
    interface OnCookieConsentDialogAction {
        fun onDismiss()
    }

    private var onCookieConsentDialogAction: OnCookieConsentDialogAction? = null

    /**
     *
     * Analytics Banner
     *
     */
    private var analyticsBanner: AnalyticsBanner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_CookieConsentDialog)
        // The banner is read from the arguments in onCreate. It stays null when no banner was
        // passed, which leaves all three texts empty.
        analyticsBanner = arguments?.getSerializable(ANALYTICS_BANNER) as AnalyticsBanner?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back press and touches outside are both disabled, so the accept button is the only way
        // out of the dialog.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.let {
            // Anchors the window at the bottom, at full width and only as tall as its content, so
            // it appears as a banner and not as a centred dialog.
            it.attributes?.let { attributes ->
                attributes.gravity = Gravity.BOTTOM
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                this.dialog?.window?.attributes = attributes
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_cookie_consent, container, true)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Committing with state loss allowed lets the delayed show from checkCookieConsent
            // still run after the host state was saved. Any other failure is only reported to
            // Crashlytics.
            manager.beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isShowing = true

        requireView().findViewById<AppCompatTextView>(R.id.textViewCookieTitle).text =
            analyticsBanner?.title
        requireView().findViewById<AppCompatTextView>(R.id.textViewCookieDescription).text =
            analyticsBanner?.message
        requireView().findViewById<AppCompatTextView>(R.id.textViewCookieSiteMoreInfo).text =
            analyticsBanner?.moreInfoUrl?.let { it.unescapeHtmlAndDecodeTag() }

        requireView().findViewById<AppCompatButton>(R.id.buttonCookieAccept).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.textViewCookieSiteMoreInfo).setOnClickListener(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        isShowing = false

        onCookieConsentDialogAction?.onDismiss()

        // Nielsen static metadata for the home page is sent only once: the flag is cleared right
        // after, so later dismissals skip this step.
        if (NielsenManager.getInstance().getSendNielsenStaticMetadata()) {
            NielsenManager.getInstance().staticLoadMetadata(resources.getString(R.string.web_track_home_page_url))
            NielsenManager.getInstance().setSendNielsenStaticMetadata(false)
        }

        // Comscore is initialised on every dismissal, after the host has been notified.
        ComscoreManager.init(RaiYoyoApplication.getInstance())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time so that onDismiss can rely on having a host callback.
        if (context !is OnCookieConsentDialogAction) {
            throw IllegalArgumentException("Activity must implements OnCookieConsentDialogAction")
        }

        onCookieConsentDialogAction = context
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.buttonCookieAccept -> dismiss()
            R.id.textViewCookieSiteMoreInfo -> openPrivacyBrowserPage()
        }
    }

    /**
     *
     * Open Privacy Browser Page
     *
     */
    private fun openPrivacyBrowserPage() {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(PRIVACY_URL)
        )

        startActivity(browserIntent)
    }

    companion object {

        const val COOKIE_INFO_NOTIFIED = "cookie_info_notified"
        const val POLICY_ACCEPTED_DATE = "policy_accepted_date"
        const val PATTERN_POLICY_DATE = "dd-MM-yyyy"

        var isShowing: Boolean = false

        private const val ANALYTICS_BANNER = "analytics_banner"

        private const val PRIVACY_URL = "https://www.broadcaster.example/privacy/CookiePolicy.html"

        /**
         *
         * Check Cookie Consent
         *
         * @param fragmentManager - FragmentManager
         * @param analyticsBanner - AnalyticsBanner
         * @param sharedPreferences - SharedPreferences
         *
         */
        fun checkCookieConsent(
            fragmentManager: FragmentManager?,
            analyticsBanner: AnalyticsBanner,
            sharedPreferences: SharedPreferences
        ): CookieConsentDialog? {
            // Returns a dialog only when consent is not yet recorded and a fragment manager
            // exists; otherwise it returns null. A null policyVersionDate becomes an empty string,
            // which skips the date comparison in isCookieNotified.
            return if (!isCookieNotified(
                    sharedPreferences,
                    analyticsBanner.policyVersionDate ?: ""
                ) && fragmentManager != null
            ) {
                // Mostra il dialog del Cookie Consent
                CookieConsentDialog().apply {
                    arguments = Bundle().apply { putSerializable(ANALYTICS_BANNER, analyticsBanner) }
                    // The dialog is returned at once but shown 500 ms later on the main thread, so
                    // the caller holds the instance before it is attached.
                    Handler(Looper.getMainLooper()).postDelayed({
                        this.show(fragmentManager, this.tag)
                    }, 500)
                }
            } else {
                null
            }
        }

        /**
         *
         * Controlla se l'utente ha già accettato la OOC
         *
         * @param sharedPreferences - SharedPreferences
         * @param currentPolicyDateVersion - La data attuale del CCPA server
         *
         */
        private fun isCookieNotified(
            sharedPreferences: SharedPreferences,
            currentPolicyDateVersion: String
        ): Boolean {
            val policyAcceptedDate = sharedPreferences.getString(POLICY_ACCEPTED_DATE, "") ?: ""
            var result = sharedPreferences.getBoolean(COOKIE_INFO_NOTIFIED, false)

            // With no server policy date, the stored flag decides on its own; otherwise the
            // acceptance date must be on or after the policy date. For example, an acceptance
            // recorded one day before the policy date gives false and clears both keys, so the
            // banner is shown again.
            if (result && currentPolicyDateVersion.isNotEmpty()) {
                // Se il CCPA invoca una data diversa azzero il messaggio
                if (policyAcceptedDate.isEmpty()) {
                    // A stored flag without an acceptance date counts as not notified, but the
                    // keys are not cleared on this path.
                    return false
                }

                try {
                    val policyAcceptedDateInMillis =
                        policyAcceptedDate.convertToDate(PATTERN_POLICY_DATE)
                    val ccpaPolicyVersionDate =
                        currentPolicyDateVersion.convertToDate(PATTERN_POLICY_DATE)

                    result =
                        policyAcceptedDateInMillis.after(ccpaPolicyVersionDate) || policyAcceptedDateInMillis == ccpaPolicyVersionDate

                    if (!result) {
                        sharedPreferences.edit {
                            putBoolean(COOKIE_INFO_NOTIFIED, false)
                            putString(POLICY_ACCEPTED_DATE, "")
                        }
                    }
                } catch (e: Exception) {
                    // If either date fails to parse, result keeps the stored flag value and the
                    // preferences stay unchanged.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            }

            return result
        }

        /**
         *
         * Controlla se l'utente ha già accettato la OOC
         *
         * @param sharedPreferences - SharedPreferences
         *
         */
        fun isCookieAccepted(sharedPreferences: SharedPreferences): Boolean {
            // Unlike checkCookieConsent, this reads only the stored flag and ignores any change in
            // the policy date.
            return sharedPreferences.getBoolean(COOKIE_INFO_NOTIFIED, false)
        }
    }

}
