/*
 * Sets up a LastViewedFragment with its presenter, Handler and REST service. Here the handler
 * comes before the REST service, both in the constructor arguments and in injectMembers, so the
 * providers are passed as presenter, handler, REST service. Each provider is read once per
 * injectMembers call, and its value is written by the matching static setter without a null check.
 */
package it.rai.digital.yoyo.ui.fragment.lastviewed;

import android.os.Handler;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LastViewedFragment_MembersInjector implements MembersInjector<LastViewedFragment> {
  private final Provider<LastViewedContract.Presenter> presenterProvider;

  private final Provider<Handler> mainHandlerProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  public LastViewedFragment_MembersInjector(
      Provider<LastViewedContract.Presenter> presenterProvider,
      Provider<Handler> mainHandlerProvider, Provider<RestServiceImpl> restServiceImplProvider) {
    this.presenterProvider = presenterProvider;
    this.mainHandlerProvider = mainHandlerProvider;
    this.restServiceImplProvider = restServiceImplProvider;
  }

  public static MembersInjector<LastViewedFragment> create(
      Provider<LastViewedContract.Presenter> presenterProvider,
      Provider<Handler> mainHandlerProvider, Provider<RestServiceImpl> restServiceImplProvider) {
    return new LastViewedFragment_MembersInjector(presenterProvider, mainHandlerProvider, restServiceImplProvider);
  }

  // A get that throws leaves the fields after it unassigned, so a failing REST service provider
  // still leaves the presenter and handler set.
  @Override
  public void injectMembers(LastViewedFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
    injectRestServiceImpl(instance, restServiceImplProvider.get());
  }

  public static void injectPresenter(LastViewedFragment instance,
      LastViewedContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMainHandler(LastViewedFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void injectRestServiceImpl(LastViewedFragment instance,
      RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }
}
