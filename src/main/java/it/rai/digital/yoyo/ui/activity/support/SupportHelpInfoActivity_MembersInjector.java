/*
 * Fills the dependency fields of a SupportHelpInfoActivity that already exists from five stored
 * Dagger Provider objects. Values are drawn only when injectMembers runs. The four base fields are
 * written through BaseActivity_MembersInjector before the screen's own presenter, which is set by
 * the static injectPresenter helper.
 */
package it.rai.digital.yoyo.ui.activity.support;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;
import it.rai.digital.yoyo.ui.activity.BaseActivityContract;
import it.rai.digital.yoyo.ui.activity.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class SupportHelpInfoActivity_MembersInjector implements MembersInjector<SupportHelpInfoActivity> {
  private final Provider<BaseActivityContract.Presenter> basePresenterProvider;

  private final Provider<CaldalinManager> caldalinManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  private final Provider<SupportHelpInfoContract.Presenter> presenterProvider;

  /**
   * The five providers are kept exactly as passed, without null checks. A null one fails with a
   * NullPointerException only when injectMembers calls get() on it.
   */
  public SupportHelpInfoActivity_MembersInjector(
      Provider<BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<SupportHelpInfoContract.Presenter> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.caldalinManagerProvider = caldalinManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call builds a new injector around the given providers and takes no values from them yet.
   */
  public static MembersInjector<SupportHelpInfoActivity> create(
      Provider<BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<SupportHelpInfoContract.Presenter> presenterProvider) {
    return new SupportHelpInfoActivity_MembersInjector(basePresenterProvider, caldalinManagerProvider, sharedPreferencesProvider, restServiceImplProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SupportHelpInfoActivity instance) {
    // Each call to injectMembers fetches fresh values from every provider. Repeating it on the
    // same activity overwrites all five fields with whatever the providers return at that moment.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectCaldalinManager(instance, caldalinManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly. Calling it alone changes only the presenter and
   * does not touch the base fields.
   */
  public static void injectPresenter(SupportHelpInfoActivity instance,
      SupportHelpInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
