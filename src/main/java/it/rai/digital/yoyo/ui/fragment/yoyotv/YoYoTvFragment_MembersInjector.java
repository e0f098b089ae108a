/*
 * Supplies a YoYoTvFragment with five dependencies from Dagger providers: a RaiYoyoMetaData
 * object, a Handler, the REST service, the TV presenter and a PlayerStatus. The constructor and
 * create only store the providers. injectMembers later fetches each value once, in that order, and
 * writes it into the fragment's field through a static setter. Each setter is public and static,
 * so one field can also be set alone without a provider.
 */
package it.rai.digital.yoyo.ui.fragment.yoyotv;

import android.os.Handler;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.observable.PlayerStatus;
import it.rai.digital.yoyo.observable.RaiYoyoMetaData;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YoYoTvFragment_MembersInjector implements MembersInjector<YoYoTvFragment> {
  // RaiYoyoMetaData and PlayerStatus come from the observable package. Each injection fetches
  // whatever their bindings return, and the fragment shares these objects with others only if
  // those bindings are scoped.
  private final Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider;

  private final Provider<Handler> mainHandlerProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  private final Provider<YoYoTvContract.Presenter> presenterProvider;

  private final Provider<PlayerStatus> playerStatusProvider;

  public YoYoTvFragment_MembersInjector(Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider,
      Provider<Handler> mainHandlerProvider, Provider<RestServiceImpl> restServiceImplProvider,
      Provider<YoYoTvContract.Presenter> presenterProvider,
      Provider<PlayerStatus> playerStatusProvider) {
    this.raiYoyoMetaDataProvider = raiYoyoMetaDataProvider;
    this.mainHandlerProvider = mainHandlerProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.presenterProvider = presenterProvider;
    this.playerStatusProvider = playerStatusProvider;
  }

  public static MembersInjector<YoYoTvFragment> create(
      Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider, Provider<Handler> mainHandlerProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<YoYoTvContract.Presenter> presenterProvider,
      Provider<PlayerStatus> playerStatusProvider) {
    return new YoYoTvFragment_MembersInjector(raiYoyoMetaDataProvider, mainHandlerProvider, restServiceImplProvider, presenterProvider, playerStatusProvider);
  }

  @Override
  public void injectMembers(YoYoTvFragment instance) {
    // Injection runs in field order. If a get throws, for example the presenter's, the fields
    // after it (here playerStatus) are not assigned by this call.
    injectRaiYoyoMetaData(instance, raiYoyoMetaDataProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
    injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPlayerStatus(instance, playerStatusProvider.get());
  }

  public static void injectRaiYoyoMetaData(YoYoTvFragment instance,
      RaiYoyoMetaData raiYoyoMetaData) {
    instance.raiYoyoMetaData = raiYoyoMetaData;
  }

  public static void injectMainHandler(YoYoTvFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void injectRestServiceImpl(YoYoTvFragment instance,
      RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }

  public static void injectPresenter(YoYoTvFragment instance, YoYoTvContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  // Stores the PlayerStatus unchanged. Because it writes instance.playerStatus directly, that
  // field on YoYoTvFragment must not be private.
  public static void injectPlayerStatus(YoYoTvFragment instance, PlayerStatus playerStatus) {
    instance.playerStatus = playerStatus;
  }
}
