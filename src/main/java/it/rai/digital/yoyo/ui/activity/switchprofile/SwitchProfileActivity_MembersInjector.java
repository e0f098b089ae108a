/*
 * Fills the dependency fields of a SwitchProfileActivity that already exists, using five Dagger
 * Provider objects stored when the injector is built. injectMembers resolves each provider once
 * per call. It writes the base presenter, tracking manager, shared preferences and REST service
 * through BaseActivity_MembersInjector, and then sets the activity's own presenter.
 */
package it.rai.digital.yoyo.ui.activity.switchprofile;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;
import it.rai.digital.yoyo.ui.activity.BaseActivityContract;
import it.rai.digital.yoyo.ui.activity.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class SwitchProfileActivity_MembersInjector implements MembersInjector<SwitchProfileActivity> {
  private final Provider<BaseActivityContract.Presenter> basePresenterProvider;

  private final Provider<CaldalinManager> caldalinManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  private final Provider<SwitchProfileContract.Presenter> presenterProvider;

  /**
   * Only stores the providers. No value is requested and nothing is null-checked, so a bad
   * provider is noticed only during injectMembers.
   */
  public SwitchProfileActivity_MembersInjector(
      Provider<BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<SwitchProfileContract.Presenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.caldalinManagerProvider = caldalinManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector on every call, typed as MembersInjector so callers need only the
   * interface.
   */
  public static MembersInjector<SwitchProfileActivity> create(
      Provider<BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<SwitchProfileContract.Presenter> presenterProvider) {
    return new SwitchProfileActivity_MembersInjector(basePresenterProvider, caldalinManagerProvider, sharedPreferencesProvider, restServiceImplProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SwitchProfileActivity instance) {
    // The base fields are written before the subclass presenter. If any get() throws, the fields
    // after it stay unset on that instance.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectCaldalinManager(instance, caldalinManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets SwitchProfileActivity.presenter directly from this package. A caller may use it alone to
   * replace just the presenter, with the base fields left as they were.
   */
  public static void injectPresenter(SwitchProfileActivity instance,
      SwitchProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
