/*
 * Dagger member injector for WatchPlayerActivity, which lives in the watchplayer package and sets
 * the inherited fields through BaseActivity_MembersInjector's public static setters. Each
 * injectMembers call fetches seven values, four for BaseActivity's fields and three for the
 * activity's own presenter, RaiYoyoMetaData and PlayerStatus, and assigns them in that order.
 */
package it.rai.digital.yoyo.ui.activity.watchplayer;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.observable.PlayerStatus;
import it.rai.digital.yoyo.observable.RaiYoyoMetaData;
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;
import it.rai.digital.yoyo.ui.activity.BaseActivityContract;
import it.rai.digital.yoyo.ui.activity.BaseActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the four fields WatchPlayerActivity inherits from BaseActivity, then its own.
 */
public final class WatchPlayerActivity_MembersInjector implements MembersInjector<WatchPlayerActivity> {
  private final Provider<BaseActivityContract.Presenter> basePresenterProvider;

  private final Provider<CaldalinManager> caldalinManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  /**
   * Typed by WatchPlayerContract, not BaseActivityContract, so presenter and basePresenter are
   * separate fields with separate providers.
   */
  private final Provider<WatchPlayerContract.Presenter> presenterProvider;

  /**
   * The activity stores whichever RaiYoyoMetaData and PlayerStatus instances these providers
   * return, so whether they are shared with other components depends on their scope in the graph.
   */
  private final Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider;

  private final Provider<PlayerStatus> playerStatusProvider;

  /**
   * Stores seven providers in parameter order; no value is requested until injectMembers.
   */
  public WatchPlayerActivity_MembersInjector(
      Provider<BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<WatchPlayerContract.Presenter> presenterProvider,
      Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider,
      Provider<PlayerStatus> playerStatusProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.caldalinManagerProvider = caldalinManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.presenterProvider = presenterProvider;
    this.raiYoyoMetaDataProvider = raiYoyoMetaDataProvider;
    this.playerStatusProvider = playerStatusProvider;
  }

  public static MembersInjector<WatchPlayerActivity> create(
      Provider<BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<WatchPlayerContract.Presenter> presenterProvider,
      Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider,
      Provider<PlayerStatus> playerStatusProvider) {
    return new WatchPlayerActivity_MembersInjector(basePresenterProvider, caldalinManagerProvider, sharedPreferencesProvider, restServiceImplProvider, presenterProvider, raiYoyoMetaDataProvider, playerStatusProvider);
  }

  @Override
  public void injectMembers(WatchPlayerActivity instance) {
    // Uses the static setters imported from the activity package, since this injector sits in
    // another package and the inherited fields are assigned there.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectCaldalinManager(instance, caldalinManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRestServiceImpl(instance, restServiceImplProvider.get());
    // Own fields follow in declaration order; if one provider throws, earlier fields keep their
    // new values and later ones stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectRaiYoyoMetaData(instance, raiYoyoMetaDataProvider.get());
    injectPlayerStatus(instance, playerStatusProvider.get());
  }

  public static void injectPresenter(WatchPlayerActivity instance,
      WatchPlayerContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRaiYoyoMetaData(WatchPlayerActivity instance,
      RaiYoyoMetaData raiYoyoMetaData) {
    instance.raiYoyoMetaData = raiYoyoMetaData;
  }

  /**
   * No null check: a provider returning null leaves playerStatus null.
   */
  public static void injectPlayerStatus(WatchPlayerActivity instance, PlayerStatus playerStatus) {
    instance.playerStatus = playerStatus;
  }
}
