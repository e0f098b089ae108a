/*
 * Injects three fields of a FavouriteFragment, its presenter, the REST service and the Handler,
 * from providers captured at construction. injectMembers reads each provider exactly once, in that
 * order, and passes each result to a static setter. The setters are public, so a single field can
 * also be set without the others.
 */
package it.rai.digital.yoyo.ui.fragment.favourite;

import android.os.Handler;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouriteFragment_MembersInjector implements MembersInjector<FavouriteFragment> {
  private final Provider<FavouritesContract.Presenter> presenterProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  private final Provider<Handler> mainHandlerProvider;

  // Both the constructor and create take the providers in the order presenter, REST service,
  // handler, which is also the injection order.
  public FavouriteFragment_MembersInjector(Provider<FavouritesContract.Presenter> presenterProvider,
      Provider<RestServiceImpl> restServiceImplProvider, Provider<Handler> mainHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.mainHandlerProvider = mainHandlerProvider;
  }

  public static MembersInjector<FavouriteFragment> create(
      Provider<FavouritesContract.Presenter> presenterProvider,
      Provider<RestServiceImpl> restServiceImplProvider, Provider<Handler> mainHandlerProvider) {
    return new FavouriteFragment_MembersInjector(presenterProvider, restServiceImplProvider, mainHandlerProvider);
  }

  // If a get throws, the fields after it in this order stay unassigned; null results are stored as
  // they are.
  @Override
  public void injectMembers(FavouriteFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
  }

  public static void injectPresenter(FavouriteFragment instance,
      FavouritesContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRestServiceImpl(FavouriteFragment instance,
      RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }

  public static void injectMainHandler(FavouriteFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }
}
