/*
 * Supplies a RemoteMediaClientLogger with its metadata and player status: injectMembers takes one
 * value from each provider, metadata first, and hands it to the static setter that assigns the
 * field.
 */
package it.rai.digital.yoyo.ui.fragment.player;

import dagger.MembersInjector;

import it.rai.digital.yoyo.observable.PlayerStatus;
import it.rai.digital.yoyo.observable.RaiYoyoMetaData;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteMediaClientLogger_MembersInjector implements MembersInjector<RemoteMediaClientLogger> {
  private final Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider;

  private final Provider<PlayerStatus> playerStatusProvider;

  public RemoteMediaClientLogger_MembersInjector(
      Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider,
      Provider<PlayerStatus> playerStatusProvider) {
    this.raiYoyoMetaDataProvider = raiYoyoMetaDataProvider;
    this.playerStatusProvider = playerStatusProvider;
  }

  public static MembersInjector<RemoteMediaClientLogger> create(
      Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider,
      Provider<PlayerStatus> playerStatusProvider) {
    return new RemoteMediaClientLogger_MembersInjector(raiYoyoMetaDataProvider, playerStatusProvider);
  }

  @Override
  public void injectMembers(RemoteMediaClientLogger instance) {
    // Both fields are reassigned on every call. If the metadata provider's get() throws, player
    // status is left untouched.
    injectRaiYoyoMetaData(instance, raiYoyoMetaDataProvider.get());
    injectPlayerStatus(instance, playerStatusProvider.get());
  }

  public static void injectRaiYoyoMetaData(RemoteMediaClientLogger instance,
      RaiYoyoMetaData raiYoyoMetaData) {
    instance.raiYoyoMetaData = raiYoyoMetaData;
  }

  // Like the metadata setter, this can be called alone to swap only the status object, and it
  // stores a null argument as given.
  public static void injectPlayerStatus(RemoteMediaClientLogger instance,
      PlayerStatus playerStatus) {
    instance.playerStatus = playerStatus;
  }
}
