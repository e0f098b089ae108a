/*
 * Supplies a RestServiceImpl: each get() takes an ApiService from its provider and passes it to
 * NetworkModule.provideRestClient, rejecting a null result.
 */
package it.rai.digital.yoyo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.data.remote.ApiService;
import it.rai.digital.yoyo.data.remote.RestServiceImpl;

import javax.inject.Provider;

public final class NetworkModule_ProvideRestClientFactory implements Factory<RestServiceImpl> {
  private final NetworkModule module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The constructor only stores the module and the provider, so no ApiService is requested until
   * get() is called.
   */
  public NetworkModule_ProvideRestClientFactory(NetworkModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RestServiceImpl get() {
    return provideRestClient(module, apiServiceProvider.get());
  }

  public static NetworkModule_ProvideRestClientFactory create(NetworkModule module,
      Provider<ApiService> apiServiceProvider) {
    return new NetworkModule_ProvideRestClientFactory(module, apiServiceProvider);
  }

  /**
   * This can be called directly with an ApiService that is already resolved; a null from the
   * module fails fast with a NullPointerException.
   */
  public static RestServiceImpl provideRestClient(NetworkModule instance, ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideRestClient(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
