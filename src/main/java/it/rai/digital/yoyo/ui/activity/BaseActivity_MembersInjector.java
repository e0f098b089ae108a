/*
 * Dagger member injector for BaseActivity: it holds one Provider per injected field, and
 * injectMembers asks each provider for a value and writes it straight into the activity's field.
 * The public static setters are shared with the injectors of BaseActivity subclasses, which call
 * them to fill the inherited fields before their own. Constructing the injector only stores the
 * providers, and nothing is fetched until injectMembers runs.
 */
package it.rai.digital.yoyo.ui.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<BaseActivityContract.Presenter> basePresenterProvider;

  private final Provider<CaldalinManager> caldalinManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  public BaseActivity_MembersInjector(
      Provider<BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.caldalinManagerProvider = caldalinManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.restServiceImplProvider = restServiceImplProvider;
  }

  // Static factory equivalent to the constructor; it adds no checks on the providers.
  public static MembersInjector<BaseActivity> create(
      Provider<BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider) {
    return new BaseActivity_MembersInjector(basePresenterProvider, caldalinManagerProvider, sharedPreferencesProvider, restServiceImplProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each provider is asked once per call, in declaration order; a null provider fails here with
    // a NullPointerException, not at construction.
    injectBasePresenter(instance, basePresenterProvider.get());
    injectCaldalinManager(instance, caldalinManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRestServiceImpl(instance, restServiceImplProvider.get());
  }

  // Public and static so subclass injectors can set the inherited field directly; the assignment
  // needs the field to be non-private in BaseActivity.
  public static void injectBasePresenter(BaseActivity instance,
      BaseActivityContract.Presenter basePresenter) {
    instance.basePresenter = basePresenter;
  }

  public static void injectCaldalinManager(BaseActivity instance, CaldalinManager caldalinManager) {
    instance.caldalinManager = caldalinManager;
  }

  public static void injectSharedPreferences(BaseActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectRestServiceImpl(BaseActivity instance, RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }
}
