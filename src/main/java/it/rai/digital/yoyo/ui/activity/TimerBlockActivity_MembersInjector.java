/*
 * Fills the injectable fields of a TimerBlockActivity from five providers that are held for the
 * injector's whole life. Four of the values go into inherited fields through
 * BaseActivity_MembersInjector's static helpers, and the fifth, a PassCodeFragment, is written
 * straight into the activity's own passcodeFragment field. Every call to injectMembers asks each
 * provider again, so whether an activity gets a shared or a fresh object depends on how that
 * provider is bound. Injection has to happen before the activity reads any of these fields.
 */
package it.rai.digital.yoyo.ui.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;
import it.rai.digital.yoyo.ui.fragment.passcode.PassCodeFragment;

import javax.inject.Provider;

public final class TimerBlockActivity_MembersInjector implements MembersInjector<TimerBlockActivity> {
    /**
     * Providers are kept instead of resolved values, so each injected activity gets whatever its
     * provider hands out at injection time.
     */
    private final Provider<BaseActivityContract.Presenter> basePresenterProvider;
    private final Provider<CaldalinManager> caldalinManagerProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<RestServiceImpl> restServiceImplProvider;
    private final Provider<PassCodeFragment> passcodeFragmentProvider;

    public TimerBlockActivity_MembersInjector(Provider<BaseActivityContract.Presenter> basePresenterProvider, Provider<CaldalinManager> caldalinManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RestServiceImpl> restServiceImplProvider, Provider<PassCodeFragment> passcodeFragmentProvider) {
        this.basePresenterProvider = basePresenterProvider;
        this.caldalinManagerProvider = caldalinManagerProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.restServiceImplProvider = restServiceImplProvider;
        this.passcodeFragmentProvider = passcodeFragmentProvider;
    }

    /**
     * Takes the same five providers in the same order as the constructor and returns them behind
     * the MembersInjector interface.
     */
    public static MembersInjector<TimerBlockActivity> create(Provider<BaseActivityContract.Presenter> basePresenterProvider, Provider<CaldalinManager> caldalinManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RestServiceImpl> restServiceImplProvider, Provider<PassCodeFragment> passcodeFragmentProvider) {
        return new TimerBlockActivity_MembersInjector(basePresenterProvider, caldalinManagerProvider, sharedPreferencesProvider, restServiceImplProvider, passcodeFragmentProvider);
    }

    @Override
    public void injectMembers(TimerBlockActivity instance) {
        // The inherited fields are set first through the base helpers, so the base-activity
        // injection stays in one place. Only the passcode fragment below is specific to this
        // activity.
        BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
        BaseActivity_MembersInjector.injectCaldalinManager(instance, caldalinManagerProvider.get());
        BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRestServiceImpl(instance, restServiceImplProvider.get());
        injectPasscodeFragment(instance, passcodeFragmentProvider.get());
    }

    /**
     * Public and static, so the field can also be set by hand without a provider. There is no null
     * check: a null argument leaves the field null.
     */
    public static void injectPasscodeFragment(TimerBlockActivity instance, PassCodeFragment passcodeFragment) {
        instance.passcodeFragment = passcodeFragment;
    }
}
