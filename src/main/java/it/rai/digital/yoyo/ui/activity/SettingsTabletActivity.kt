/*
 * Tablet settings host with the same injection, loading animation and slide-down exit, placing the
 * setting list in its own container and closing once back navigation leaves a single back stack
 * entry.
 */
package it.rai.digital.yoyo.ui.activity

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.ui.fragment.settinglist.SettingListFragment
import it.rai.digital.yoyo.utils.addFragment

import javax.inject.Inject

class SettingsTabletActivity : BaseActivity() {
    @Inject
    lateinit var settingListFragment: SettingListFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_tablet)
        baseActivityViewModel.activityComponent?.inject(this)

        // Manage BLOCKING LOADING
        val loadingAnim = findViewById<View>(R.id.viewAvatarLoadingBlocking).background as AnimationDrawable
        setSpinnerAnim(loadingAnim)

        if (savedInstanceState == null) {
            addFragment(settingListFragment, R.id.containerSettings)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom)
    }

    /**
     * Base back handling runs first; if exactly one back stack entry is then left, the activity
     * finishes instead of staying on it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        }
    }
}
