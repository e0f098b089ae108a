/*
 * Full-screen settings host: inflates its layout, gets the setting list fragment by injection,
 * hands the blocking-loading view's frame animation to the base class and shows the list in its
 * container; closing slides it down.
 */
package it.rai.digital.yoyo.ui.activity

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View

import it.rai.digital.yoyo.R
import it.rai.digital.yoyo.ui.fragment.settinglist.SettingListFragment
import it.rai.digital.yoyo.utils.addFragment

import javax.inject.Inject

class SettingsActivity : BaseActivity() {
    @Inject
    lateinit var settingListFragment: SettingListFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        baseActivityViewModel.activityComponent?.inject(this)

        // Manage BLOCKING LOADING
        val loadingAnim = findViewById<View>(R.id.viewAvatarLoadingBlocking).background as AnimationDrawable
        setSpinnerAnim(loadingAnim)

        // Only on a fresh start; after recreation the fragment manager restores the list itself,
        // so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(settingListFragment, R.id.containerFragment)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_to_bottom)
    }

}
