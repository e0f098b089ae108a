/*
 * Dagger member injector for HomeActivity, which fills eleven fields: four declared by
 * BaseActivity, set through BaseActivity_MembersInjector's static setters, and seven of
 * HomeActivity's own, including a SplashContract presenter, five fragments and a Handler. Each
 * injectMembers call fetches one value from every provider and assigns it directly to the matching
 * field. Nothing is fetched when the injector is constructed, so the providers are read only at
 * injection time.
 */
package it.rai.digital.yoyo.ui.activity;

import android.content.SharedPreferences;
import android.os.Handler;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;
import it.rai.digital.yoyo.ui.activity.splash.SplashContract;
import it.rai.digital.yoyo.ui.fragment.characters.CharactersFragment;
import it.rai.digital.yoyo.ui.fragment.myyoyo.MyYoYoFragment;
import it.rai.digital.yoyo.ui.fragment.passcode.PassCodeFragment;
import it.rai.digital.yoyo.ui.fragment.watch.WatchFragment;
import it.rai.digital.yoyo.ui.fragment.yoyotv.YoYoTvFragment;

import javax.inject.Provider;

/**
 * Sets the four fields HomeActivity inherits from BaseActivity, then its own.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<BaseActivityContract.Presenter> basePresenterProvider;

  private final Provider<CaldalinManager> caldalinManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  /**
   * Typed by SplashContract, not a Home contract; injectPresenter writes it to
   * HomeActivity.presenter, a field distinct from the inherited basePresenter.
   */
  private final Provider<SplashContract.Presenter> presenterProvider;

  /**
   * The five fragment providers are read once per injectMembers call, in the order WatchFragment,
   * CharactersFragment, MyYoYoFragment, YoYoTvFragment, PassCodeFragment; the activity stores
   * whatever instances they return.
   */
  private final Provider<WatchFragment> watchFragmentProvider;

  private final Provider<CharactersFragment> charactersFragmentProvider;

  private final Provider<MyYoYoFragment> myYoYoFragmentProvider;

  private final Provider<YoYoTvFragment> yoYoTvFragmentProvider;

  private final Provider<PassCodeFragment> passcodeFragmentProvider;

  private final Provider<Handler> mainHandlerProvider;

  /**
   * Argument order is fixed, four base providers first and then HomeActivity's own; every position
   * has a distinct Provider type, so a misordered call fails to compile.
   */
  public HomeActivity_MembersInjector(
      Provider<BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<SplashContract.Presenter> presenterProvider,
      Provider<WatchFragment> watchFragmentProvider,
      Provider<CharactersFragment> charactersFragmentProvider,
      Provider<MyYoYoFragment> myYoYoFragmentProvider,
      Provider<YoYoTvFragment> yoYoTvFragmentProvider,
      Provider<PassCodeFragment> passcodeFragmentProvider, Provider<Handler> mainHandlerProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.caldalinManagerProvider = caldalinManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.presenterProvider = presenterProvider;
    this.watchFragmentProvider = watchFragmentProvider;
    this.charactersFragmentProvider = charactersFragmentProvider;
    this.myYoYoFragmentProvider = myYoYoFragmentProvider;
    this.yoYoTvFragmentProvider = yoYoTvFragmentProvider;
    this.passcodeFragmentProvider = passcodeFragmentProvider;
    this.mainHandlerProvider = mainHandlerProvider;
  }

  /**
   * Factory used in place of the constructor; it takes the same eleven providers in the same order
   * and returns them behind the MembersInjector interface.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<SplashContract.Presenter> presenterProvider,
      Provider<WatchFragment> watchFragmentProvider,
      Provider<CharactersFragment> charactersFragmentProvider,
      Provider<MyYoYoFragment> myYoYoFragmentProvider,
      Provider<YoYoTvFragment> yoYoTvFragmentProvider,
      Provider<PassCodeFragment> passcodeFragmentProvider, Provider<Handler> mainHandlerProvider) {
    return new HomeActivity_MembersInjector(basePresenterProvider, caldalinManagerProvider, sharedPreferencesProvider, restServiceImplProvider, presenterProvider, watchFragmentProvider, charactersFragmentProvider, myYoYoFragmentProvider, yoYoTvFragmentProvider, passcodeFragmentProvider, mainHandlerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Inherited fields go first, through the same static setters BaseActivity's own injector uses,
    // so base and subclass injection assign those four fields identically.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectCaldalinManager(instance, caldalinManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRestServiceImpl(instance, restServiceImplProvider.get());
    // HomeActivity's own fields follow; a provider that throws here leaves the base fields already
    // set and the remaining own fields unset.
    injectPresenter(instance, presenterProvider.get());
    injectWatchFragment(instance, watchFragmentProvider.get());
    injectCharactersFragment(instance, charactersFragmentProvider.get());
    injectMyYoYoFragment(instance, myYoYoFragmentProvider.get());
    injectYoYoTvFragment(instance, yoYoTvFragmentProvider.get());
    injectPasscodeFragment(instance, passcodeFragmentProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
  }

  /**
   * Each static setter does one plain assignment with no null check, so passing null stores null.
   */
  public static void injectPresenter(HomeActivity instance, SplashContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWatchFragment(HomeActivity instance, WatchFragment watchFragment) {
    instance.watchFragment = watchFragment;
  }

  public static void injectCharactersFragment(HomeActivity instance,
      CharactersFragment charactersFragment) {
    instance.charactersFragment = charactersFragment;
  }

  public static void injectMyYoYoFragment(HomeActivity instance, MyYoYoFragment myYoYoFragment) {
    instance.myYoYoFragment = myYoYoFragment;
  }

  public static void injectYoYoTvFragment(HomeActivity instance, YoYoTvFragment yoYoTvFragment) {
    instance.yoYoTvFragment = yoYoTvFragment;
  }

  public static void injectPasscodeFragment(HomeActivity instance,
      PassCodeFragment passcodeFragment) {
    instance.passcodeFragment = passcodeFragment;
  }

  public static void injectMainHandler(HomeActivity instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }
}
