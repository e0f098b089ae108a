/*
 * Fills the injectable fields of an InfoActivity from five providers captured at construction.
 * injectMembers sets the four inherited base-activity fields through BaseActivity_MembersInjector,
 * and then sets the activity's own presenter. That presenter has the type InfoContract.Presenter,
 * which is separate from the BaseActivityContract.Presenter placed in the base field, so the
 * activity ends up holding two presenter references. Each injection call pulls a value from every
 * provider again, and the provider bindings decide whether those values are shared.
 */
package it.rai.digital.yoyo.ui.activity.infoactivity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;
import it.rai.digital.yoyo.ui.activity.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class InfoActivity_MembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<it.rai.digital.yoyo.ui.activity.BaseActivityContract.Presenter> basePresenterProvider;

  private final Provider<CaldalinManager> caldalinManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  /**
   * The screen-specific presenter provider. It does not replace the base presenter provider above;
   * both are used.
   */
  private final Provider<InfoContract.Presenter> presenterProvider;

  public InfoActivity_MembersInjector(
      Provider<it.rai.digital.yoyo.ui.activity.BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<InfoContract.Presenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.caldalinManagerProvider = caldalinManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static entry point that mirrors the constructor's parameter order exactly. Swapping two
   * providers of the same type here would compile without error but inject the wrong objects.
   */
  public static MembersInjector<InfoActivity> create(
      Provider<it.rai.digital.yoyo.ui.activity.BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<InfoContract.Presenter> presenterProvider) {
    return new InfoActivity_MembersInjector(basePresenterProvider, caldalinManagerProvider, sharedPreferencesProvider, restServiceImplProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    // The base fields are assigned before the subclass field, and each assignment uses its own
    // provider get call.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectCaldalinManager(instance, caldalinManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, with no check. Callers can use it on its
   * own to put in a presenter without going through the providers.
   */
  public static void injectPresenter(InfoActivity instance,
      InfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
