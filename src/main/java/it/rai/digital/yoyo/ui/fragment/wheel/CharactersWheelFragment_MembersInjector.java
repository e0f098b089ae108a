/*
 * Injects a CharactersWheelFragment with its presenter, the REST service and a Handler, all from
 * Dagger providers kept by this injector. injectMembers fetches the values in the order presenter,
 * service, handler and hands each to a static setter. Each setter writes the fragment's field
 * directly, so those fields must stay non-private.
 */
package it.rai.digital.yoyo.ui.fragment.wheel;

import android.os.Handler;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CharactersWheelFragment_MembersInjector implements MembersInjector<CharactersWheelFragment> {
  private final Provider<CharactersWheelContract.Presenter> presenterProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  private final Provider<Handler> mainHandlerProvider;

  // One injector can serve any number of fragments. Each injectMembers call makes exactly three
  // get calls on the stored providers.
  public CharactersWheelFragment_MembersInjector(
      Provider<CharactersWheelContract.Presenter> presenterProvider,
      Provider<RestServiceImpl> restServiceImplProvider, Provider<Handler> mainHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.mainHandlerProvider = mainHandlerProvider;
  }

  public static MembersInjector<CharactersWheelFragment> create(
      Provider<CharactersWheelContract.Presenter> presenterProvider,
      Provider<RestServiceImpl> restServiceImplProvider, Provider<Handler> mainHandlerProvider) {
    return new CharactersWheelFragment_MembersInjector(presenterProvider, restServiceImplProvider, mainHandlerProvider);
  }

  @Override
  public void injectMembers(CharactersWheelFragment instance) {
    // Order matters only on failure: if the presenter's get throws, restServiceImpl and
    // mainHandler are not assigned by this call.
    injectPresenter(instance, presenterProvider.get());
    injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
  }

  public static void injectPresenter(CharactersWheelFragment instance,
      CharactersWheelContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRestServiceImpl(CharactersWheelFragment instance,
      RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }

  // Stores the Handler unchanged. Calling this directly sets only mainHandler and leaves the other
  // two fields as they were.
  public static void injectMainHandler(CharactersWheelFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }
}
