/*
 * Fills the injectable fields of a ProgramDetailsSpActivity from five providers stored at
 * construction. injectMembers asks each provider once per call: it sends four results to
 * BaseActivity_MembersInjector's static setters for the inherited fields, and writes the fifth, a
 * ProgramDetailsContract.Presenter, into the activity's presenter field.
 * ProgramDetailsTabletActivity_MembersInjector takes the same presenter type, so both
 * program-details activities are driven through one contract. Whether they receive the same
 * presenter object depends on how that provider is bound. The fields have to be injected before
 * the activity uses them.
 */
package it.rai.digital.yoyo.ui.activity.programdetails;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;
import it.rai.digital.yoyo.ui.activity.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class ProgramDetailsSpActivity_MembersInjector implements MembersInjector<ProgramDetailsSpActivity> {
  private final Provider<it.rai.digital.yoyo.ui.activity.BaseActivityContract.Presenter> basePresenterProvider;

  private final Provider<CaldalinManager> caldalinManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  /**
   * The presenter type here is ProgramDetailsContract.Presenter, the same one the tablet
   * activity's injector receives.
   */
  private final Provider<ProgramDetailsContract.Presenter> presenterProvider;

  public ProgramDetailsSpActivity_MembersInjector(
      Provider<it.rai.digital.yoyo.ui.activity.BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<ProgramDetailsContract.Presenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.caldalinManagerProvider = caldalinManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Hands the five providers to the constructor in unchanged order. Three of them share the
   * Provider wrapper type, so argument order is the only thing that keeps each provider matched to
   * its field.
   */
  public static MembersInjector<ProgramDetailsSpActivity> create(
      Provider<it.rai.digital.yoyo.ui.activity.BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<ProgramDetailsContract.Presenter> presenterProvider) {
    return new ProgramDetailsSpActivity_MembersInjector(basePresenterProvider, caldalinManagerProvider, sharedPreferencesProvider, restServiceImplProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProgramDetailsSpActivity instance) {
    // Inherited fields come first, through the base injector. Each line calls its provider's get
    // method once, so one injection pulls exactly one value per provider.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectCaldalinManager(instance, caldalinManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A direct assignment to the activity's presenter field, usable on its own. No null check is
   * made, so a null presenter is stored as given.
   */
  public static void injectPresenter(ProgramDetailsSpActivity instance,
      ProgramDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
