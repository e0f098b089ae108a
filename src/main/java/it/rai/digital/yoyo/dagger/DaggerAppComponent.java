/*
 * Wires the app's dependency graph with Dagger and hands out shared objects. The Builder collects
 * the modules, and build() checks the required ones and supplies defaults for the optional ones.
 * The constructor then runs initialize(), which chains Provider objects in dependency order: cache
 * to OkHttp client to Retrofit to ApiService to RestServiceImpl, and database to DAOs to data
 * sources to repositories to LocalRepository. The getter methods return objects from these
 * providers, and the inject methods fill fields of objects created elsewhere through the
 * MembersInjector helpers. All of them read the same provider fields, so scoped objects are shared
 * by every caller of one component instance.
 */
package it.rai.digital.yoyo.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import it.rai.digital.yoyo.broadcastreceiver.NetworkChangeReceiver;
import it.rai.digital.yoyo.broadcastreceiver.NetworkChangeReceiver_MembersInjector;
import it.rai.digital.yoyo.common.ForegroundBackgroundListener;
import it.rai.digital.yoyo.common.ForegroundBackgroundListener_MembersInjector;
import it.rai.digital.yoyo.core.CacheNetworkHelper;
import it.rai.digital.yoyo.core.CacheNetworkHelper_MembersInjector;
import it.rai.digital.yoyo.core.ChromeCastWebServer;
import it.rai.digital.yoyo.core.ChromeCastWebServer_MembersInjector;
import it.rai.digital.yoyo.core.RaiYoyoApplication;
import it.rai.digital.yoyo.core.User;
import it.rai.digital.yoyo.core.User_MembersInjector;
import it.rai.digital.yoyo.core.download.DownloadHelper2;
import it.rai.digital.yoyo.core.download.DownloadHelper2_MembersInjector;
import it.rai.digital.yoyo.data.local.dao.CharacterDao;
import it.rai.digital.yoyo.data.local.dao.ContentDao;
import it.rai.digital.yoyo.data.local.dao.UserDao;
import it.rai.digital.yoyo.data.local.datasource.CharacterDataSource;
import it.rai.digital.yoyo.data.local.datasource.CharacterDataSource_Factory;
import it.rai.digital.yoyo.data.local.datasource.ContentDataSource;
import it.rai.digital.yoyo.data.local.datasource.ContentDataSource_Factory;
import it.rai.digital.yoyo.data.local.datasource.DeviceDataSource;
import it.rai.digital.yoyo.data.local.datasource.DeviceDataSource_Factory;
import it.rai.digital.yoyo.data.local.datasource.UserDataSource;
import it.rai.digital.yoyo.data.local.datasource.UserDataSource_Factory;
import it.rai.digital.yoyo.data.local.db.RaiYoyoDatabase;
import it.rai.digital.yoyo.data.local.repositories.CharactersRepository;
import it.rai.digital.yoyo.data.local.repositories.ContentRepository;
import it.rai.digital.yoyo.data.local.repositories.DeviceRepository;
import it.rai.digital.yoyo.data.local.repositories.LocalRepository;
import it.rai.digital.yoyo.data.local.repositories.UserRepository;
import it.rai.digital.yoyo.data.remote.ApiService;
import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.data.remote.RestServiceImpl_MembersInjector;
import it.rai.digital.yoyo.observable.PlayerStatus;
import it.rai.digital.yoyo.observable.RaiYoyoMetaData;
import it.rai.digital.yoyo.tracking.nielsen.NielsenManager;
import it.rai.digital.yoyo.tracking.nielsen.NielsenManager_MembersInjector;
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;
import it.rai.digital.yoyo.ui.dialog.InfoDialogFragment;
import it.rai.digital.yoyo.ui.dialog.InfoDialogFragment_MembersInjector;
import it.rai.digital.yoyo.ui.dialog.RateAppDialogFragment;
import it.rai.digital.yoyo.ui.dialog.RateAppDialogFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.player.ChromeCastEventLogger;
import it.rai.digital.yoyo.ui.fragment.player.ChromeCastEventLogger_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.player.EventLogger;
import it.rai.digital.yoyo.ui.fragment.player.EventLogger_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.player.PlayerContract;
import it.rai.digital.yoyo.ui.fragment.player.PlayerFragment;
import it.rai.digital.yoyo.ui.fragment.player.PlayerFragment_MembersInjector;
import it.rai.digital.yoyo.ui.fragment.player.RemoteMediaClientLogger;
import it.rai.digital.yoyo.ui.fragment.player.RemoteMediaClientLogger_MembersInjector;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * One component instance owns one set of cached objects, so two components built separately never
 * share a DoubleCheck-scoped instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<RaiYoyoApplication> provideApplicationProvider;

  private Provider<RestServiceImpl> provideRestClientProvider;

  private Provider<SharedPreferences> provideSharedPrefsProvider;

  private Provider<PlayerStatus> providePlayerStatusProvider;

  private Provider<CaldalinManager> provideCaldaLinManagerProvider;

  private Provider<Handler> provideMainHandlerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<HttpDataSource.Factory> provideHttpDataSourceFactoryWithDefaultBandwidthMeterProvider;

  private Provider<DefaultBandwidthMeter> provideDefaultBandwidthMeterProvider;

  private Provider<DataSource.Factory> provideDataSourceFactoryWithDefaultBandwidthMeterProvider;

  private Provider<EventLogger> provideExoEventLoggerProvider;

  private Provider<PlayerContract.Presenter> providePlayerPresenterProvider;

  private Provider<RaiYoyoMetaData> provideRaiYoyoMetaDataProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<OkHttpClient> provideHttpProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<NielsenManager> provideNielsenManagerProvider;

  private Provider<RaiYoyoDatabase> providesRaiYoyoDatabaseProvider;

  private Provider<UserDao> providesUserDaoProvider;

  private Provider<UserDataSource> userDataSourceProvider;

  private Provider<UserRepository> providesUserRepositoryProvider;

  private Provider<ContentDao> providesContentDaoProvider;

  private Provider<ContentDataSource> contentDataSourceProvider;

  private Provider<ContentRepository> providesContentRepositoryProvider;

  private Provider<CharacterDao> providesCharactersDaoProvider;

  private Provider<CharacterDataSource> characterDataSourceProvider;

  private Provider<CharactersRepository> providesCharactersRepositoryProvider;

  private Provider<DeviceDataSource> deviceDataSourceProvider;

  private Provider<DeviceRepository> providesDeviceRepositoryProvider;

  private Provider<LocalRepository> providesLocalRepositoryProvider;

  /**
   * Kept as a field because injectPlayerFragment calls the module's ExoPlayer method directly on
   * every injection, with no provider or caching in between.
   */
  private final PlayerModule playerModule;

  /**
   * Only build() reaches this constructor, and build() has already made sure that every module
   * argument is non-null.
   */
  private DaggerAppComponent(AppModule appModuleParam, PresenterModule presenterModuleParam,
      NetworkModule networkModuleParam, PlayerModule playerModuleParam,
      final LocalModule localModuleParam) {
    this.playerModule = playerModuleParam;
    // Every provider field is assigned here before the constructor returns, so no getter or inject
    // method can run against an unset field.
    initialize(appModuleParam, presenterModuleParam, networkModuleParam, playerModuleParam, localModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create() call captures the provider value it is given at that
   * moment. For example, provideHttpProvider must be created after provideCacheProvider; a
   * provider passed before it is assigned would be captured as null. DoubleCheck-wrapped providers
   * build their object lazily on the first get() and return that same object afterwards.
   */
  private void initialize(final AppModule appModuleParam, final PresenterModule presenterModuleParam,
      final NetworkModule networkModuleParam, final PlayerModule playerModuleParam,
      final LocalModule localModuleParam) {
    // The context is created lazily, once per component. The database provider and every context
    // getter and injector depend on this single instance.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.provideCacheProvider = DoubleCheck.provider(NetworkModule_ProvideCacheFactory.create(networkModuleParam));
    // The network chain runs cache, then OkHttp client, then Retrofit, then ApiService, then
    // RestServiceImpl. Each step is scoped, so the first get() on RestServiceImpl builds the whole
    // chain once.
    this.provideHttpProvider = DoubleCheck.provider(NetworkModule_ProvideHttpFactory.create(networkModuleParam, provideCacheProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideHttpProvider ));
    this.provideApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(networkModuleParam, provideRetrofitProvider));
    this.provideRestClientProvider = DoubleCheck.provider(NetworkModule_ProvideRestClientFactory.create(networkModuleParam, provideApiServiceProvider));
    // SingleCheck caches the presenter, but unlike DoubleCheck it takes no lock. If several
    // threads make the first call at once, the factory can run more than once.
    this.providePlayerPresenterProvider = SingleCheck.provider(PresenterModule_ProvidePlayerPresenterFactory.create(presenterModuleParam));


    // A local variable holds the bandwidth meter provider so that the same scoped provider can be
    // stored in the field and passed to both data source factories. Both factories therefore share
    // one meter.
    Provider<DefaultBandwidthMeter> provideDefaultBandwidthMeterProvider = DoubleCheck.provider(PlayerModule_ProvideDefaultBandwidthMeterFactory.create(playerModuleParam));
    this.provideDefaultBandwidthMeterProvider = provideDefaultBandwidthMeterProvider;
    // The HTTP data source factory is scoped, and the general data source factory created on the
    // next line receives this instance along with the meter.
    Provider<HttpDataSource.Factory> provideHttpDataSourceFactoryWithDefaultBandwidthMeterProvider = DoubleCheck.provider(PlayerModule_ProvideHttpDataSourceFactoryWithDefaultBandwidthMeterFactory.create(playerModuleParam, provideDefaultBandwidthMeterProvider));
    this.provideHttpDataSourceFactoryWithDefaultBandwidthMeterProvider = provideHttpDataSourceFactoryWithDefaultBandwidthMeterProvider;
    this.provideDataSourceFactoryWithDefaultBandwidthMeterProvider = DoubleCheck.provider(PlayerModule_ProvideDataSourceFactoryWithDefaultBandwidthMeterFactory.create(playerModuleParam, provideDefaultBandwidthMeterProvider, provideHttpDataSourceFactoryWithDefaultBandwidthMeterProvider));
    this.provideExoEventLoggerProvider = DoubleCheck.provider(PlayerModule_ProvideExoEventLoggerFactory.create(playerModuleParam));
    this.provideSharedPrefsProvider = DoubleCheck.provider(AppModule_ProvideSharedPrefsFactory.create(appModuleParam));
    this.providePlayerStatusProvider = DoubleCheck.provider(PlayerModule_ProvidePlayerStatusFactory.create(playerModuleParam));
    // The application provider is assigned inside this argument, and this is its only assignment.
    // Any change to this line must still set the field before the CaldaLin factory is created.
    this.provideCaldaLinManagerProvider = DoubleCheck.provider(NetworkModule_ProvideCaldaLinManagerFactory.create(networkModuleParam, provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam))));
    this.provideRaiYoyoMetaDataProvider = DoubleCheck.provider(PlayerModule_ProvideRaiYoyoMetaDataFactory.create(playerModuleParam));
    this.provideMainHandlerProvider = DoubleCheck.provider(AppModule_ProvideMainHandlerFactory.create(appModuleParam));
    this.provideNielsenManagerProvider = DoubleCheck.provider(PlayerModule_ProvideNielsenManagerFactory.create(playerModuleParam));


    // The database is scoped and built from the scoped context, so every DAO below reads from one
    // database instance.
    this.providesRaiYoyoDatabaseProvider = DoubleCheck.provider(LocalModule_ProvidesRaiYoyoDatabaseFactory.create(localModuleParam, provideContextProvider));
    // The DAO and data source providers are not scoped, so each get() calls the module again.
    // Because the repository that uses them is scoped, this normally happens only once, when the
    // repository is first created.
    this.providesUserDaoProvider = LocalModule_ProvidesUserDaoFactory.create(localModuleParam,providesRaiYoyoDatabaseProvider);
    this.userDataSourceProvider = UserDataSource_Factory.create(providesUserDaoProvider);
    this.providesUserRepositoryProvider = DoubleCheck.provider(LocalModule_ProvidesUserRepositoryFactory.create(localModuleParam, userDataSourceProvider));

    this.providesContentDaoProvider = LocalModule_ProvidesContentDaoFactory.create(localModuleParam, providesRaiYoyoDatabaseProvider);
    this.contentDataSourceProvider = ContentDataSource_Factory.create(providesContentDaoProvider);
    this.providesContentRepositoryProvider = DoubleCheck.provider(LocalModule_ProvidesContentRepositoryFactory.create(localModuleParam, contentDataSourceProvider));

    this.providesCharactersDaoProvider = LocalModule_ProvidesCharactersDaoFactory.create(localModuleParam, providesRaiYoyoDatabaseProvider);
    this.characterDataSourceProvider = CharacterDataSource_Factory.create(providesCharactersDaoProvider);
    this.providesCharactersRepositoryProvider = DoubleCheck.provider(LocalModule_ProvidesCharactersRepositoryFactory.create(localModuleParam, characterDataSourceProvider));

    // The device data source reads from the scoped SharedPreferences rather than from the
    // database.
    this.deviceDataSourceProvider = DeviceDataSource_Factory.create(provideSharedPrefsProvider);
    this.providesDeviceRepositoryProvider = DoubleCheck.provider(LocalModule_ProvidesDeviceRepositoryFactory.create(localModuleParam, deviceDataSourceProvider));

    // The first get() on LocalRepository creates the four scoped repositories, and three of them
    // in turn create the database. Later calls return the cached result.
    this.providesLocalRepositoryProvider = DoubleCheck.provider(LocalModule_ProvidesLocalRepositoryFactory.create(localModuleParam,
            providesUserRepositoryProvider,
            providesContentRepositoryProvider,
            providesCharactersRepositoryProvider,
            providesDeviceRepositoryProvider));
  }

  /**
   * Returns the scoped context; the first call of any getter is what actually creates the object.
   */
  @Override
  public Context injectContextDependecies() {
    return provideContextProvider.get();
  }

  @Override
  public RestServiceImpl injectRestServiceImplDependecies() {
    return provideRestClientProvider.get();
  }

  @Override
  public RaiYoyoMetaData injectRaiYoyoMetaDataDependecies() {
    return provideRaiYoyoMetaDataProvider.get();
  }

  @Override
  public SharedPreferences injectSharedPreferencesDependecies() {
    return provideSharedPrefsProvider.get();
  }

  @Override
  public PlayerStatus injectPlayerStatusDependecies() {
    return providePlayerStatusProvider.get();
  }

  @Override
  public CaldalinManager injectCaldalinManager() {
    return provideCaldaLinManagerProvider.get();
  }

  @Override
  public void inject(RaiYoyoApplication raiYoyoApplication) {
  }

  @Override
  public void inject(RestServiceImpl restServiceImpl) {
    injectRestServiceImpl(restServiceImpl);
  }

  @Override
  public void inject(PlayerFragment playerFragment) {
    injectPlayerFragment(playerFragment);
  }

  @Override
  public void inject(DownloadHelper2 downloadHelper2) {
    injectDownloadHelper2(downloadHelper2);
  }

  @Override
  public void inject(User user) {
    injectUser(user);
  }

  @Override
  public void inject(LocalRepository localRepository) {
  }

  @Override
  public void inject(RateAppDialogFragment rateAppDialogFragment) {
    injectRateAppDialogFragment(rateAppDialogFragment);
  }

  @Override
  public void inject(ForegroundBackgroundListener foregroundBackgroundListener) {
    injectForegroundBackgroundListener(foregroundBackgroundListener);
  }

  @Override
  public void inject(EventLogger eventLogger) {
    injectEventLogger(eventLogger);
  }

  @Override
  public void inject(ChromeCastWebServer chromeCastWebServer) {
    injectChromeCastWebServer(chromeCastWebServer);
  }

  @Override
  public void inject(CacheNetworkHelper cacheNetworkHelper) {
    injectCacheNetworkHelper(cacheNetworkHelper);
  }

  @Override
  public void inject(InfoDialogFragment infoDialogFragment) {
    injectInfoDialogFragment(infoDialogFragment);
  }

  @Override
  public void inject(NetworkChangeReceiver networkChangeReceiver) {
    injectNetworkChangeReceiver(networkChangeReceiver);
  }

  @Override
  public void inject(ChromeCastEventLogger chromeCastEventLogger) {
    injectChromeCastEventLogger(chromeCastEventLogger);
  }

  @Override
  public void inject(RemoteMediaClientLogger remoteMediaClientLogger) {
    injectRemoteMediaClientLogger(remoteMediaClientLogger);
  }

  @Override
  public void inject(NielsenManager nielsenManager) {
    injectNielsenManager(nielsenManager);
  }

  @Override
  public android.os.Handler injectHandlerDependecies() {
    return provideMainHandlerProvider.get();
  }

  /**
   * Sets SharedPreferences and CaldalinManager after the instance has been constructed. The
   * manager's first get() may create the application object at this point.
   */
  private RestServiceImpl injectRestServiceImpl(RestServiceImpl instance) {
    RestServiceImpl_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsProvider.get());
    RestServiceImpl_MembersInjector.injectCaldalinManager(instance, provideCaldaLinManagerProvider.get());
    return instance;
  }

  /**
   * Injects ten dependencies in a fixed sequence. The ExoPlayer comes straight from the module
   * each time, while the other nine are cached in this component. The presenter is shared through
   * SingleCheck.
   */
  private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
    PlayerFragment_MembersInjector.injectApplicationContext(instance, provideContextProvider.get());
    // Calls the module's static provide method with the stored module, so this dependency is not
    // cached by the component.
    PlayerFragment_MembersInjector.injectExoPlayer(instance, PlayerModule_ProvideExoPlayerFactory.provideExoPlayer(playerModule));
    PlayerFragment_MembersInjector.injectRestServiceImpl(instance, provideRestClientProvider.get());
    PlayerFragment_MembersInjector.injectPresenter(instance, providePlayerPresenterProvider.get());
    // Gives the fragment the scoped data source factory, which is built on the shared bandwidth
    // meter and HTTP data source factory.
    PlayerFragment_MembersInjector.injectMediaDataSourceFactory(instance, provideDataSourceFactoryWithDefaultBandwidthMeterProvider.get());
    PlayerFragment_MembersInjector.injectEventLogger(instance, provideExoEventLoggerProvider.get());
    PlayerFragment_MembersInjector.injectPlayerStatus(instance, providePlayerStatusProvider.get());
    PlayerFragment_MembersInjector.injectRaiYoyoMetaData(instance, provideRaiYoyoMetaDataProvider.get());
    PlayerFragment_MembersInjector.injectMainHandler(instance, provideMainHandlerProvider.get());
    PlayerFragment_MembersInjector.injectNielsenManager(instance, provideNielsenManagerProvider.get());
    return instance;
  }

  private DownloadHelper2 injectDownloadHelper2(DownloadHelper2 instance) {
    DownloadHelper2_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsProvider.get());
    DownloadHelper2_MembersInjector.injectRestServiceImpl(instance, provideRestClientProvider.get());
    DownloadHelper2_MembersInjector.injectContext(instance, provideContextProvider.get());
    return instance;
  }

  /**
   * The first injection of a User can trigger the whole chain from database to LocalRepository
   * through providesLocalRepositoryProvider.
   */
  private User injectUser(User instance) {
    User_MembersInjector.injectRestServiceImpl(instance, provideRestClientProvider.get());
    User_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsProvider.get());
    // A User therefore receives the same LocalRepository as any other consumer of this component.
    User_MembersInjector.injectLocalRepository(instance, providesLocalRepositoryProvider.get());
    return instance;
  }

  private RateAppDialogFragment injectRateAppDialogFragment(RateAppDialogFragment instance) {
    RateAppDialogFragment_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsProvider.get());
    return instance;
  }

  private ForegroundBackgroundListener injectForegroundBackgroundListener(
      ForegroundBackgroundListener instance) {
    ForegroundBackgroundListener_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsProvider.get());
    return instance;
  }

  /**
   * The main handler provider is scoped, so the main handler and the position handler fields
   * receive the same Handler instance.
   */
  private EventLogger injectEventLogger(EventLogger instance) {
    EventLogger_MembersInjector.injectPlayerStatus(instance, providePlayerStatusProvider.get());
    EventLogger_MembersInjector.injectRaiYoyoMetaData(instance, provideRaiYoyoMetaDataProvider.get());
    // Shares the CaldalinManager with RestServiceImpl, so both report through one manager.
    EventLogger_MembersInjector.injectCaldalinManager(instance, provideCaldaLinManagerProvider.get());
    EventLogger_MembersInjector.injectMainHandler(instance, provideMainHandlerProvider.get());
    EventLogger_MembersInjector.injectPositionHandler(instance, provideMainHandlerProvider.get());
    return instance;
  }

  private ChromeCastWebServer injectChromeCastWebServer(ChromeCastWebServer instance) {
    ChromeCastWebServer_MembersInjector.injectContext(instance, provideContextProvider.get());
    return instance;
  }

  /**
   * Takes ApiService directly as well as through RestServiceImpl; both come from the same scoped
   * network chain.
   */
  private CacheNetworkHelper injectCacheNetworkHelper(CacheNetworkHelper instance) {
    CacheNetworkHelper_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
    CacheNetworkHelper_MembersInjector.injectRestServiceImpl(instance, provideRestClientProvider.get());
    return instance;
  }

  private InfoDialogFragment injectInfoDialogFragment(InfoDialogFragment instance) {
    InfoDialogFragment_MembersInjector.injectMainHandler(instance, provideMainHandlerProvider.get());
    return instance;
  }

  private NetworkChangeReceiver injectNetworkChangeReceiver(NetworkChangeReceiver instance) {
    NetworkChangeReceiver_MembersInjector.injectRestServiceImpl(instance, provideRestClientProvider.get());
    return instance;
  }

  private ChromeCastEventLogger injectChromeCastEventLogger(ChromeCastEventLogger instance) {
    ChromeCastEventLogger_MembersInjector.injectContext(instance, provideContextProvider.get());
    return instance;
  }

  private RemoteMediaClientLogger injectRemoteMediaClientLogger(RemoteMediaClientLogger instance) {
    RemoteMediaClientLogger_MembersInjector.injectRaiYoyoMetaData(instance, provideRaiYoyoMetaDataProvider.get());
    RemoteMediaClientLogger_MembersInjector.injectPlayerStatus(instance, providePlayerStatusProvider.get());
    return instance;
  }

  /**
   * NielsenManager instances get the same context, PlayerStatus, metadata and main Handler that
   * PlayerFragment gets.
   */
  private NielsenManager injectNielsenManager(NielsenManager instance) {
    NielsenManager_MembersInjector.injectApplicationContext(instance, provideContextProvider.get());
    NielsenManager_MembersInjector.injectPlayerStatus(instance, providePlayerStatusProvider.get());
    NielsenManager_MembersInjector.injectRaiYoyoMetaData(instance, provideRaiYoyoMetaDataProvider.get());
    NielsenManager_MembersInjector.injectMainHandler(instance, provideMainHandlerProvider.get());
    return instance;
  }

  /**
   * Collects the modules before build(). Each setter rejects null at once with a
   * NullPointerException through checkNotNull, and calling a setter again replaces the earlier
   * module.
   */
  public static final class Builder {
    private AppModule appModule;

    private PresenterModule presenterModule;

    private NetworkModule networkModule;

    private PlayerModule playerModule;

    private LocalModule localModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder playerModule(PlayerModule playerModule) {
      this.playerModule = Preconditions.checkNotNull(playerModule);
      return this;
    }

    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder localModule(LocalModule localModule) {
      this.localModule = Preconditions.checkNotNull(localModule);
      return this;
    }

    /**
     * appModule, networkModule and playerModule are required, and checkBuilderRequirement throws
     * IllegalStateException if any of them is unset. The presenter and local modules fall back to
     * new instances made with their no-argument constructors. Each call creates a separate
     * component with its own cached objects.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(playerModule, PlayerModule.class);
      if (localModule == null) {
        this.localModule = new LocalModule();
      }
  
      // Modules are passed in a fixed order that must match the constructor's parameter list.
      return new DaggerAppComponent(appModule, presenterModule, networkModule, playerModule, localModule);
    }
  }
}
