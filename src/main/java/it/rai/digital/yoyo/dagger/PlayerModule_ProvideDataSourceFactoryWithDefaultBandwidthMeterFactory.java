/*
 * Supplies ExoPlayer's DataSource.Factory from two inputs, a DefaultBandwidthMeter and an
 * HttpDataSource.Factory, each fetched from its own provider when get() runs. Both are passed to
 * PlayerModule.provideDataSourceFactoryWithDefaultBandwidthMeter. Its HttpDataSource.Factory input
 * is the type PlayerModule_ProvideHttpDataSourceFactoryWithDefaultBandwidthMeterFactory produces,
 * and that factory also takes a bandwidth meter. If both are wired to the same meter binding, one
 * get() here asks that binding twice: once directly and once through the HTTP factory.
 */
package it.rai.digital.yoyo.dagger;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideDataSourceFactoryWithDefaultBandwidthMeterFactory implements Factory<DataSource.Factory> {
  private final PlayerModule module;

  private final Provider<DefaultBandwidthMeter> bandwidthMeterProvider;

  private final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  /**
   * The constructor takes its arguments in the same order as the module method's parameters: the
   * meter first, then the HTTP factory.
   */
  public PlayerModule_ProvideDataSourceFactoryWithDefaultBandwidthMeterFactory(PlayerModule module,
      Provider<DefaultBandwidthMeter> bandwidthMeterProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    this.module = module;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  @Override
  public DataSource.Factory get() {
    // Java evaluates the arguments left to right, so the meter provider is resolved before the
    // HTTP factory provider, and both are resolved before the module runs.
    return provideDataSourceFactoryWithDefaultBandwidthMeter(module, bandwidthMeterProvider.get(), httpDataSourceFactoryProvider.get());
  }

  public static PlayerModule_ProvideDataSourceFactoryWithDefaultBandwidthMeterFactory create(
      PlayerModule module, Provider<DefaultBandwidthMeter> bandwidthMeterProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    return new PlayerModule_ProvideDataSourceFactoryWithDefaultBandwidthMeterFactory(module, bandwidthMeterProvider, httpDataSourceFactoryProvider);
  }

  public static DataSource.Factory provideDataSourceFactoryWithDefaultBandwidthMeter(
      PlayerModule instance, DefaultBandwidthMeter bandwidthMeter,
      HttpDataSource.Factory httpDataSourceFactory) {
    return Preconditions.checkNotNull(instance.provideDataSourceFactoryWithDefaultBandwidthMeter(bandwidthMeter, httpDataSourceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
