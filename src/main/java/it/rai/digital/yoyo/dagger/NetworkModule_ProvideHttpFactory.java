/*
 * Builds the OkHttpClient binding: get() pulls a Cache from cacheProvider and hands it to
 * NetworkModule.provideHttp, so the Cache binding must be resolvable before a client can be made.
 */
package it.rai.digital.yoyo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideHttpFactory(NetworkModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttp(module, cacheProvider.get());
  }

  public static NetworkModule_ProvideHttpFactory create(NetworkModule module,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideHttpFactory(module, cacheProvider);
  }

  /**
   * A null client from the module becomes a NullPointerException instead of being returned.
   */
  public static OkHttpClient provideHttp(NetworkModule instance, Cache cache) {
    return Preconditions.checkNotNull(instance.provideHttp(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
