/*
 * Fills the four injected fields of a NielsenManager (the application Context, the player status,
 * the metadata and a Handler) from providers passed to the constructor or to create. injectMembers
 * resolves each provider once per call and passes the value to a static setter that assigns the
 * field directly. The setters are public, so a single field can be set alone. The fields must be
 * visible to this package for the direct assignment to compile.
 */
package it.rai.digital.yoyo.tracking.nielsen;

import android.content.Context;
import android.os.Handler;

import dagger.MembersInjector;

import it.rai.digital.yoyo.observable.PlayerStatus;
import it.rai.digital.yoyo.observable.RaiYoyoMetaData;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NielsenManager_MembersInjector implements MembersInjector<NielsenManager> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<PlayerStatus> playerStatusProvider;

  private final Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider;

  private final Provider<Handler> mainHandlerProvider;

  // Stores the providers only; nothing is requested from them here.
  public NielsenManager_MembersInjector(Provider<Context> applicationContextProvider,
      Provider<PlayerStatus> playerStatusProvider,
      Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider, Provider<Handler> mainHandlerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.playerStatusProvider = playerStatusProvider;
    this.raiYoyoMetaDataProvider = raiYoyoMetaDataProvider;
    this.mainHandlerProvider = mainHandlerProvider;
  }

  public static MembersInjector<NielsenManager> create(Provider<Context> applicationContextProvider,
      Provider<PlayerStatus> playerStatusProvider,
      Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider, Provider<Handler> mainHandlerProvider) {
    return new NielsenManager_MembersInjector(applicationContextProvider, playerStatusProvider, raiYoyoMetaDataProvider, mainHandlerProvider);
  }

  @Override
  public void injectMembers(NielsenManager instance) {
    // Fields are set one after another with no rollback: if a provider throws, the fields already
    // assigned keep their new values and the later ones stay as they were.
    injectApplicationContext(instance, applicationContextProvider.get());
    injectPlayerStatus(instance, playerStatusProvider.get());
    injectRaiYoyoMetaData(instance, raiYoyoMetaDataProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
  }

  public static void injectApplicationContext(NielsenManager instance, Context applicationContext) {
    instance.applicationContext = applicationContext;
  }

  public static void injectPlayerStatus(NielsenManager instance, PlayerStatus playerStatus) {
    instance.playerStatus = playerStatus;
  }

  public static void injectRaiYoyoMetaData(NielsenManager instance,
      RaiYoyoMetaData raiYoyoMetaData) {
    instance.raiYoyoMetaData = raiYoyoMetaData;
  }

  public static void injectMainHandler(NielsenManager instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }
}
