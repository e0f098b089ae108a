/*
 * Populates five fields of an EventLogger from four providers. The player status, metadata and
 * Caldalin manager each come from their own provider, while the main and position handlers share
 * one provider. injectMembers asks each provider for a value in a fixed order and passes it to a
 * static setter that assigns the field directly. The setters can also be called on their own to
 * set one field.
 */
package it.rai.digital.yoyo.ui.fragment.player;

import android.os.Handler;

import dagger.MembersInjector;

import it.rai.digital.yoyo.observable.PlayerStatus;
import it.rai.digital.yoyo.observable.RaiYoyoMetaData;
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventLogger_MembersInjector implements MembersInjector<EventLogger> {
  private final Provider<PlayerStatus> playerStatusProvider;

  private final Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider;

  private final Provider<CaldalinManager> caldalinManagerProvider;

  // Feeds two fields, mainHandler and positionHandler, so injectMembers calls get() on it twice.
  private final Provider<Handler> mainHandlerAndPositionHandlerProvider;

  public EventLogger_MembersInjector(Provider<PlayerStatus> playerStatusProvider,
      Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<Handler> mainHandlerAndPositionHandlerProvider) {
    this.playerStatusProvider = playerStatusProvider;
    this.raiYoyoMetaDataProvider = raiYoyoMetaDataProvider;
    this.caldalinManagerProvider = caldalinManagerProvider;
    this.mainHandlerAndPositionHandlerProvider = mainHandlerAndPositionHandlerProvider;
  }

  public static MembersInjector<EventLogger> create(Provider<PlayerStatus> playerStatusProvider,
      Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<Handler> mainHandlerAndPositionHandlerProvider) {
    return new EventLogger_MembersInjector(playerStatusProvider, raiYoyoMetaDataProvider, caldalinManagerProvider, mainHandlerAndPositionHandlerProvider);
  }

  @Override
  public void injectMembers(EventLogger instance) {
    // Fields are assigned in this order; if a later get() throws, the fields set before it remain
    // set and the rest keep their previous values.
    injectPlayerStatus(instance, playerStatusProvider.get());
    injectRaiYoyoMetaData(instance, raiYoyoMetaDataProvider.get());
    injectCaldalinManager(instance, caldalinManagerProvider.get());
    // These are two separate get() calls on the shared provider. Whether both fields end up
    // holding the same Handler object depends on how that provider is bound, not on this class.
    injectMainHandler(instance, mainHandlerAndPositionHandlerProvider.get());
    injectPositionHandler(instance, mainHandlerAndPositionHandlerProvider.get());
  }

  public static void injectPlayerStatus(EventLogger instance, PlayerStatus playerStatus) {
    instance.playerStatus = playerStatus;
  }

  public static void injectRaiYoyoMetaData(EventLogger instance, RaiYoyoMetaData raiYoyoMetaData) {
    instance.raiYoyoMetaData = raiYoyoMetaData;
  }

  public static void injectCaldalinManager(EventLogger instance,
      CaldalinManager caldalinManager) {
    instance.caldalinManager = caldalinManager;
  }

  public static void injectMainHandler(EventLogger instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void injectPositionHandler(EventLogger instance, Handler positionHandler) {
    instance.positionHandler = positionHandler;
  }
}
