/*
 * Injects a WatchFragment with a presenter, the REST service and a Handler, each taken from a
 * Dagger provider that this injector holds. create and the constructor only store the providers,
 * and nothing is fetched at that point. injectMembers later fetches the three values in field
 * order and assigns them through the static setters.
 */
package it.rai.digital.yoyo.ui.fragment.watch;

import android.os.Handler;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchFragment_MembersInjector implements MembersInjector<WatchFragment> {
  private final Provider<WatchContract.Presenter> presenterProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  private final Provider<Handler> mainHandlerProvider;

  public WatchFragment_MembersInjector(Provider<WatchContract.Presenter> presenterProvider,
      Provider<RestServiceImpl> restServiceImplProvider, Provider<Handler> mainHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.mainHandlerProvider = mainHandlerProvider;
  }

  public static MembersInjector<WatchFragment> create(
      Provider<WatchContract.Presenter> presenterProvider,
      Provider<RestServiceImpl> restServiceImplProvider, Provider<Handler> mainHandlerProvider) {
    return new WatchFragment_MembersInjector(presenterProvider, restServiceImplProvider, mainHandlerProvider);
  }

  @Override
  public void injectMembers(WatchFragment instance) {
    // A get that throws stops the sequence. For example, an exception here means restServiceImpl
    // and mainHandler are not assigned by this call.
    injectPresenter(instance, presenterProvider.get());
    injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
  }

  public static void injectPresenter(WatchFragment instance, WatchContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRestServiceImpl(WatchFragment instance,
      RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }

  // The Handler is stored as given. The Looper it posts to is decided by its binding, not here.
  public static void injectMainHandler(WatchFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }
}
