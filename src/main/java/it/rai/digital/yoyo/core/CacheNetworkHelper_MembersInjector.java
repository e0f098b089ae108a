/*
 * Fills CacheNetworkHelper's apiService and restServiceImpl fields from two stored providers.
 * injectMembers reads both providers and passes each value to its own static setter. The static
 * setters let callers set either field alone without going through the providers.
 */
package it.rai.digital.yoyo.core;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.ApiService;
import it.rai.digital.yoyo.data.remote.RestServiceImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheNetworkHelper_MembersInjector implements MembersInjector<CacheNetworkHelper> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  public CacheNetworkHelper_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<RestServiceImpl> restServiceImplProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.restServiceImplProvider = restServiceImplProvider;
  }

  public static MembersInjector<CacheNetworkHelper> create(Provider<ApiService> apiServiceProvider,
      Provider<RestServiceImpl> restServiceImplProvider) {
    return new CacheNetworkHelper_MembersInjector(apiServiceProvider, restServiceImplProvider);
  }

  @Override
  public void injectMembers(CacheNetworkHelper instance) {
    // apiService is fetched and set before restServiceImpl, so if the second provider throws, the
    // first field is already set.
    injectApiService(instance, apiServiceProvider.get());
    injectRestServiceImpl(instance, restServiceImplProvider.get());
  }

  public static void injectApiService(CacheNetworkHelper instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectRestServiceImpl(CacheNetworkHelper instance,
      RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }
}
