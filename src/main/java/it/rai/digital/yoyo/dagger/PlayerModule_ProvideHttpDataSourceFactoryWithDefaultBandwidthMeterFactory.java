/*
 * Supplies an ExoPlayer HttpDataSource.Factory: get() fetches a DefaultBandwidthMeter from its
 * provider and passes it to PlayerModule.provideHttpDataSourceFactoryWithDefaultBandwidthMeter.
 * Its output type is one of the inputs of the DataSource.Factory binding, so it sits between the
 * bandwidth meter and the full data-source factory.
 */
package it.rai.digital.yoyo.dagger;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideHttpDataSourceFactoryWithDefaultBandwidthMeterFactory implements Factory<HttpDataSource.Factory> {
  private final PlayerModule module;

  /**
   * The meter is held as a Provider, so it is obtained on each get() rather than once at
   * construction.
   */
  private final Provider<DefaultBandwidthMeter> bandwidthMeterProvider;

  public PlayerModule_ProvideHttpDataSourceFactoryWithDefaultBandwidthMeterFactory(
      PlayerModule module, Provider<DefaultBandwidthMeter> bandwidthMeterProvider) {
    this.module = module;
    this.bandwidthMeterProvider = bandwidthMeterProvider;
  }

  @Override
  public HttpDataSource.Factory get() {
    return provideHttpDataSourceFactoryWithDefaultBandwidthMeter(module, bandwidthMeterProvider.get());
  }

  public static PlayerModule_ProvideHttpDataSourceFactoryWithDefaultBandwidthMeterFactory create(
      PlayerModule module, Provider<DefaultBandwidthMeter> bandwidthMeterProvider) {
    return new PlayerModule_ProvideHttpDataSourceFactoryWithDefaultBandwidthMeterFactory(module, bandwidthMeterProvider);
  }

  /**
   * This static entry point takes a meter that is already resolved; a null return from the module
   * throws a NullPointerException.
   */
  public static HttpDataSource.Factory provideHttpDataSourceFactoryWithDefaultBandwidthMeter(
      PlayerModule instance, DefaultBandwidthMeter bandwidthMeter) {
    return Preconditions.checkNotNull(instance.provideHttpDataSourceFactoryWithDefaultBandwidthMeter(bandwidthMeter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
