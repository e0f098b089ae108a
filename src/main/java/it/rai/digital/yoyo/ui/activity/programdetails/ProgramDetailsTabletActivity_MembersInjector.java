/*
 * Fills the injectable fields of a ProgramDetailsTabletActivity from five providers. injectMembers
 * passes four of the provided values to BaseActivity_MembersInjector for the fields the activity
 * inherits. The last value, a ProgramDetailsContract.Presenter, goes straight into the activity's
 * presenter field. Apart from the target activity type, this has the same shape as
 * ProgramDetailsSpActivity_MembersInjector, and it takes the same presenter contract. Every
 * injectMembers call reads every provider again, so the providers' bindings decide whether objects
 * are reused between activities. Injection must finish before the activity reads these fields.
 */
package it.rai.digital.yoyo.ui.activity.programdetails;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;
import it.rai.digital.yoyo.ui.activity.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class ProgramDetailsTabletActivity_MembersInjector implements MembersInjector<ProgramDetailsTabletActivity> {
  private final Provider<it.rai.digital.yoyo.ui.activity.BaseActivityContract.Presenter> basePresenterProvider;

  private final Provider<CaldalinManager> caldalinManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  /**
   * Shares its presenter type with the single-pane program-details activity, so one presenter
   * binding serves both activities.
   */
  private final Provider<ProgramDetailsContract.Presenter> presenterProvider;

  public ProgramDetailsTabletActivity_MembersInjector(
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
   * Static factory with the constructor's parameter list in the same order. It returns the
   * interface type, so the caller only needs injectMembers.
   */
  public static MembersInjector<ProgramDetailsTabletActivity> create(
      Provider<it.rai.digital.yoyo.ui.activity.BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<ProgramDetailsContract.Presenter> presenterProvider) {
    return new ProgramDetailsTabletActivity_MembersInjector(basePresenterProvider, caldalinManagerProvider, sharedPreferencesProvider, restServiceImplProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProgramDetailsTabletActivity instance) {
    // Runs the base-activity setters before the tablet activity's own field. Each value is fetched
    // from its provider at this moment, not when the injector was built.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectCaldalinManager(instance, caldalinManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the presenter field directly with whatever value is passed in. Because it is public and
   * static, a presenter can be put in place without building a full injector.
   */
  public static void injectPresenter(ProgramDetailsTabletActivity instance,
      ProgramDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
