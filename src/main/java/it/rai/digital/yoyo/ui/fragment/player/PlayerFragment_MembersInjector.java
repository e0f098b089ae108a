/*
 * Wires a PlayerFragment with ten dependencies covering playback, media loading, presentation,
 * networking, logging and measurement. create and the constructor take the ten providers in one
 * fixed order. injectMembers calls get() on each provider once per injection and passes the value
 * to a matching static setter that writes the fragment's field directly. The fragment's player
 * status, metadata and main handler come from providers held here. They are the same objects an
 * EventLogger receives only if those providers hand out shared instances.
 */
package it.rai.digital.yoyo.ui.fragment.player;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.DataSource;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.observable.PlayerStatus;
import it.rai.digital.yoyo.observable.RaiYoyoMetaData;
import it.rai.digital.yoyo.tracking.nielsen.NielsenManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  private final Provider<PlayerContract.Presenter> presenterProvider;

  private final Provider<DataSource.Factory> mediaDataSourceFactoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<PlayerStatus> playerStatusProvider;

  private final Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider;

  private final Provider<Handler> mainHandlerProvider;

  private final Provider<NielsenManager> nielsenManagerProvider;

  // Each provider has a distinct generic type, so passing the arguments in the wrong order fails
  // to compile instead of silently wiring a field to the wrong dependency.
  public PlayerFragment_MembersInjector(
      Provider<Context> applicationContextProvider,
      Provider<ExoPlayer> exoPlayerProvider, Provider<RestServiceImpl> restServiceImplProvider,
      Provider<PlayerContract.Presenter> presenterProvider,
      Provider<DataSource.Factory> mediaDataSourceFactoryProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<PlayerStatus> playerStatusProvider,
      Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider, Provider<Handler> mainHandlerProvider,
      Provider<NielsenManager> nielsenManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.presenterProvider = presenterProvider;
    this.mediaDataSourceFactoryProvider = mediaDataSourceFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.playerStatusProvider = playerStatusProvider;
    this.raiYoyoMetaDataProvider = raiYoyoMetaDataProvider;
    this.mainHandlerProvider = mainHandlerProvider;
    this.nielsenManagerProvider = nielsenManagerProvider;
  }

  // Forwards to the constructor with the same argument order. Calling it twice gives two injectors
  // that hold the same provider objects.
  public static MembersInjector<PlayerFragment> create(
      Provider<Context> applicationContextProvider,
      Provider<ExoPlayer> exoPlayerProvider, Provider<RestServiceImpl> restServiceImplProvider,
      Provider<PlayerContract.Presenter> presenterProvider,
      Provider<DataSource.Factory> mediaDataSourceFactoryProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<PlayerStatus> playerStatusProvider,
      Provider<RaiYoyoMetaData> raiYoyoMetaDataProvider, Provider<Handler> mainHandlerProvider,
      Provider<NielsenManager> nielsenManagerProvider) {
    return new PlayerFragment_MembersInjector(applicationContextProvider, exoPlayerProvider, restServiceImplProvider, presenterProvider, mediaDataSourceFactoryProvider, eventLoggerProvider, playerStatusProvider, raiYoyoMetaDataProvider, mainHandlerProvider, nielsenManagerProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    // Every call asks every provider again, so injecting the same fragment twice overwrites all
    // ten fields with whatever the providers return at that moment; an ExoPlayer the fragment
    // already holds is simply replaced, not released here. Injection stops at the first get() that
    // throws, leaving the fields after it unchanged.
    injectApplicationContext(instance, applicationContextProvider.get());
    injectExoPlayer(instance, exoPlayerProvider.get());
    injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMediaDataSourceFactory(instance, mediaDataSourceFactoryProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectPlayerStatus(instance, playerStatusProvider.get());
    injectRaiYoyoMetaData(instance, raiYoyoMetaDataProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
    injectNielsenManager(instance, nielsenManagerProvider.get());
  }

  // The static setters map one to one onto the fields and perform no checks, so a null passed here
  // or returned by a provider is stored as is.
  public static void injectApplicationContext(PlayerFragment instance,
      Context applicationContext) {
    instance.applicationContext = applicationContext;
  }

  public static void injectExoPlayer(PlayerFragment instance, ExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }

  public static void injectRestServiceImpl(PlayerFragment instance, RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }

  public static void injectPresenter(PlayerFragment instance, PlayerContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMediaDataSourceFactory(PlayerFragment instance,
      DataSource.Factory mediaDataSourceFactory) {
    instance.mediaDataSourceFactory = mediaDataSourceFactory;
  }

  public static void injectEventLogger(PlayerFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectPlayerStatus(PlayerFragment instance, PlayerStatus playerStatus) {
    instance.playerStatus = playerStatus;
  }

  public static void injectRaiYoyoMetaData(PlayerFragment instance,
      RaiYoyoMetaData raiYoyoMetaData) {
    instance.raiYoyoMetaData = raiYoyoMetaData;
  }

  // This handler comes from a provider separate from the one EventLogger's injector uses for its
  // handlers. Both hold one Handler only if both bindings resolve to a shared instance.
  public static void injectMainHandler(PlayerFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void injectNielsenManager(PlayerFragment instance,
      NielsenManager nielsenManager) {
    instance.nielsenManager = nielsenManager;
  }
}
