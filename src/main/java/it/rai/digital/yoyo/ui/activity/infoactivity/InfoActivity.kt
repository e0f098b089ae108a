/*
 * Info screen whose layout and next screen follow the States value in the intent. It wires its
 * views, gets the presenter by injection and asks it to load the configurator. When the presenter
 * returns a banner it shows the cookie consent dialog, and it saves the consent details when that
 * dialog is dismissed.
 */
package it.rai.digital.yoyo.ui.activity.infoactivity

import android.os.Bundle
import android.view.View

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.data.remote.model.response.AnalyticsBanner
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.activity.HomeActivity
import it.rai.digital.yoyo.ui.activity.onboarding.OnBoardingActivity
import it.rai.digital.yoyo.ui.dialog.MigrationInfoDialog
import it.rai.digital.yoyo.ui.dialog.cookie.CookieConsentDialog
import it.rai.digital.yoyo.utils.isNetworkAvailable
import it.rai.digital.yoyo.utils.startWithoutAnim

import javax.inject.Inject

class InfoActivity : BaseActivity(), InfoContract.View, CookieConsentDialog.OnCookieConsentDialogAction {

    @Inject
    lateinit var presenter: InfoContract.Presenter
    private var cookieConsentDialog: CookieConsentDialog? = null
    private var state: States = States.NEW
    private var nextStep: View? = null
    private var info: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras or a missing key fall back to NEW; a string that names no constant makes
        // valueOf throw.
        state = States.valueOf(intent?.extras?.getString(INFO_ACTIVITY_STATE, States.NEW.toString()) ?: States.NEW.toString())
        setContentView(state.getLayout())
        views()
        listeners()
        // Injection must come before the presenter is used on the next lines, since the lateinit
        // field is unset until then.
        baseActivityViewModel.activityComponent?.inject(this)
        presenter.attachView(this)
        presenter.loadConfigurator(getRestServiceImpl(), isNetworkAvailable(this@InfoActivity))
    }

    /**
     * Back does nothing here; nextStep is the way forward.
     */
    override fun onBackPressed() {}

    private fun views() {
        nextStep = findViewById(R.id.nextStep)
        info = findViewById(R.id.info)
    }

    private fun listeners() {
        nextStep?.setOnClickListener {
            when(state) {
                States.MIGRATED -> HomeActivity::class.startWithoutAnim(this@InfoActivity, true)
                States.LEGACY, States.NEW -> OnBoardingActivity::class.startWithoutAnim(this@InfoActivity, true)
            }
        }
        info?.setOnClickListener {
            MigrationInfoDialog.showMigrationInfo(this@InfoActivity)
        }
    }

    override fun openCookieBanner(analyticsBanner: AnalyticsBanner) {
        cookieConsentDialog = CookieConsentDialog.checkCookieConsent(
                supportFragmentManager,
                analyticsBanner,
                sharedPreferences
        )
    }

    /**
     * Runs when the cookie dialog closes; with a stored banner it marks the notice as shown and
     * records the banner's policy version date, and with none it writes nothing.
     */
    override fun onDismiss() {
        presenter.getAnalyticsBanner()?.let { analyticsBanner ->
            val preferences = sharedPreferences.edit()
            preferences.putBoolean("cookie_info_notified", true)
            preferences.putString("policy_accepted_date", analyticsBanner.policyVersionDate)
            preferences.apply()
        }
    }

    companion object {
        const val INFO_ACTIVITY_STATE = "info_activity_state"
    }
}
