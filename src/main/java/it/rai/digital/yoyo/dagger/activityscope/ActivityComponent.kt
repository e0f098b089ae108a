/*
 * Declares the Dagger component that injects the app's activities, fragments and the Chromecast
 * service from one graph. Dagger generates its implementation, which is built with an AppComponent
 * instance. Callers then pass themselves to the matching inject overload so their @Inject members
 * are filled. Bindings come from PresenterModule and FragmentModule, plus whatever AppComponent
 * exposes through its provision methods. Bindings marked @ActivityScope are cached inside each
 * generated component instance, so those objects are shared only among targets injected through
 * the same instance.
 */
package it.rai.digital.yoyo.dagger.activityscope

import dagger.Component
import it.rai.digital.yoyo.dagger.AppComponent
import it.rai.digital.yoyo.services.cc.ChromecastService
import it.rai.digital.yoyo.ui.activity.AddProfileWizardActivity
import it.rai.digital.yoyo.ui.activity.HomeActivity
import it.rai.digital.yoyo.ui.activity.SettingsActivity
import it.rai.digital.yoyo.ui.activity.SettingsTabletActivity
import it.rai.digital.yoyo.ui.activity.TimerBlockActivity
import it.rai.digital.yoyo.ui.activity.infoactivity.InfoActivity
import it.rai.digital.yoyo.ui.activity.onboarding.OnBoardingActivity
import it.rai.digital.yoyo.ui.activity.programdetails.ProgramDetailsSpActivity
import it.rai.digital.yoyo.ui.activity.programdetails.ProgramDetailsTabletActivity
import it.rai.digital.yoyo.ui.activity.search.SearchActivity
import it.rai.digital.yoyo.ui.activity.splash.SplashActivity
import it.rai.digital.yoyo.ui.activity.support.SupportHelpInfoActivity
import it.rai.digital.yoyo.ui.activity.switchprofile.SwitchProfileActivity
import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerActivity
import it.rai.digital.yoyo.ui.fragment.DataFragment
import it.rai.digital.yoyo.ui.fragment.blocked.BlockedFragment
import it.rai.digital.yoyo.ui.fragment.characters.CharactersFragment
import it.rai.digital.yoyo.ui.fragment.downloaded.DownloadedFragment
import it.rai.digital.yoyo.ui.fragment.downloadedSettings.DownloadedSettingsFragment
import it.rai.digital.yoyo.ui.fragment.favourite.FavouriteFragment
import it.rai.digital.yoyo.ui.fragment.favouriteSettings.FavouriteSettingsFragment
import it.rai.digital.yoyo.ui.fragment.lastviewed.LastViewedFragment
import it.rai.digital.yoyo.ui.fragment.lastviewedSettings.LastViewedSettingsFragment
import it.rai.digital.yoyo.ui.fragment.myyoyo.MyYoYoFragment
import it.rai.digital.yoyo.ui.fragment.myyoyoSettings.MyYoYoSettingsFragment
import it.rai.digital.yoyo.ui.fragment.passcode.PassCodeFragment
import it.rai.digital.yoyo.ui.fragment.settinglist.SettingListFragment
import it.rai.digital.yoyo.ui.fragment.sound.SoundFragment
import it.rai.digital.yoyo.ui.fragment.support.SupportFragment
import it.rai.digital.yoyo.ui.fragment.timer.TimerFragment
import it.rai.digital.yoyo.ui.fragment.watch.WatchFragment
import it.rai.digital.yoyo.ui.fragment.wheel.CharactersWheelFragment
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepAgeFragment
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepAvatarFragment
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepNameFragment
import it.rai.digital.yoyo.ui.fragment.yoyoradio.YoYoRadioFragment
import it.rai.digital.yoyo.ui.fragment.yoyotv.YoYoTvFragment

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        PresenterModule::class,
        FragmentModule::class
    ]
)

interface ActivityComponent {
    //servises
    fun inject(chromecastService: ChromecastService)
    //Activities
    fun inject(activity: AddProfileWizardActivity)
    fun inject(activity: HomeActivity)
    fun inject(activity: SettingsActivity)
    fun inject(activity: SettingsTabletActivity)
    fun inject(activity: TimerBlockActivity)
    fun inject(activity: InfoActivity)
    fun inject(activity: OnBoardingActivity)
    fun inject(activity: ProgramDetailsSpActivity)
    fun inject(activity: ProgramDetailsTabletActivity)
    fun inject(activity: SearchActivity)
    fun inject(activity: SplashActivity)
    fun inject(activity: SupportHelpInfoActivity)
    fun inject(activity: SwitchProfileActivity)
    fun inject(activity: WatchPlayerActivity)

    fun inject(fragment: DataFragment)
    fun inject(fragment: BlockedFragment)
    fun inject(fragment: CharactersFragment)
    fun inject(fragment: DownloadedFragment)
    fun inject(fragment: DownloadedSettingsFragment)
    fun inject(fragment: FavouriteFragment)
    fun inject(fragment: FavouriteSettingsFragment)
    fun inject(fragment: LastViewedFragment)
    fun inject(fragment: LastViewedSettingsFragment)
    fun inject(fragment: MyYoYoFragment)
    fun inject(fragment: MyYoYoSettingsFragment)
    fun inject(fragment: PassCodeFragment)
    fun inject(fragment: SettingListFragment)
    fun inject(fragment: SoundFragment)
    fun inject(fragment: SupportFragment)
    fun inject(fragment: TimerFragment)
    fun inject(fragment: WatchFragment)
    fun inject(fragment: CharactersWheelFragment)
    fun inject(fragment: AddProfileStepAgeFragment)
    fun inject(fragment: AddProfileStepAvatarFragment)
    fun inject(fragment: AddProfileStepNameFragment)
    fun inject(fragment: YoYoRadioFragment)
    fun inject(fragment: YoYoTvFragment)
}
