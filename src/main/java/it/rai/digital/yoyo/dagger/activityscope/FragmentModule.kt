/*
 * Supplies fragment instances to the activity graph, each built with its no-argument constructor.
 * Every provider is marked @ActivityScope, so within one ActivityComponent instance the first
 * request creates the fragment and later requests return that same object for the component's
 * lifetime. The binding key is the concrete class inferred from each expression body. An injection
 * site must therefore ask for that exact fragment type, not a base class.
 */
package it.rai.digital.yoyo.dagger.activityscope

import dagger.Module
import dagger.Provides
import it.rai.digital.yoyo.ui.fragment.DataFragment
import it.rai.digital.yoyo.ui.fragment.blocked.BlockedFragment
import it.rai.digital.yoyo.ui.fragment.characters.CharactersFragment
import it.rai.digital.yoyo.ui.fragment.downloaded.DownloadedFragment
import it.rai.digital.yoyo.ui.fragment.favourite.FavouriteFragment
import it.rai.digital.yoyo.ui.fragment.lastviewed.LastViewedFragment
import it.rai.digital.yoyo.ui.fragment.myyoyo.MyYoYoFragment
import it.rai.digital.yoyo.ui.fragment.myyoyoSettings.MyYoYoSettingsFragment
import it.rai.digital.yoyo.ui.fragment.passcode.PassCodeFragment
import it.rai.digital.yoyo.ui.fragment.settinglist.SettingListFragment
import it.rai.digital.yoyo.ui.fragment.sound.SoundFragment
import it.rai.digital.yoyo.ui.fragment.support.SupportFragment
import it.rai.digital.yoyo.ui.fragment.timer.TimerFragment
import it.rai.digital.yoyo.ui.fragment.watch.WatchFragment
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStep4Fragment
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepAgeFragment
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepAvatarFragment
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepNameFragment
import it.rai.digital.yoyo.ui.fragment.yoyoradio.YoYoRadioFragment
import it.rai.digital.yoyo.ui.fragment.yoyotv.YoYoTvFragment

@Module
class FragmentModule {

    /**
     * Dagger ignores provider names and keys each binding by its return type, so this method binds
     * AddProfileStepNameFragment. The step numbers in this name and the next three do not affect
     * which type is provided.
     */
    @Provides
    @ActivityScope
    fun provideAddProfileStep1Fragment() =
        AddProfileStepNameFragment()

    @Provides
    @ActivityScope
    fun provideAddProfileStep2Fragment() =
        AddProfileStepAgeFragment()

    @Provides
    @ActivityScope
    fun provideAddProfileStep3Fragment() =
        AddProfileStepAvatarFragment()

    @Provides
    @ActivityScope
    fun provideAddProfileStep4Fragment() =
        AddProfileStep4Fragment()

    /**
     * Because the instance is cached, every target injected through the same component that
     * requests LastViewedFragment receives one shared object. The same holds for every fragment
     * provider in this module.
     */
    @Provides
    @ActivityScope
    fun provideLastViewedFragment() =
        LastViewedFragment()

    @Provides
    @ActivityScope
    fun provideFavouriteFragment() =
        FavouriteFragment()

    @Provides
    @ActivityScope
    fun provideDownloadedFragment() =
        DownloadedFragment()

    @Provides
    @ActivityScope
    fun provideWatchFragment() =
        WatchFragment()

    @Provides
    @ActivityScope
    fun provideCharactersFragment() =
        CharactersFragment()

    @Provides
    @ActivityScope
    fun provideMyYoYoFragment() =
        MyYoYoFragment()
    @Provides
    @ActivityScope
    fun provideMyYoYoSettingsFragment() =
        MyYoYoSettingsFragment()

    @Provides
    @ActivityScope
    fun provideYoYoTvFragment() =
        YoYoTvFragment()

    @Provides
    @ActivityScope
    fun provideYoYoRadioFragment() =
        YoYoRadioFragment()

    @Provides
    @ActivityScope
    fun providePassCodeFragment() =
        PassCodeFragment()

    @Provides
    @ActivityScope
    fun provideSettingListFragment() =
        SettingListFragment()

    @Provides
    @ActivityScope
    fun provideTimerFragment() =
        TimerFragment()

    @Provides
    @ActivityScope
    fun provideSoundFragment() =
        SoundFragment()

    @Provides
    @ActivityScope
    fun provideDataFragment() =
        DataFragment()

    @Provides
    @ActivityScope
    fun provideSupportFragment() =
        SupportFragment()

    /**
     * BlockedFragment is built empty like the rest, and this provider supplies no Bundle
     * arguments. Any arguments a caller needs would have to be set on the returned instance.
     */
    @Provides
    @ActivityScope
    fun provideBlockedFragment() =
        BlockedFragment()


}
