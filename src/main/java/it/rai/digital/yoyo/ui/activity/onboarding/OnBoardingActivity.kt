/*
 * Drives the onboarding screen: it shows the onboarding fragment, starts a configurator download
 * through the presenter, and reacts to the fragment's choice by opening either the home screen or
 * the add-profile wizard. When the configurator returns a cookie banner, the presenter calls back
 * into this activity to show a consent dialog. Dismissing that dialog saves the consent flag and
 * policy date in shared preferences. Injection has to run before the presenter is used.
 */
package it.rai.digital.yoyo.ui.activity.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.core.content.edit
import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.databinding.ActivityOnBoardingBinding
import it.rai.digital.yoyo.data.remote.model.response.AnalyticsBanner
import it.rai.digital.yoyo.ui.activity.AddProfileWizardActivity
import it.rai.digital.yoyo.ui.activity.BaseActivity
import it.rai.digital.yoyo.ui.activity.HomeActivity
import it.rai.digital.yoyo.ui.dialog.cookie.CookieConsentDialog
import it.rai.digital.yoyo.ui.fragment.onboarding.OnBoardingFragment
import it.rai.digital.yoyo.utils.isNetworkAvailable
import it.rai.digital.yoyo.utils.replaceFragment
import it.rai.digital.yoyo.utils.startWithoutAnim
import javax.inject.Inject

class OnBoardingActivity : BaseActivity(),
    OnBoardingFragment.OnBoardingFragmentListener,
    OnBoardingContract.View,
    CookieConsentDialog.OnCookieConsentDialogAction {

    private lateinit var binding: ActivityOnBoardingBinding

    @Inject
    lateinit var presenter: OnBoardingContract.Presenter

    private var cookieConsentDialog: CookieConsentDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter is a lateinit field filled by this injection, so it must run before
        // attachView; if activityComponent is null, nothing is injected and the next line throws.
        injectActivity()

        presenter.attachView(this)
        presenter.loadConfigurator(getRestServiceImpl(), isNetworkAvailable(this))

        replaceFragment(this, OnBoardingFragment(), R.id.fragmentContainerView)
    }

    override fun continueWithoutProfile() {
        HomeActivity::class.startWithoutAnim(this, true)
    }

    override fun startAddProfileWizard() {
        AddProfileWizardActivity::class.startWithoutAnim(this, requestCode = 10002)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result code for this request, cancelled included, leads to the home screen; 10002
        // must match the code passed in startAddProfileWizard.
        if (requestCode == 10002) {
            HomeActivity::class.startWithoutAnim(this, true)
        }
    }

    override fun openCookieBanner(analyticsBanner: AnalyticsBanner) {
        // The presenter's network callback can arrive after the activity is finishing or
        // destroyed, and in that case no dialog is shown.
        if (isFinishing || isDestroyed) return
        cookieConsentDialog = CookieConsentDialog.checkCookieConsent(supportFragmentManager, analyticsBanner, sharedPreferences)
    }

    override fun onDismiss() {
        // Nothing is saved while the presenter holds no banner, for example after a failed
        // configurator call.
        presenter.analyticsBanner?.let {
            sharedPreferences.edit {
                putBoolean("cookie_info_notified", true)
                putString("policy_accepted_date", it.policyVersionDate)
            }
        }
    }

    private fun injectActivity() {
        baseActivityViewModel.run {
            activityComponent?.inject(this@OnBoardingActivity)
        }
    }

}
