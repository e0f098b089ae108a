/*
 * Builds the activity-level dependency graph with Dagger and uses it to fill the fields of
 * activities, fragments and a Chromecast service. The Builder collects a PresenterModule, a
 * FragmentModule and a required AppComponent. The constructor then runs initialize, which wraps
 * one module factory per presenter or fragment in a caching provider; nothing is created until a
 * provider's get is first called. Each public inject overload forwards to a private helper, which
 * passes provider results and AppComponent dependencies to the matching MembersInjector static
 * methods. Because the caches live in this component instance, inject calls on the same component
 * share every object taken from a provider, while a second component starts with empty caches.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import it.rai.digital.yoyo.dagger.AppComponent;
import it.rai.digital.yoyo.services.cc.CCServiceContract;
import it.rai.digital.yoyo.services.cc.ChromecastService;
import it.rai.digital.yoyo.services.cc.ChromecastService_MembersInjector;
import it.rai.digital.yoyo.ui.activity.AddProfileWizardActivity;
import it.rai.digital.yoyo.ui.activity.AddProfileWizardActivity_MembersInjector;
import it.rai.digital.yoyo.ui.activity.BaseActivityContract;
import it.rai.digital.yoyo.ui.activity.BaseActivity_MembersInjector;
import it.rai.digital.yoyo.ui.activity.HomeActivity;
import it.rai.digital.yoyo.ui.activity.HomeActivity_MembersInjector;
import it.rai.digital.yoyo.ui.activity.SettingsActivity;
import it.rai.digital.yoyo.ui.activity.SettingsActivity_MembersInjector;
import it.rai.digital.yoyo.ui.activity.SettingsTabletActivity;
import it.rai.digital.yoyo.ui.activity.SettingsTabletActivity_MembersInjector;
import it.rai.digital.yoyo.ui.activity.TimerBlockActivity;
import it.rai.digital.yoyo.ui.activity.TimerBlockActivity_MembersInjector;
import it.rai.digital.yoyo.ui.activity.infoactivity.InfoActivity;
import it.rai.digital.yoyo.ui.activity.infoactivity.InfoActivity_MembersInjector;
import it.rai.digital.yoyo.ui.activity.infoactivity.InfoContract;
import it.rai.digital.yoyo.ui.activity.onboarding.OnBoardingActivity;
import it.rai.digital.yoyo.ui.activity.onboarding.OnBoardingActivity_MembersInjector;
import it.rai.digital.yoyo.ui.activity.onboarding.OnBoardingContract;
import it.rai.digital.yoyo.ui.activity.programdetails.ProgramDetailsSpActivity;
import it.rai.digital.yoyo.ui.activity.programdetails.ProgramDetailsSpActivity_MembersInjector;
import it.rai.digital.yoyo.ui.activity.programdetails.ProgramDetailsTabletActivity;
import it.rai.digital.yoyo.ui.activity.programdetails.ProgramDetailsTabletActivity_MembersInjector;
import it.rai.digital.yoyo.ui.activity.search.SearchActivity;
import it.rai.digital.yoyo.ui.activity.search.SearchActivity_MembersInjector;
import it.rai.digital.yoyo.ui.activity.search.SearchContract;
import it.rai.digital.yoyo.ui.activity.splash.SplashActivity;
import it.rai.digital.yoyo.ui.activity.splash.SplashActivity_MembersInjector;
import it.rai.digital.yoyo.ui.activity.splash.SplashContract;
import it.rai.digital.yoyo.ui.activity.support.SupportHelpInfoActivity;
import it.rai.digital.yoyo.ui.activity.support.SupportHelpInfoActivity_MembersInjector;
import it.rai.digital.yoyo.ui.activity.support.SupportHelpInfoContract;
import it.rai.digital.yoyo.ui.activity.switchprofile.SwitchProfileActivity;
import it.rai.digital.yoyo.ui.activity.switchprofile.SwitchProfileActivity_MembersInjector;
import it.rai.digital.yoyo.ui.activity.switchprofile.SwitchProfileContract;
import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerActivity;
import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerActivity_MembersInjector;
import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerContract;
import it.rai.digital.yoyo.ui.fragment.DataFragment;
import it.rai.digital.yoyo.ui.fragment.DataFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.blocked.BlockedContract;
import it.rai.digital.yoyo.ui.fragment.blocked.BlockedFragment;
import it.rai.digital.yoyo.ui.fragment.blocked.BlockedFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.characters.CharactersContract;
import it.rai.digital.yoyo.ui.fragment.characters.CharactersFragment;
import it.rai.digital.yoyo.ui.fragment.characters.CharactersFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.downloaded.DownloadedContract;
import it.rai.digital.yoyo.ui.fragment.downloaded.DownloadedFragment;
import it.rai.digital.yoyo.ui.fragment.downloaded.DownloadedFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.downloadedSettings.DownloadedSettingsContract;
import it.rai.digital.yoyo.ui.fragment.downloadedSettings.DownloadedSettingsFragment;
import it.rai.digital.yoyo.ui.fragment.downloadedSettings.DownloadedSettingsFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.favourite.FavouriteFragment;
import it.rai.digital.yoyo.ui.fragment.favourite.FavouriteFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.favourite.FavouritesContract;
import it.rai.digital.yoyo.ui.fragment.favouriteSettings.FavouriteSettingsFragment;
import it.rai.digital.yoyo.ui.fragment.favouriteSettings.FavouriteSettingsFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.favouriteSettings.FavouritesSettingsContract;
import it.rai.digital.yoyo.ui.fragment.lastviewed.LastViewedContract;
import it.rai.digital.yoyo.ui.fragment.lastviewed.LastViewedFragment;
import it.rai.digital.yoyo.ui.fragment.lastviewed.LastViewedFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.lastviewedSettings.LastViewedSettingsContract;
import it.rai.digital.yoyo.ui.fragment.lastviewedSettings.LastViewedSettingsFragment;
import it.rai.digital.yoyo.ui.fragment.lastviewedSettings.LastViewedSettingsFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.myyoyo.MyYoYoFragment;
import it.rai.digital.yoyo.ui.fragment.myyoyo.MyYoYoFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.myyoyoSettings.MyYoYoSettingsFragment;
import it.rai.digital.yoyo.ui.fragment.passcode.PassCodeContract;
import it.rai.digital.yoyo.ui.fragment.passcode.PassCodeFragment;
import it.rai.digital.yoyo.ui.fragment.passcode.PassCodeFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.settinglist.SettingListContract;
import it.rai.digital.yoyo.ui.fragment.settinglist.SettingListFragment;
import it.rai.digital.yoyo.ui.fragment.settinglist.SettingListFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.sound.SoundFragment;
import it.rai.digital.yoyo.ui.fragment.sound.SoundFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.support.SupportContract;
import it.rai.digital.yoyo.ui.fragment.support.SupportFragment;
import it.rai.digital.yoyo.ui.fragment.support.SupportFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.timer.TimerFragment;
import it.rai.digital.yoyo.ui.fragment.timer.TimerFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.watch.WatchContract;
import it.rai.digital.yoyo.ui.fragment.watch.WatchFragment;
import it.rai.digital.yoyo.ui.fragment.watch.WatchFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.wheel.CharactersWheelContract;
import it.rai.digital.yoyo.ui.fragment.wheel.CharactersWheelFragment;
import it.rai.digital.yoyo.ui.fragment.wheel.CharactersWheelFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStep4Fragment;
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepAgeFragment;
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepAgeFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepAvatarFragment;
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepAvatarFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepNameFragment;
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepNameFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.wizard.WizardAddProfileContract;
import it.rai.digital.yoyo.ui.fragment.yoyoradio.YoYoRadioContract;
import it.rai.digital.yoyo.ui.fragment.yoyoradio.YoYoRadioFragment;
import it.rai.digital.yoyo.ui.fragment.yoyoradio.YoYoRadioFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.yoyotv.YoYoTvContract;
import it.rai.digital.yoyo.ui.fragment.yoyotv.YoYoTvFragment;
import it.rai.digital.yoyo.ui.fragment.yoyotv.YoYoTvFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Implements ActivityComponent with one memoizing Provider per presenter or fragment type. It also
 * keeps two objects needed outside those providers: the PresenterModule for the program-details
 * presenter and the AppComponent for app-wide dependencies. The constructor is private, so
 * instances come only from builder().
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Every one of the fourteen activity helpers reads this provider first. All activities
     * injected from one component therefore hold the single base presenter that DoubleCheck caches
     * on the first get.
     */
    private Provider<BaseActivityContract.Presenter> provideBasePresenterProvider;

    /**
     * Read by both the splash and the home activity helpers, so those two activities share one
     * cached presenter within a component.
     */
    private Provider<SplashContract.Presenter> provideSplashPresenterProvider;

    private Provider<InfoContract.Presenter> provideInfoPresenterProvider;

    private Provider<OnBoardingContract.Presenter> provideOnBoardingPresenterProvider;

    /**
     * Fragment instances are cached just like presenters. Repeated HomeActivity injections from
     * one component receive the same WatchFragment object, and that object's own members are set
     * only by inject(WatchFragment).
     */
    private Provider<WatchFragment> provideWatchFragmentProvider;

    private Provider<CharactersFragment> provideCharactersFragmentProvider;

    private Provider<MyYoYoFragment> provideMyYoYoFragmentProvider;

    private Provider<YoYoTvFragment> provideYoYoTvFragmentProvider;

    /**
     * Read by the HomeActivity and TimerBlockActivity helpers, so both receive the same
     * PassCodeFragment object when injected from one component.
     */
    private Provider<PassCodeFragment> providePassCodeFragmentProvider;

    /**
     * Read by the phone and the tablet settings activity helpers; within one component both get
     * the same SettingListFragment.
     */
    private Provider<SettingListFragment> provideSettingListFragmentProvider;

    /**
     * Backed by SingleCheck rather than DoubleCheck. The value is cached after the first get, but
     * concurrent first calls are not serialized by a lock and could each run the factory before
     * one result is kept.
     */
    private Provider<WatchPlayerContract.Presenter> provideWatchPlayerContractProvider;

    /**
     * Despite the Step3 name, this holds the AddProfileStepAvatarFragment. It is read by the
     * wizard activity helper and by the name step helper, so both refer to one instance per
     * component.
     */
    private Provider<AddProfileStepAvatarFragment> provideAddProfileStep3FragmentProvider;

    private Provider<SwitchProfileContract.Presenter> provideSwitchProfilePresenterProvider;

    private Provider<SearchContract.Presenter> provideSearchPresenterProvider;

    private Provider<SupportHelpInfoContract.Presenter> provideSupportHelpInfoPresenterProvider;

    /**
     * Holds the AddProfileStepNameFragment. The age step and avatar step helpers both read it, so
     * both point back to the same name step object.
     */
    private Provider<AddProfileStepNameFragment> provideAddProfileStep1FragmentProvider;

    /**
     * Holds the AddProfileStepAgeFragment; only the name step helper reads it.
     */
    private Provider<AddProfileStepAgeFragment> provideAddProfileStep2FragmentProvider;

    /**
     * Holds the AddProfileStep4Fragment, handed only to the age step; no inject overload in this
     * component sets members on that fragment type.
     */
    private Provider<AddProfileStep4Fragment> provideAddProfileStep4FragmentProvider;

    /**
     * Wizard presenter, reached only through the age step helper.
     */
    private Provider<WizardAddProfileContract.Presenter> provideWizardAddProfilePresenterProvider;

    /**
     * This provider and the two after it feed the three child fragments (last viewed, favourite,
     * downloaded) into MyYoYoFragment, each cached per component.
     */
    private Provider<LastViewedFragment> provideLastViewedFragmentProvider;

    private Provider<FavouriteFragment> provideFavouriteFragmentProvider;

    private Provider<DownloadedFragment> provideDownloadedFragmentProvider;

    /**
     * SingleCheck provider read only by the WatchFragment helper.
     */
    private Provider<WatchContract.Presenter> provideWatchPresenterProvider;

    private Provider<CharactersContract.Presenter> provideCharactersPresenterProvider;

    private Provider<YoYoTvContract.Presenter> provideYoYoTvPresenterProvider;

    private Provider<YoYoRadioContract.Presenter> provideYoYoRadioPresenterProvider;

    private Provider<PassCodeContract.Presenter> providePasscodePresenterProvider;

    /**
     * This provider and the next two feed the timer, data and support child fragments into
     * SettingListFragment. Every SettingListFragment injected from one component gets the same
     * three objects.
     */
    private Provider<TimerFragment> provideTimerFragmentProvider;

    private Provider<DataFragment> provideDataFragmentProvider;

    private Provider<SupportFragment> provideSupportFragmentProvider;

    private Provider<SettingListContract.Presenter> provideSettingListPresenterProvider;

    private Provider<DownloadedContract.Presenter> provideDownloadedPresenterProvider;

    private Provider<DownloadedSettingsContract.Presenter> provideDownloadedSettingsPresenterProvider;

    private Provider<FavouritesContract.Presenter> provideFavouritesPresenterProvider;

    private Provider<LastViewedContract.Presenter> provideLastViewedPresenterProvider;

    private Provider<LastViewedSettingsContract.Presenter> provideLastViewedSettingsPresenterProvider;

    private Provider<FavouritesSettingsContract.Presenter> provideFavouritesSettingsPresenterProvider;

    private Provider<BlockedContract.Presenter> provideBlockedPresenterProvider;

    private Provider<SupportContract.Presenter> provideSupportContractPresenterProvider;

    private Provider<CharactersWheelContract.Presenter> provideCharactersWheelContractPresenterProvider;

    /**
     * SingleCheck provider read only by the ChromecastService helper.
     */
    private Provider<CCServiceContract.Presenter> provideCCServiceContractProvider;

    /**
     * Kept after initialize because the program-details presenter is not wrapped in a provider.
     * The two program-details helpers call the module method through its factory on every
     * injection.
     */
    private final PresenterModule presenterModule;

    /**
     * Source of the handler, shared preferences, REST service, metadata, player status and
     * Caldalin manager. The helpers ask it again on each injection instead of caching values here,
     * so whether repeated injections share those objects depends on AppComponent.
     */
    private final AppComponent appComponent;

    /**
     * Stores the two references that the helpers read later, then builds the providers.
     * fragmentModule is used only inside initialize to create the fragment factories and is not
     * kept as a field.
     */
    private DaggerActivityComponent(PresenterModule presenterModuleParam,
                                    FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
        // Assigned before initialize so that both final fields are set no matter what initialize
        // does.
        this.appComponent = appComponentParam;
        this.presenterModule = presenterModuleParam;
        // Must run inside the constructor: every inject helper calls get on these fields, and a
        // component without them would throw NullPointerException on the first injection.
        initialize(presenterModuleParam, fragmentModuleParam, appComponentParam);
    }

    /**
     * Creates an empty Builder. presenterModule and fragmentModule are optional, and appComponent
     * is required by build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fills every Provider field once per component. Each factory receives only its own module, so
     * the assignments do not depend on one another and their order can change freely. Wrapping in
     * DoubleCheck or SingleCheck adds the per-component cache. No presenter or fragment is created
     * here; creation happens on the first get inside an inject helper.
     */
    @SuppressWarnings("unchecked")
    private void
    initialize(final PresenterModule presenterModuleParam,
               final FragmentModule fragmentModuleParam, final AppComponent appComponentParam) {
        // DoubleCheck caches under a lock, so the first get runs the module method once even with
        // concurrent callers, and later gets return that same object.
        this.provideBasePresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideBasePresenterFactory
                        .create(presenterModuleParam));
        // One cache serves both splash and home activities, so replacing this wrapper with an
        // uncached factory would split them onto separate presenters.
        this.provideSplashPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideSplashPresenterFactory
                        .create(presenterModuleParam));
        this.provideInfoPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideInfoPresenterFactory
                        .create(presenterModuleParam));
        this.provideOnBoardingPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideOnBoardingPresenterFactory
                        .create(presenterModuleParam));
        // Fragment providers are built from the FragmentModule. Their cached fragments stay
        // reachable as long as this component is referenced, not just for one activity's lifetime.
        this.provideWatchFragmentProvider =
                DoubleCheck.provider(FragmentModule_ProvideWatchFragmentFactory
                        .create(fragmentModuleParam));
        this.provideCharactersFragmentProvider =
                DoubleCheck.provider(FragmentModule_ProvideCharactersFragmentFactory
                        .create(fragmentModuleParam));
        this.provideMyYoYoFragmentProvider =
                DoubleCheck.provider(FragmentModule_ProvideMyYoYoFragmentFactory
                        .create(fragmentModuleParam));
        this.provideYoYoTvFragmentProvider =
                DoubleCheck.provider(FragmentModule_ProvideYoYoTvFragmentFactory
                        .create(fragmentModuleParam));
        // The cached PassCodeFragment from this provider goes to both home and timer-block
        // activities.
        this.providePassCodeFragmentProvider =
                DoubleCheck.provider(FragmentModule_ProvidePassCodeFragmentFactory
                        .create(fragmentModuleParam));
        this.provideSettingListFragmentProvider =
                DoubleCheck.provider(FragmentModule_ProvideSettingListFragmentFactory
                        .create(fragmentModuleParam));
        // First of three SingleCheck wraps in this method; the others are the watch presenter and
        // the Chromecast presenter.
        this.provideWatchPlayerContractProvider =
                SingleCheck.provider(PresenterModule_ProvideWatchPlayerContractFactory
                        .create(presenterModuleParam));
        // The Step3 factory supplies the avatar step fragment that the field type names.
        this.provideAddProfileStep3FragmentProvider =
                DoubleCheck.provider(FragmentModule_ProvideAddProfileStep3FragmentFactory
                        .create(fragmentModuleParam));
        this.provideSwitchProfilePresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideSwitchProfilePresenterFactory
                        .create(presenterModuleParam));
        this.provideSearchPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideSearchPresenterFactory
                        .create(presenterModuleParam));
        this.provideSupportHelpInfoPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideSupportHelpInfoPresenterFactory
                        .create(presenterModuleParam));
        // Step2 is assigned before Step1 here. The order has no effect, because no factory reads
        // another provider.
        this.provideAddProfileStep2FragmentProvider =
                DoubleCheck.provider(FragmentModule_ProvideAddProfileStep2FragmentFactory
                        .create(fragmentModuleParam));
        this.provideAddProfileStep1FragmentProvider =
                DoubleCheck.provider(FragmentModule_ProvideAddProfileStep1FragmentFactory
                        .create(fragmentModuleParam));
        this.provideAddProfileStep4FragmentProvider =
                DoubleCheck.provider(FragmentModule_ProvideAddProfileStep4FragmentFactory
                        .create(fragmentModuleParam));
        // DoubleCheck-cached wizard presenter; only the age step ever receives it.
        this.provideWizardAddProfilePresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideWizardAddProfilePresenterFactory
                        .create(presenterModuleParam));
        this.provideLastViewedFragmentProvider =
                DoubleCheck.provider(FragmentModule_ProvideLastViewedFragmentFactory
                        .create(fragmentModuleParam));
        this.provideFavouriteFragmentProvider =
                DoubleCheck.provider(FragmentModule_ProvideFavouriteFragmentFactory
                        .create(fragmentModuleParam));
        this.provideDownloadedFragmentProvider =
                DoubleCheck.provider(FragmentModule_ProvideDownloadedFragmentFactory
                        .create(fragmentModuleParam));
        // SingleCheck here means WatchFragment presenters are cached but built without locking on
        // the first get.
        this.provideWatchPresenterProvider =
                SingleCheck.provider(PresenterModule_ProvideWatchPresenterFactory
                        .create(presenterModuleParam));
        this.provideCharactersPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideCharactersPresenterFactory
                        .create(presenterModuleParam));
        this.provideYoYoTvPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideYoYoTvPresenterFactory
                        .create(presenterModuleParam));
        this.provideYoYoRadioPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideYoYoRadioPresenterFactory
                        .create(presenterModuleParam));
        this.providePasscodePresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvidePasscodePresenterFactory
                        .create(presenterModuleParam));
        // Timer, data and support fragments below are created lazily, only when a
        // SettingListFragment is first injected.
        this.provideTimerFragmentProvider =
                DoubleCheck.provider(FragmentModule_ProvideTimerFragmentFactory
                        .create(fragmentModuleParam));
        this.provideDataFragmentProvider =
                DoubleCheck.provider(FragmentModule_ProvideDataFragmentFactory
                        .create(fragmentModuleParam));
        this.provideSupportFragmentProvider =
                DoubleCheck.provider(FragmentModule_ProvideSupportFragmentFactory
                        .create(fragmentModuleParam));
        // Setting list presenter, cached per component like the other DoubleCheck providers.
        this.provideSettingListPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideSettingListPresenterFactory
                        .create(presenterModuleParam));
        this.provideDownloadedPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideDownloadedPresenterFactory
                        .create(presenterModuleParam));
        this.provideDownloadedSettingsPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideDownloadedSettingsPresenterFactory
                        .create(presenterModuleParam));
        this.provideFavouritesPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideFavouritesPresenterFactory
                        .create(presenterModuleParam));
        this.provideLastViewedPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideLastViewedPresenterFactory
                        .create(presenterModuleParam));
        this.provideLastViewedSettingsPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideLastViewedSettingsPresenterFactory
                        .create(presenterModuleParam));
        this.provideFavouritesSettingsPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideFavouritesSettingsPresenterFactory
                        .create(presenterModuleParam));
        this.provideBlockedPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideBlockedPresenterFactory
                        .create(presenterModuleParam));
        this.provideSupportContractPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideSupportContractPresenterFactory
                        .create(presenterModuleParam));
        this.provideCharactersWheelContractPresenterProvider =
                DoubleCheck.provider(PresenterModule_ProvideCharactersWheelContractPresenterFactory
                        .create(presenterModuleParam));
        // Last SingleCheck wrap; the Chromecast service is its only consumer.
        this.provideCCServiceContractProvider =
                SingleCheck.provider(PresenterModule_ProvideCCServiceContractFactory
                        .create(presenterModuleParam));
    }

    /**
     * Each public inject overload forwards to a private helper. The helper returns the object it
     * was given, and that return value is dropped because the helper works on the argument itself.
     */
    @Override
    public void inject(SplashActivity activity) {
        injectSplashActivity(activity);
    }

    @Override
    public void inject(InfoActivity activity) {
        injectInfoActivity(activity);
    }

    @Override
    public void inject(OnBoardingActivity activity) {
        injectOnBoardingActivity(activity);
    }

    /**
     * Home activity injection is the widest activity helper, so its first call triggers creation
     * of five fragment objects and two presenters in this component.
     */
    @Override
    public void inject(HomeActivity activity) {
        injectHomeActivity(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
        injectSettingsActivity(activity);
    }

    /**
     * Player activity takes its presenter from a SingleCheck provider, not from a DoubleCheck one.
     */
    @Override
    public void inject(WatchPlayerActivity activity) {
        injectWatchPlayerActivity(activity);
    }

    /**
     * Program-details activities are the only activity targets whose presenter is not cached by
     * this component.
     */
    @Override
    public void inject(ProgramDetailsTabletActivity activity) {
        injectProgramDetailsTabletActivity(activity);
    }

    @Override
    public void inject(ProgramDetailsSpActivity activity) {
        injectProgramDetailsSpActivity(activity);
    }

    @Override
    public void inject(SettingsTabletActivity activity) {
        injectSettingsTabletActivity(activity);
    }

    @Override
    public void inject(AddProfileWizardActivity activity) {
        injectAddProfileWizardActivity(activity);
    }

    @Override
    public void inject(TimerBlockActivity activity) {
        injectTimerBlockActivity(activity);
    }

    @Override
    public void inject(SwitchProfileActivity activity) {
        injectSwitchProfileActivity(activity);
    }

    @Override
    public void inject(SearchActivity activity) {
        injectSearchActivity(activity);
    }

    @Override
    public void inject(SupportHelpInfoActivity activity) {
        injectSupportHelpInfoActivity(activity);
    }

    /**
     * Fragment overloads set no BaseActivity members; each helper sets only its own fragment's
     * fields.
     */
    @Override
    public void inject(AddProfileStepNameFragment fragment) {
        injectAddProfileStepNameFragment(fragment);
    }

    @Override
    public void inject(AddProfileStepAgeFragment fragment) {
        injectAddProfileStepAgeFragment(fragment);
    }

    @Override
    public void inject(AddProfileStepAvatarFragment fragment) {
        injectAddProfileStepAvatarFragment(fragment);
    }

    @Override
    public void inject(MyYoYoFragment fragment) {
        injectMyYoYoFragment(fragment);
    }

    @Override
    public void inject(WatchFragment fragment) {
        injectWatchFragment(fragment);
    }

    @Override
    public void inject(CharactersFragment fragment) {
        injectCharactersFragment(fragment);
    }

    @Override
    public void inject(YoYoTvFragment fragment) {
        injectYoYoTvFragment(fragment);
    }

    @Override
    public void inject(YoYoRadioFragment fragment) {
        injectYoYoRadioFragment(fragment);
    }

    @Override
    public void inject(PassCodeFragment fragment) {
        injectPassCodeFragment(fragment);
    }

    @Override
    public void inject(SettingListFragment fragment) {
        injectSettingListFragment(fragment);
    }

    @Override
    public void inject(DownloadedFragment fragment) {
        injectDownloadedFragment(fragment);
    }

    @Override
    public void inject(DataFragment fragment) {
        injectDataFragment(fragment);
    }

    /**
     * SoundFragment is injected here even though no provider creates it; its helper only reads
     * AppComponent.
     */
    @Override
    public void inject(SoundFragment fragment) {
        injectSoundFragment(fragment);
    }

    @Override
    public void inject(DownloadedSettingsFragment fragment) {
        injectDownloadedSettingsFragment(fragment);
    }

    @Override
    public void inject(TimerFragment fragment) {
        injectTimerFragment(fragment);
    }

    @Override
    public void inject(FavouriteFragment fragment) {
        injectFavouriteFragment(fragment);
    }

    @Override
    public void inject(LastViewedFragment fragment) {
        injectLastViewedFragment(fragment);
    }

    @Override
    public void inject(LastViewedSettingsFragment fragment) {
        injectLastViewedSettingsFragment(fragment);
    }

    @Override
    public void inject(FavouriteSettingsFragment fragment) {
        injectFavouriteSettingsFragment(fragment);
    }

    @Override
    public void inject(BlockedFragment fragment) {
        injectBlockedFragment(fragment);
    }

    @Override
    public void inject(SupportFragment fragment) {
        injectSupportFragment(fragment);
    }

    @Override
    public void inject(CharactersWheelFragment fragment) {
        injectCharactersWheelFragment(fragment);
    }

    /**
     * Leaves the fragment as it is: neither a provider nor AppComponent is consulted.
     */
    @Override
    public void inject(MyYoYoSettingsFragment fragment) {}

    /**
     * The only service target. It is injected from the same component as the activities, so it
     * sees the same component-level caches.
     */
    @Override
    public void inject(ChromecastService service) {
        injectChromecastService(service);
    }

    /**
     * Sets the four BaseActivity members, then the splash-specific ones. Every activity helper
     * below repeats the same four base lines before its own, so a change to the BaseActivity
     * members has to be mirrored in all fourteen helpers.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        // The first get on this provider builds the base presenter; every later activity helper
        // reuses it.
        BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
        // checkNotNull turns a null from AppComponent into a NullPointerException with this
        // message. Injection then stops at the first missing dependency, and the members after it
        // stay unset.
        BaseActivity_MembersInjector.injectCaldalinManager(instance, Preconditions.checkNotNull(appComponent.injectCaldalinManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.injectSharedPreferencesDependecies(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        // Splash presenter, the same cached object the home activity helper later receives.
        SplashActivity_MembersInjector.injectPresenter(instance, provideSplashPresenterProvider.get());
        SplashActivity_MembersInjector.injectMainHandler(instance, Preconditions.checkNotNull(appComponent.injectHandlerDependecies(), "Cannot return null from a non-@Nullable component method"));
        // Shared preferences are requested from AppComponent a second time for the splash field.
        // Each request is null-checked separately, so both fields hold whatever the two calls
        // return.
        SplashActivity_MembersInjector.injectSharedPrefs(instance, Preconditions.checkNotNull(appComponent.injectSharedPreferencesDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Base members plus the info presenter from its cached provider.
     */
    private InfoActivity injectInfoActivity(InfoActivity instance) {
        BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
        BaseActivity_MembersInjector.injectCaldalinManager(instance, Preconditions.checkNotNull(appComponent.injectCaldalinManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.injectSharedPreferencesDependecies(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        InfoActivity_MembersInjector.injectPresenter(instance, provideInfoPresenterProvider.get());
        return instance;
    }

    /**
     * Base members plus the onboarding presenter from its cached provider.
     */
    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
        BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
        BaseActivity_MembersInjector.injectCaldalinManager(instance, Preconditions.checkNotNull(appComponent.injectCaldalinManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.injectSharedPreferencesDependecies(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        OnBoardingActivity_MembersInjector.injectPresenter(instance, provideOnBoardingPresenterProvider.get());
        return instance;
    }

    /**
     * Injects the four base members, a presenter, five fragments and the main handler. The
     * fragments come from cached providers and are not injected here; each still needs its own
     * inject overload before its members are set.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
        BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
        BaseActivity_MembersInjector.injectCaldalinManager(instance, Preconditions.checkNotNull(appComponent.injectCaldalinManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.injectSharedPreferencesDependecies(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        // The presenter comes from the splash presenter provider, so once both activities are
        // injected they refer to the same cached object.
        HomeActivity_MembersInjector.injectPresenter(instance, provideSplashPresenterProvider.get());
        // Each of these fragment lines returns the component-wide instance, so a recreated
        // HomeActivity injected from this component receives the same fragments again.
        HomeActivity_MembersInjector.injectWatchFragment(instance, provideWatchFragmentProvider.get());
        HomeActivity_MembersInjector.injectCharactersFragment(instance, provideCharactersFragmentProvider.get());
        HomeActivity_MembersInjector.injectMyYoYoFragment(instance, provideMyYoYoFragmentProvider.get());
        HomeActivity_MembersInjector.injectYoYoTvFragment(instance, provideYoYoTvFragmentProvider.get());
        // The same cached PassCodeFragment the TimerBlockActivity helper uses.
        HomeActivity_MembersInjector.injectPasscodeFragment(instance, providePassCodeFragmentProvider.get());
        // Handler fetched from AppComponent and null-checked; it is set last, so a null here
        // leaves every earlier member already assigned.
        HomeActivity_MembersInjector.injectMainHandler(instance, Preconditions.checkNotNull(appComponent.injectHandlerDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Beyond the base members, settings activities receive only the cached SettingListFragment;
     * the tablet helper below receives the same object.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
        BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
        BaseActivity_MembersInjector.injectCaldalinManager(instance, Preconditions.checkNotNull(appComponent.injectCaldalinManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.injectSharedPreferencesDependecies(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        SettingsActivity_MembersInjector.injectSettingListFragment(instance, provideSettingListFragmentProvider.get());
        return instance;
    }

    /**
     * The presenter comes from the SingleCheck provider. Metadata and player status are requested
     * from AppComponent on each injection and null-checked.
     */
    private WatchPlayerActivity injectWatchPlayerActivity(WatchPlayerActivity instance) {
        BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
        BaseActivity_MembersInjector.injectCaldalinManager(instance, Preconditions.checkNotNull(appComponent.injectCaldalinManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.injectSharedPreferencesDependecies(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        WatchPlayerActivity_MembersInjector.injectPresenter(instance, provideWatchPlayerContractProvider.get());
        WatchPlayerActivity_MembersInjector.injectRaiYoyoMetaData(instance, Preconditions.checkNotNull(appComponent.injectRaiYoyoMetaDataDependecies(), "Cannot return null from a non-@Nullable component method"));
        WatchPlayerActivity_MembersInjector.injectPlayerStatus(instance, Preconditions.checkNotNull(appComponent.injectPlayerStatusDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The presenter does not go through any provider: provideProgramDetailsPresenter is called on
     * the stored module each time. Nothing in this component caches it, and each injection gets
     * whatever that module method returns.
     */
    private ProgramDetailsTabletActivity injectProgramDetailsTabletActivity(ProgramDetailsTabletActivity instance) {
        BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
        BaseActivity_MembersInjector.injectCaldalinManager(instance, Preconditions.checkNotNull(appComponent.injectCaldalinManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.injectSharedPreferencesDependecies(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        ProgramDetailsTabletActivity_MembersInjector.injectPresenter(instance, PresenterModule_ProvideProgramDetailsPresenterFactory.provideProgramDetailsPresenter(presenterModule));
        return instance;
    }

    /**
     * Phone variant with the same members as the tablet helper above. Each helper makes its own
     * call to the module method, so the two variants share a presenter only if the module returns
     * one.
     */
    private ProgramDetailsSpActivity injectProgramDetailsSpActivity(ProgramDetailsSpActivity instance) {
        BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
        BaseActivity_MembersInjector.injectCaldalinManager(instance, Preconditions.checkNotNull(appComponent.injectCaldalinManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.injectSharedPreferencesDependecies(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        ProgramDetailsSpActivity_MembersInjector.injectPresenter(instance, PresenterModule_ProvideProgramDetailsPresenterFactory.provideProgramDetailsPresenter(presenterModule));
        return instance;
    }

    /**
     * Tablet settings helper; it receives the same cached SettingListFragment as the phone
     * settings helper.
     */
    private SettingsTabletActivity injectSettingsTabletActivity(SettingsTabletActivity instance) {
        BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
        BaseActivity_MembersInjector.injectCaldalinManager(instance, Preconditions.checkNotNull(appComponent.injectCaldalinManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.injectSharedPreferencesDependecies(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        SettingsTabletActivity_MembersInjector.injectSettingListFragment(instance, provideSettingListFragmentProvider.get());
        return instance;
    }

    /**
     * Receives the cached avatar step fragment through the Step3 provider, plus the main handler
     * from AppComponent.
     */
    private AddProfileWizardActivity injectAddProfileWizardActivity(AddProfileWizardActivity instance) {
        BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
        BaseActivity_MembersInjector.injectCaldalinManager(instance, Preconditions.checkNotNull(appComponent.injectCaldalinManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.injectSharedPreferencesDependecies(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        AddProfileWizardActivity_MembersInjector.injectAddProfileStepAvatarFragment(instance, provideAddProfileStep3FragmentProvider.get());
        AddProfileWizardActivity_MembersInjector.injectMainHandler(instance, Preconditions.checkNotNull(appComponent.injectHandlerDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Adds only the cached PassCodeFragment, the same object HomeActivity receives from this
     * component.
     */
    private TimerBlockActivity injectTimerBlockActivity(TimerBlockActivity instance) {
        BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
        BaseActivity_MembersInjector.injectCaldalinManager(instance, Preconditions.checkNotNull(appComponent.injectCaldalinManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.injectSharedPreferencesDependecies(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        TimerBlockActivity_MembersInjector.injectPasscodeFragment(instance, providePassCodeFragmentProvider.get());
        return instance;
    }

    /**
     * Base members plus the switch-profile presenter.
     */
    private SwitchProfileActivity injectSwitchProfileActivity(SwitchProfileActivity instance) {
        BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
        BaseActivity_MembersInjector.injectCaldalinManager(instance, Preconditions.checkNotNull(appComponent.injectCaldalinManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.injectSharedPreferencesDependecies(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        SwitchProfileActivity_MembersInjector.injectPresenter(instance, provideSwitchProfilePresenterProvider.get());
        return instance;
    }

    /**
     * Base members plus the search presenter.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
        BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
        BaseActivity_MembersInjector.injectCaldalinManager(instance, Preconditions.checkNotNull(appComponent.injectCaldalinManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.injectSharedPreferencesDependecies(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        SearchActivity_MembersInjector.injectPresenter(instance, provideSearchPresenterProvider.get());
        return instance;
    }

    /**
     * Base members plus the support help info presenter.
     */
    private SupportHelpInfoActivity injectSupportHelpInfoActivity(SupportHelpInfoActivity instance) {
        BaseActivity_MembersInjector.injectBasePresenter(instance, provideBasePresenterProvider.get());
        BaseActivity_MembersInjector.injectCaldalinManager(instance, Preconditions.checkNotNull(appComponent.injectCaldalinManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.injectSharedPreferencesDependecies(), "Cannot return null from a non-@Nullable component method"));
        BaseActivity_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        SupportHelpInfoActivity_MembersInjector.injectPresenter(instance, provideSupportHelpInfoPresenterProvider.get());
        return instance;
    }

    /**
     * The name step receives the avatar and age steps, while the age and avatar helpers point back
     * to the name step. No recursion arises, because getting a cached fragment returns it without
     * injecting it.
     */
    private AddProfileStepNameFragment injectAddProfileStepNameFragment(
            AddProfileStepNameFragment instance) {
        AddProfileStepNameFragment_MembersInjector.injectAddProfileStepAvatarFragment(instance, provideAddProfileStep3FragmentProvider.get());
        AddProfileStepNameFragment_MembersInjector.injectAddProfileStepAgeFragment(instance, provideAddProfileStep2FragmentProvider.get());
        return instance;
    }

    /**
     * Links the age step to the name step and the fourth step, and gives it the wizard presenter;
     * this is the only helper that reads the wizard presenter provider.
     */
    private AddProfileStepAgeFragment injectAddProfileStepAgeFragment(
            AddProfileStepAgeFragment instance) {
        AddProfileStepAgeFragment_MembersInjector.injectAddProfileStepNameFragment(instance, provideAddProfileStep1FragmentProvider.get());
        AddProfileStepAgeFragment_MembersInjector.injectAddProfileStep4Fragment(instance, provideAddProfileStep4FragmentProvider.get());
        AddProfileStepAgeFragment_MembersInjector.injectPresenter(instance, provideWizardAddProfilePresenterProvider.get());
        return instance;
    }

    /**
     * Sets the name step fragment, and passes the Handler from AppComponent through the setter
     * named injectMaiHandler.
     */
    private AddProfileStepAvatarFragment injectAddProfileStepAvatarFragment(
            AddProfileStepAvatarFragment instance) {
        AddProfileStepAvatarFragment_MembersInjector.injectAddProfileStepNameFragment(instance, provideAddProfileStep1FragmentProvider.get());
        AddProfileStepAvatarFragment_MembersInjector.injectMaiHandler(instance, Preconditions.checkNotNull(appComponent.injectHandlerDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Hands over the three cached child fragments and the player status. None of the children is
     * injected here; each needs its own inject call.
     */
    private MyYoYoFragment injectMyYoYoFragment(MyYoYoFragment instance) {
        MyYoYoFragment_MembersInjector.injectLastViewedFragment(instance, provideLastViewedFragmentProvider.get());
        MyYoYoFragment_MembersInjector.injectFavouriteFragment(instance, provideFavouriteFragmentProvider.get());
        MyYoYoFragment_MembersInjector.injectDownloadedFragment(instance, provideDownloadedFragmentProvider.get());
        MyYoYoFragment_MembersInjector.injectPlayerStatus(instance, Preconditions.checkNotNull(appComponent.injectPlayerStatusDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The presenter comes from a SingleCheck provider. The REST service and handler are fetched
     * from AppComponent and null-checked.
     */
    private WatchFragment injectWatchFragment(WatchFragment instance) {
        WatchFragment_MembersInjector.injectPresenter(instance, provideWatchPresenterProvider.get());
        WatchFragment_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        WatchFragment_MembersInjector.injectMainHandler(instance, Preconditions.checkNotNull(appComponent.injectHandlerDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Presenter, REST service, handler and player status. If a null check fails, the members set
     * before that line stay assigned and the later ones stay unset.
     */
    private CharactersFragment injectCharactersFragment(CharactersFragment instance) {
        CharactersFragment_MembersInjector.injectPresenter(instance, provideCharactersPresenterProvider.get());
        CharactersFragment_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        CharactersFragment_MembersInjector.injectMainHandler(instance, Preconditions.checkNotNull(appComponent.injectHandlerDependecies(), "Cannot return null from a non-@Nullable component method"));
        CharactersFragment_MembersInjector.injectPlayerStatus(instance, Preconditions.checkNotNull(appComponent.injectPlayerStatusDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets the AppComponent values before the presenter. The order only decides which members are
     * already set when a null check throws partway.
     */
    private YoYoTvFragment injectYoYoTvFragment(YoYoTvFragment instance) {
        YoYoTvFragment_MembersInjector.injectRaiYoyoMetaData(instance, Preconditions.checkNotNull(appComponent.injectRaiYoyoMetaDataDependecies(), "Cannot return null from a non-@Nullable component method"));
        YoYoTvFragment_MembersInjector.injectMainHandler(instance, Preconditions.checkNotNull(appComponent.injectHandlerDependecies(), "Cannot return null from a non-@Nullable component method"));
        YoYoTvFragment_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        YoYoTvFragment_MembersInjector.injectPresenter(instance, provideYoYoTvPresenterProvider.get());
        YoYoTvFragment_MembersInjector.injectPlayerStatus(instance, Preconditions.checkNotNull(appComponent.injectPlayerStatusDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Handler and REST service first, then the radio presenter from its cached provider.
     */
    private YoYoRadioFragment injectYoYoRadioFragment(YoYoRadioFragment instance) {
        YoYoRadioFragment_MembersInjector.injectMainHandler(instance, Preconditions.checkNotNull(appComponent.injectHandlerDependecies(), "Cannot return null from a non-@Nullable component method"));
        YoYoRadioFragment_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        YoYoRadioFragment_MembersInjector.injectPresenter(instance, provideYoYoRadioPresenterProvider.get());
        return instance;
    }

    /**
     * Handler then passcode presenter; the fragment itself is also the cached one shared by home
     * and timer-block activities.
     */
    private PassCodeFragment injectPassCodeFragment(PassCodeFragment instance) {
        PassCodeFragment_MembersInjector.injectMainHandler(instance, Preconditions.checkNotNull(appComponent.injectHandlerDependecies(), "Cannot return null from a non-@Nullable component method"));
        PassCodeFragment_MembersInjector.injectPresenter(instance, providePasscodePresenterProvider.get());
        return instance;
    }

    /**
     * SettingListFragment receives three cached child fragments and its presenter. The children
     * are not injected here; the data and timer ones get their members only through their own
     * overloads.
     */
    private SettingListFragment injectSettingListFragment(SettingListFragment instance) {
        SettingListFragment_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        SettingListFragment_MembersInjector.injectMainHandler(instance, Preconditions.checkNotNull(appComponent.injectHandlerDependecies(), "Cannot return null from a non-@Nullable component method"));
        SettingListFragment_MembersInjector.injectTimerFragment(instance, provideTimerFragmentProvider.get());
        SettingListFragment_MembersInjector.injectDataFragment(instance, provideDataFragmentProvider.get());
        SettingListFragment_MembersInjector.injectSupportFragment(instance, provideSupportFragmentProvider.get());
        SettingListFragment_MembersInjector.injectPresenter(instance, provideSettingListPresenterProvider.get());
        return instance;
    }

    /**
     * Downloaded presenter and handler; this fragment object is also the one handed to
     * MyYoYoFragment.
     */
    private DownloadedFragment injectDownloadedFragment(DownloadedFragment instance) {
        DownloadedFragment_MembersInjector.injectPresenter(instance, provideDownloadedPresenterProvider.get());
        DownloadedFragment_MembersInjector.injectMainHandler(instance, Preconditions.checkNotNull(appComponent.injectHandlerDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * DataFragment only receives shared preferences, via injectSharedPrefs.
     */
    private DataFragment injectDataFragment(DataFragment instance) {
        DataFragment_MembersInjector.injectSharedPrefs(instance, Preconditions.checkNotNull(appComponent.injectSharedPreferencesDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * SoundFragment has no provider field in this component; it only receives shared preferences.
     */
    private SoundFragment injectSoundFragment(SoundFragment instance) {
        SoundFragment_MembersInjector.injectSharedPrefs(instance, Preconditions.checkNotNull(appComponent.injectSharedPreferencesDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Downloaded settings presenter and handler.
     */
    private DownloadedSettingsFragment injectDownloadedSettingsFragment(
            DownloadedSettingsFragment instance) {
        DownloadedSettingsFragment_MembersInjector.injectPresenter(instance, provideDownloadedSettingsPresenterProvider.get());
        DownloadedSettingsFragment_MembersInjector.injectMainHandler(instance, Preconditions.checkNotNull(appComponent.injectHandlerDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Timer fragment receives shared preferences through injectSharedPreferences, unlike the
     * injectSharedPrefs setter used by the data and sound fragments.
     */
    private TimerFragment injectTimerFragment(TimerFragment instance) {
        TimerFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.injectSharedPreferencesDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Favourites presenter, REST service and handler; the fragment is the cached child also given
     * to MyYoYoFragment.
     */
    private FavouriteFragment injectFavouriteFragment(FavouriteFragment instance) {
        FavouriteFragment_MembersInjector.injectPresenter(instance, provideFavouritesPresenterProvider.get());
        FavouriteFragment_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        FavouriteFragment_MembersInjector.injectMainHandler(instance, Preconditions.checkNotNull(appComponent.injectHandlerDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Last viewed presenter, handler and REST service, in that order.
     */
    private LastViewedFragment injectLastViewedFragment(LastViewedFragment instance) {
        LastViewedFragment_MembersInjector.injectPresenter(instance, provideLastViewedPresenterProvider.get());
        LastViewedFragment_MembersInjector.injectMainHandler(instance, Preconditions.checkNotNull(appComponent.injectHandlerDependecies(), "Cannot return null from a non-@Nullable component method"));
        LastViewedFragment_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Last viewed settings presenter, handler and REST service.
     */
    private LastViewedSettingsFragment injectLastViewedSettingsFragment(
            LastViewedSettingsFragment instance) {
        LastViewedSettingsFragment_MembersInjector.injectPresenter(instance, provideLastViewedSettingsPresenterProvider.get());
        LastViewedSettingsFragment_MembersInjector.injectMainHandler(instance, Preconditions.checkNotNull(appComponent.injectHandlerDependecies(), "Cannot return null from a non-@Nullable component method"));
        LastViewedSettingsFragment_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Favourites settings presenter, REST service and handler.
     */
    private FavouriteSettingsFragment injectFavouriteSettingsFragment(
            FavouriteSettingsFragment instance) {
        FavouriteSettingsFragment_MembersInjector.injectPresenter(instance, provideFavouritesSettingsPresenterProvider.get());
        FavouriteSettingsFragment_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        FavouriteSettingsFragment_MembersInjector.injectMainHandler(instance, Preconditions.checkNotNull(appComponent.injectHandlerDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Blocked presenter and REST service only; no handler is set.
     */
    private BlockedFragment injectBlockedFragment(BlockedFragment instance) {
        BlockedFragment_MembersInjector.injectPresenter(instance, provideBlockedPresenterProvider.get());
        BlockedFragment_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Support presenter and REST service; this fragment is also the cached child handed to
     * SettingListFragment.
     */
    private SupportFragment injectSupportFragment(SupportFragment instance) {
        SupportFragment_MembersInjector.injectPresenter(instance, provideSupportContractPresenterProvider.get());
        SupportFragment_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Characters wheel presenter, REST service and handler.
     */
    private CharactersWheelFragment injectCharactersWheelFragment(CharactersWheelFragment instance) {
        CharactersWheelFragment_MembersInjector.injectPresenter(instance, provideCharactersWheelContractPresenterProvider.get());
        CharactersWheelFragment_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        CharactersWheelFragment_MembersInjector.injectMainHandler(instance, Preconditions.checkNotNull(appComponent.injectHandlerDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Sets the service's presenter from the SingleCheck provider, then three AppComponent values.
     * If player status or the REST service is null, the NullPointerException leaves the members
     * after it unset.
     */
    private ChromecastService injectChromecastService(ChromecastService instance) {
        ChromecastService_MembersInjector.injectPresenter(instance, provideCCServiceContractProvider.get());
        ChromecastService_MembersInjector.injectRaiYoyoMetaData(instance, Preconditions.checkNotNull(appComponent.injectRaiYoyoMetaDataDependecies(), "Cannot return null from a non-@Nullable component method"));
        ChromecastService_MembersInjector.injectPlayerStatus(instance, Preconditions.checkNotNull(appComponent.injectPlayerStatusDependecies(), "Cannot return null from a non-@Nullable component method"));
        ChromecastService_MembersInjector.injectRestServiceImpl(instance, Preconditions.checkNotNull(appComponent.injectRestServiceImplDependecies(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Collects construction inputs. Each setter rejects null with a NullPointerException, and a
     * later call replaces an earlier value.
     */
    public static final class Builder {
        private PresenterModule presenterModule;

        private FragmentModule fragmentModule;

        private AppComponent appComponent;

        /**
         * Private, so Builders come only from DaggerActivityComponent.builder().
         */
        private Builder() {}

        public Builder presenterModule(PresenterModule presenterModule) {
            // The module is checked here, so a null never reaches build and cannot be mistaken for
            // an unset module that build would replace.
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * The only required input; without this call, build fails.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Supplies default modules built with their no-arg constructors when none were set, while
         * the AppComponent has no default. Each build call returns a new component with fresh
         * provider caches, though the modules and AppComponent are shared between components built
         * from one Builder.
         */
        public ActivityComponent build() {
            if (presenterModule == null) {
                // The default is written back to the Builder field, so a second build on the same
                // Builder reuses this PresenterModule instead of creating another.
                this.presenterModule = new PresenterModule();
            }
            if (fragmentModule == null) {
                this.fragmentModule = new FragmentModule();
            }
            // Throws IllegalStateException naming AppComponent if appComponent was never set,
            // before any provider is created.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // The constructor runs initialize at once, so the returned component is ready for
            // inject calls.
            return new DaggerActivityComponent(presenterModule, fragmentModule, appComponent);
        }
    }
}
