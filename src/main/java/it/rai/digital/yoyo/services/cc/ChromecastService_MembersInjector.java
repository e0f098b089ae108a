/*
 * Holds one provider per dependency of ChromecastService and, on injectMembers, pulls a value from
 * each and writes it straight into the matching field of the given instance. The four static
 * inject methods do the writes, so code holding a ChromecastService can set one field alone
 * without building this injector. Writing the fields from outside the class needs them to be
 * non-private in ChromecastService, which sits in the same package.
 */
package it.rai.digital.yoyo.services.cc;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.observable.PlayerStatus;
import it.rai.digital.yoyo.observable.RaiYoyoMetaData;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChromecastService_MembersInjector implements MembersInjector<ChromecastService> {
  private final Provider<CCServiceContract.Presenter> presenterProvider;

  private final Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider;

  private final Provider<PlayerStatus> playerStatusProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  // Only keeps the providers; no dependency is requested until injectMembers runs.
  public ChromecastService_MembersInjector(Provider<CCServiceContract.Presenter> presenterProvider,
      Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider,
      Provider<PlayerStatus> playerStatusProvider,
      Provider<RestServiceImpl> restServiceImplProvider) {
    this.presenterProvider = presenterProvider;
    this.raiYoyoMetaDataProvider = raiYoyoMetaDataProvider;
    this.playerStatusProvider = playerStatusProvider;
    this.restServiceImplProvider = restServiceImplProvider;
  }

  public static MembersInjector<ChromecastService> create(
      Provider<CCServiceContract.Presenter> presenterProvider,
      Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider,
      Provider<PlayerStatus> playerStatusProvider,
      Provider<RestServiceImpl> restServiceImplProvider) {
    return new ChromecastService_MembersInjector(presenterProvider, raiYoyoMetaDataProvider, playerStatusProvider, restServiceImplProvider);
  }

  @Override
  public void injectMembers(ChromecastService instance) {
    // get() is called on every provider at each injection, in this order, so whether two services
    // share a presenter depends on how its provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectRaiYoyoMetaData(instance, raiYoyoMetaDataProvider.get());
    injectPlayerStatus(instance, playerStatusProvider.get());
    injectRestServiceImpl(instance, restServiceImplProvider.get());
  }

  public static void injectPresenter(ChromecastService instance,
      CCServiceContract.Presenter presenter) {
    // The value is stored as given, with no null check.
    instance.presenter = presenter;
  }

  public static void injectRaiYoyoMetaData(ChromecastService instance,
      RaiYoyoMetaData raiYoyoMetaData) {
    instance.raiYoyoMetaData = raiYoyoMetaData;
  }

  public static void injectPlayerStatus(ChromecastService instance, PlayerStatus playerStatus) {
    instance.playerStatus = playerStatus;
  }

  public static void injectRestServiceImpl(ChromecastService instance,
      RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }
}
