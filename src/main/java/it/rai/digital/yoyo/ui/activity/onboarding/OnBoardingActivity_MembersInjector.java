/*
 * Fills the injectable fields of an OnBoardingActivity from five providers. injectMembers first
 * gives the four inherited fields (base presenter, CaldalinManager, SharedPreferences and
 * RestServiceImpl) to BaseActivity_MembersInjector's static setters. It then stores an
 * OnBoardingContract.Presenter in the activity's own presenter field. The providers are fixed when
 * the injector is built. Each injectMembers call fetches fresh values from them, so two activities
 * injected by one injector share objects only if the providers return shared ones. The activity's
 * fields are only usable after this call.
 */
package it.rai.digital.yoyo.ui.activity.onboarding;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;
import it.rai.digital.yoyo.ui.activity.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<it.rai.digital.yoyo.ui.activity.BaseActivityContract.Presenter> basePresenterProvider;

  private final Provider<CaldalinManager> caldalinManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  /**
   * Supplies the onboarding presenter, a different type from the base-activity presenter held in
   * the first field.
   */
  private final Provider<OnBoardingContract.Presenter> presenterProvider;

  public OnBoardingActivity_MembersInjector(
      Provider<it.rai.digital.yoyo.ui.activity.BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<OnBoardingContract.Presenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.caldalinManagerProvider = caldalinManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that passes its five providers, in order, to the constructor. Because it
   * returns the MembersInjector interface, callers do not depend on this concrete class.
   */
  public static MembersInjector<OnBoardingActivity> create(
      Provider<it.rai.digital.yoyo.ui.activity.BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<OnBoardingContract.Presenter> presenterProvider) {
    return new OnBoardingActivity_MembersInjector(basePresenterProvider, caldalinManagerProvider, sharedPreferencesProvider, restServiceImplProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // The shared base-activity fields are set through the base injector's helpers before this
    // activity's own field. That way the setup matches every other activity built on the same
    // base.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectCaldalinManager(instance, caldalinManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field without any validation. A caller that wants to inject only the presenter,
   * for example with a hand-built instance, can call this method alone.
   */
  public static void injectPresenter(OnBoardingActivity instance,
      OnBoardingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
