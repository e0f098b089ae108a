/*
 * Binds each screen's presenter contract interface to its implementation, so activities, fragments
 * and the Chromecast service can request presenters by interface. Every implementation is created
 * with its no-argument constructor, so Dagger passes nothing into any presenter here. Three
 * lifetimes are mixed: most providers are @ActivityScope and cached per ActivityComponent
 * instance, three are @Reusable, and the program-details provider is unscoped. The lifetime
 * decides whether two injection sites share a presenter, so changing an annotation changes whether
 * state held in a presenter is seen by more than one requester.
 */
package it.rai.digital.yoyo.dagger.activityscope

import dagger.Module
import dagger.Provides
import dagger.Reusable
import it.rai.digital.yoyo.services.cc.CCServiceContract
import it.rai.digital.yoyo.services.cc.CCServicePresenterImpl
import it.rai.digital.yoyo.ui.activity.BaseActivityContract
import it.rai.digital.yoyo.ui.activity.BaseActivityPresenterImpl
import it.rai.digital.yoyo.ui.activity.infoactivity.InfoContract
import it.rai.digital.yoyo.ui.activity.infoactivity.InfoPresenterImpl
import it.rai.digital.yoyo.ui.activity.onboarding.OnBoardingContract
import it.rai.digital.yoyo.ui.activity.onboarding.OnBoardingPresenterImpl
import it.rai.digital.yoyo.ui.activity.programdetails.ProgramDetailsContract
import it.rai.digital.yoyo.ui.activity.programdetails.ProgramDetailsPresenterImpl
import it.rai.digital.yoyo.ui.activity.search.SearchContract
import it.rai.digital.yoyo.ui.activity.search.SearchPresenterImpl
import it.rai.digital.yoyo.ui.activity.splash.SplashContract
import it.rai.digital.yoyo.ui.activity.splash.SplashPresenterImpl
import it.rai.digital.yoyo.ui.activity.support.SupportHelpInfoContract
import it.rai.digital.yoyo.ui.activity.support.SupportHelpInfoPresenterImpl
import it.rai.digital.yoyo.ui.activity.switchprofile.SwitchProfileContract
import it.rai.digital.yoyo.ui.activity.switchprofile.SwitchProfilePresenterImpl
import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerContract
import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerPresenterImpl
import it.rai.digital.yoyo.ui.fragment.blocked.BlockedContract
import it.rai.digital.yoyo.ui.fragment.blocked.BlockedPresenterImpl
import it.rai.digital.yoyo.ui.fragment.characters.CharactersContract
import it.rai.digital.yoyo.ui.fragment.characters.CharactersPresenterImpl
import it.rai.digital.yoyo.ui.fragment.downloaded.DownloadedContract
import it.rai.digital.yoyo.ui.fragment.downloaded.DownloadedPresenterImpl
import it.rai.digital.yoyo.ui.fragment.downloadedSettings.DownloadedSettingsContract
import it.rai.digital.yoyo.ui.fragment.downloadedSettings.DownloadedSettingsPresenterImpl
import it.rai.digital.yoyo.ui.fragment.favourite.FavouritesContract
import it.rai.digital.yoyo.ui.fragment.favourite.FavouritesPresenterImpl
import it.rai.digital.yoyo.ui.fragment.favouriteSettings.FavouritesSettingsContract
import it.rai.digital.yoyo.ui.fragment.favouriteSettings.FavouritesSettingsPresenterImpl
import it.rai.digital.yoyo.ui.fragment.lastviewed.LastViewedContract
import it.rai.digital.yoyo.ui.fragment.lastviewed.LastViewedPresenterImpl
import it.rai.digital.yoyo.ui.fragment.lastviewedSettings.LastViewedSettingsContract
import it.rai.digital.yoyo.ui.fragment.lastviewedSettings.LastViewedSettingsPresenterImpl
import it.rai.digital.yoyo.ui.fragment.passcode.PassCodeContract
import it.rai.digital.yoyo.ui.fragment.passcode.PassCodePresenterImpl
import it.rai.digital.yoyo.ui.fragment.settinglist.SettingListContract
import it.rai.digital.yoyo.ui.fragment.settinglist.SettingListPresenterImpl
import it.rai.digital.yoyo.ui.fragment.support.SupportContract
import it.rai.digital.yoyo.ui.fragment.support.SupportPresenterImpl
import it.rai.digital.yoyo.ui.fragment.watch.WatchContract
import it.rai.digital.yoyo.ui.fragment.watch.WatchPresenterImpl
import it.rai.digital.yoyo.ui.fragment.wheel.CharactersWheelContract
import it.rai.digital.yoyo.ui.fragment.wheel.CharactersWheelPresenterImpl
import it.rai.digital.yoyo.ui.fragment.wizard.WizardAddProfileContract
import it.rai.digital.yoyo.ui.fragment.wizard.WizardAddProfilePresenterImpl
import it.rai.digital.yoyo.ui.fragment.yoyoradio.YoYoRadioContract
import it.rai.digital.yoyo.ui.fragment.yoyoradio.YoYoRadioPresenterImpl
import it.rai.digital.yoyo.ui.fragment.yoyotv.YoYoTvContract
import it.rai.digital.yoyo.ui.fragment.yoyotv.YoYoTvPresenterImpl

@Module
class PresenterModule {

    /**
     * The declared return type is the contract interface, and that interface is the key injection
     * sites must use. Asking for BaseActivityPresenterImpl directly would not match this binding,
     * and the same holds for every provider below.
     */
    @Provides
    @ActivityScope
    fun provideBasePresenter(): BaseActivityContract.Presenter =
        BaseActivityPresenterImpl()

    @Provides
    @ActivityScope
    fun provideSplashPresenter(): SplashContract.Presenter =
        SplashPresenterImpl()

    @Provides
    @ActivityScope
    fun provideInfoPresenter(): InfoContract.Presenter =
        InfoPresenterImpl()

    @Provides
    @ActivityScope
    fun provideOnBoardingPresenter(): OnBoardingContract.Presenter =
        OnBoardingPresenterImpl()

    @Provides
    @Reusable
    fun provideWatchPresenter(): WatchContract.Presenter =
        WatchPresenterImpl()

    @Provides
    @Reusable
    fun provideWatchPlayerContract(): WatchPlayerContract.Presenter =
        WatchPlayerPresenterImpl()

    @Provides
    @Reusable
    fun provideCCServiceContract(): CCServiceContract.Presenter =
        CCServicePresenterImpl()

    @Provides
    @ActivityScope
    fun provideCharactersPresenter(): CharactersContract.Presenter =
        CharactersPresenterImpl()

    @Provides
    @ActivityScope
    fun providePasscodePresenter(): PassCodeContract.Presenter =
        PassCodePresenterImpl()

    @Provides
    @ActivityScope
    fun provideSettingListPresenter(): SettingListContract.Presenter =
        SettingListPresenterImpl()

    @Provides
    @ActivityScope
    fun provideDownloadedPresenter(): DownloadedContract.Presenter =
        DownloadedPresenterImpl()

    @Provides
    @ActivityScope
    fun provideDownloadedSettingsPresenter(): DownloadedSettingsContract.Presenter =
        DownloadedSettingsPresenterImpl()

    @Provides
    @ActivityScope
    fun provideLastViewedSettingsPresenter(): LastViewedSettingsContract.Presenter =
        LastViewedSettingsPresenterImpl()

    @Provides
    @ActivityScope
    fun provideFavouritesSettingsPresenter(): FavouritesSettingsContract.Presenter =
        FavouritesSettingsPresenterImpl()

    @Provides
    @ActivityScope
    fun provideYoYoTvPresenter(): YoYoTvContract.Presenter =
        YoYoTvPresenterImpl()

    /**
     * The component holds one WizardAddProfileContract presenter per instance. Any requester
     * injected through the same component gets that object, so whatever state one requester leaves
     * in it is visible to the others.
     */
    @Provides
    @ActivityScope
    fun provideWizardAddProfilePresenter(): WizardAddProfileContract.Presenter =
        WizardAddProfilePresenterImpl()

    @Provides
    @ActivityScope
    fun provideSwitchProfilePresenter(): SwitchProfileContract.Presenter =
        SwitchProfilePresenterImpl()

    /**
     * This provider is unscoped, so every request builds a new ProgramDetailsPresenterImpl. Two
     * injection sites, even within one component instance, never receive the same presenter
     * object.
     */
    @Provides
    fun provideProgramDetailsPresenter(): ProgramDetailsContract.Presenter =
        ProgramDetailsPresenterImpl()

    @Provides
    @ActivityScope
    fun provideFavouritesPresenter(): FavouritesContract.Presenter =
        FavouritesPresenterImpl()

    @Provides
    @ActivityScope
    fun provideLastViewedPresenter(): LastViewedContract.Presenter =
        LastViewedPresenterImpl()

    @Provides
    @ActivityScope
    fun provideSearchPresenter(): SearchContract.Presenter =
        SearchPresenterImpl()

    /**
     * BlockedPresenterImpl is created on the first request in a component, and any later request
     * in that component gets the same instance back.
     */
    @Provides
    @ActivityScope
    fun provideBlockedPresenter(): BlockedContract.Presenter =
        BlockedPresenterImpl()

    @Provides
    @ActivityScope
    fun provideYoYoRadioPresenter(): YoYoRadioContract.Presenter =
        YoYoRadioPresenterImpl()

    /**
     * SupportHelpInfoContract.Presenter and the SupportContract.Presenter below are separate keys.
     * Each therefore gets its own cached instance, even within one component.
     */
    @Provides
    @ActivityScope
    fun provideSupportHelpInfoPresenter(): SupportHelpInfoContract.Presenter =
        SupportHelpInfoPresenterImpl()

    @Provides
    @ActivityScope
    fun provideSupportContractPresenter(): SupportContract.Presenter =
        SupportPresenterImpl()

    @Provides
    @ActivityScope
    fun provideCharactersWheelContractPresenter(): CharactersWheelContract.Presenter =
        CharactersWheelPresenterImpl()
}
