/*
 * Fills a PassCodeFragment's injectable fields through Dagger's MembersInjector interface: create
 * wraps two providers, and injectMembers takes one value from each and hands it to the matching
 * static setter. Callers can also use the static setters to assign a single field directly,
 * without going through the providers.
 */
package it.rai.digital.yoyo.ui.fragment.passcode;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassCodeFragment_MembersInjector implements MembersInjector<PassCodeFragment> {
  private final Provider<Handler> mainHandlerProvider;

  private final Provider<PassCodeContract.Presenter> presenterProvider;

  public PassCodeFragment_MembersInjector(Provider<Handler> mainHandlerProvider,
      Provider<PassCodeContract.Presenter> presenterProvider) {
    this.mainHandlerProvider = mainHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PassCodeFragment> create(
      Provider<Handler> mainHandlerProvider,
      Provider<PassCodeContract.Presenter> presenterProvider) {
    return new PassCodeFragment_MembersInjector(mainHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PassCodeFragment instance) {
    // The handler is set before the presenter, so if the presenter provider's get() throws, the
    // handler already assigned stays in place.
    injectMainHandler(instance, mainHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectMainHandler(PassCodeFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void injectPresenter(PassCodeFragment instance, PassCodeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
