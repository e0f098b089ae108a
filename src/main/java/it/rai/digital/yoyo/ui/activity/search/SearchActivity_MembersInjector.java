/*
 * Fills the dependency fields of a SearchActivity that already exists, drawing on five Dagger
 * Provider objects held in final fields. The constructor and create only store the providers, so
 * nothing is fetched until injectMembers runs. injectMembers calls get() on every provider each
 * time it is called. It writes the four base fields through BaseActivity_MembersInjector first and
 * sets the SearchActivity presenter last.
 */
package it.rai.digital.yoyo.ui.activity.search;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;
import it.rai.digital.yoyo.ui.activity.BaseActivityContract;
import it.rai.digital.yoyo.ui.activity.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<BaseActivityContract.Presenter> basePresenterProvider;

  private final Provider<CaldalinManager> caldalinManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  private final Provider<SearchContract.Presenter> presenterProvider;

  /**
   * The providers are stored without being called or checked for null. A null provider therefore
   * fails with a NullPointerException only when injectMembers calls get() on it.
   */
  public SearchActivity_MembersInjector(
      Provider<BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<SearchContract.Presenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.caldalinManagerProvider = caldalinManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call returns a new injector. Two injectors built from the same providers still receive
   * whatever instances those providers hand out.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<SearchContract.Presenter> presenterProvider) {
    return new SearchActivity_MembersInjector(basePresenterProvider, caldalinManagerProvider, sharedPreferencesProvider, restServiceImplProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Each get() runs again for every activity injected. Whether two activities end up sharing an
    // object depends on how the provider is bound, not on this class.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectCaldalinManager(instance, caldalinManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is assigned directly, so SearchActivity.presenter must be reachable from this
   * package. Called on its own, this sets only the presenter and leaves the four base fields as
   * they were.
   */
  public static void injectPresenter(SearchActivity instance, SearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
