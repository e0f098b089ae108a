/*
 * Fills NetworkChangeReceiver's restServiceImpl field. injectMembers takes a value from the stored
 * provider on every call and hands it to the static setter. The setter can also be called directly
 * with a value from elsewhere.
 */
package it.rai.digital.yoyo.broadcastreceiver;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkChangeReceiver_MembersInjector implements MembersInjector<NetworkChangeReceiver> {
  private final Provider<RestServiceImpl> restServiceImplProvider;

  public NetworkChangeReceiver_MembersInjector(Provider<RestServiceImpl> restServiceImplProvider) {
    this.restServiceImplProvider = restServiceImplProvider;
  }

  public static MembersInjector<NetworkChangeReceiver> create(
      Provider<RestServiceImpl> restServiceImplProvider) {
    return new NetworkChangeReceiver_MembersInjector(restServiceImplProvider);
  }

  @Override
  public void injectMembers(NetworkChangeReceiver instance) {
    // A new get is made on each call, so whether two receivers share one RestServiceImpl depends
    // on the provider given to create.
    injectRestServiceImpl(instance, restServiceImplProvider.get());
  }

  public static void injectRestServiceImpl(NetworkChangeReceiver instance,
      RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }
}
