/*
 * Fills the dependency fields of a SplashActivity that already exists: the four base fields that
 * the other activities share, plus its own presenter, a Handler and a second SharedPreferences
 * field. Six Provider objects are stored at construction and are asked for values only inside
 * injectMembers. The base fields go in first through BaseActivity_MembersInjector. The three
 * SplashActivity fields follow through the static helpers below.
 */
package it.rai.digital.yoyo.ui.activity.splash;

import android.content.SharedPreferences;
import android.os.Handler;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;
import it.rai.digital.yoyo.ui.activity.BaseActivityContract;
import it.rai.digital.yoyo.ui.activity.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<BaseActivityContract.Presenter> basePresenterProvider;

  private final Provider<CaldalinManager> caldalinManagerProvider;

  /**
   * This one provider feeds two fields: the base shared preferences field and
   * SplashActivity.sharedPrefs.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  private final Provider<SplashContract.Presenter> presenterProvider;

  private final Provider<Handler> mainHandlerProvider;

  /**
   * No provider is called or null-checked here. A null provider shows up as a NullPointerException
   * only when injectMembers reaches its get() call.
   */
  public SplashActivity_MembersInjector(
      Provider<BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<SplashContract.Presenter> presenterProvider,
      Provider<Handler> mainHandlerProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.caldalinManagerProvider = caldalinManagerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.presenterProvider = presenterProvider;
    this.mainHandlerProvider = mainHandlerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPrefsProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<SplashContract.Presenter> presenterProvider,
      Provider<Handler> mainHandlerProvider) {
    return new SplashActivity_MembersInjector(basePresenterProvider, caldalinManagerProvider, sharedPrefsProvider, restServiceImplProvider, presenterProvider, mainHandlerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectCaldalinManager(instance, caldalinManagerProvider.get());
    // This line and the last line of the method each call get() on the same provider. The base
    // field and sharedPrefs hold one object only if that binding returns the same instance on both
    // calls.
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPrefsProvider.get());
    BaseActivity_MembersInjector.injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The Handler is supplied like any other dependency. Which thread it posts to is decided by
    // whatever binds it, not by this class.
    injectMainHandler(instance, mainHandlerProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMainHandler(SplashActivity instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  /**
   * Used on its own, this sets sharedPrefs but leaves the base shared preferences field untouched,
   * so the two fields can then differ.
   */
  public static void injectSharedPrefs(SplashActivity instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
