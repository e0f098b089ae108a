/*
 * Builds a DeviceRepository. get reads a DeviceDataSource from the stored provider, then passes it
 * to the static helper. The helper calls LocalModule.providesDeviceRepository and rejects a null
 * result with NullPointerException and the given message. Each get repeats the lookup and the
 * build.
 */
package it.rai.digital.yoyo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.data.local.datasource.DeviceDataSource;
import it.rai.digital.yoyo.data.local.repositories.DeviceRepository;

import javax.inject.Provider;

public final class LocalModule_ProvidesDeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final LocalModule module;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  public LocalModule_ProvidesDeviceRepositoryFactory(LocalModule module,
      Provider<DeviceDataSource> deviceDataSourceProvider) {
    this.module = module;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
  }

  @Override
  public DeviceRepository get() {
    // The provider is called first, so the module only runs once a data source has been obtained.
    return providesDeviceRepository(module, deviceDataSourceProvider.get());
  }

  public static LocalModule_ProvidesDeviceRepositoryFactory create(LocalModule module,
      Provider<DeviceDataSource> deviceDataSourceProvider) {
    return new LocalModule_ProvidesDeviceRepositoryFactory(module, deviceDataSourceProvider);
  }

  public static DeviceRepository providesDeviceRepository(LocalModule instance,
      DeviceDataSource deviceDataSource) {
    return Preconditions.checkNotNull(instance.providesDeviceRepository(deviceDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
