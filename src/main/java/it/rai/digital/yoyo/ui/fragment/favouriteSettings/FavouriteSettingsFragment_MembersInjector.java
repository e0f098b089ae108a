/*
 * Fills the presenter, REST service and Handler fields of a FavouriteSettingsFragment. The
 * injector holds only providers, so it does no work until injectMembers. That method calls get on
 * each provider once per call and writes the results through the static setters in the order
 * presenter, REST service, handler. Each setter touches one field and nothing else, so calling
 * them directly lets a caller supply only part of the dependencies.
 */
package it.rai.digital.yoyo.ui.fragment.favouriteSettings;

import android.os.Handler;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouriteSettingsFragment_MembersInjector implements MembersInjector<FavouriteSettingsFragment> {
  private final Provider<FavouritesSettingsContract.Presenter> presenterProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  private final Provider<Handler> mainHandlerProvider;

  public FavouriteSettingsFragment_MembersInjector(
      Provider<FavouritesSettingsContract.Presenter> presenterProvider,
      Provider<RestServiceImpl> restServiceImplProvider, Provider<Handler> mainHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.mainHandlerProvider = mainHandlerProvider;
  }

  public static MembersInjector<FavouriteSettingsFragment> create(
      Provider<FavouritesSettingsContract.Presenter> presenterProvider,
      Provider<RestServiceImpl> restServiceImplProvider, Provider<Handler> mainHandlerProvider) {
    return new FavouriteSettingsFragment_MembersInjector(presenterProvider, restServiceImplProvider, mainHandlerProvider);
  }

  // Running this twice overwrites all three fields. Whether the new values are the same objects as
  // before depends on how each provider is bound.
  @Override
  public void injectMembers(FavouriteSettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
  }

  public static void injectPresenter(FavouriteSettingsFragment instance,
      FavouritesSettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRestServiceImpl(FavouriteSettingsFragment instance,
      RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }

  public static void injectMainHandler(FavouriteSettingsFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }
}
