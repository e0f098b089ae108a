/*
 * Supplies a DownloadedFragment with its presenter and Handler. injectMembers takes one value from
 * each stored provider, presenter first, and passes it to the static setter for that field. The
 * setters assign without any check, so the fragment receives exactly what the providers return,
 * null included.
 */
package it.rai.digital.yoyo.ui.fragment.downloaded;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadedFragment_MembersInjector implements MembersInjector<DownloadedFragment> {
  private final Provider<DownloadedContract.Presenter> presenterProvider;

  private final Provider<Handler> mainHandlerProvider;

  public DownloadedFragment_MembersInjector(
      Provider<DownloadedContract.Presenter> presenterProvider,
      Provider<Handler> mainHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.mainHandlerProvider = mainHandlerProvider;
  }

  public static MembersInjector<DownloadedFragment> create(
      Provider<DownloadedContract.Presenter> presenterProvider,
      Provider<Handler> mainHandlerProvider) {
    return new DownloadedFragment_MembersInjector(presenterProvider, mainHandlerProvider);
  }

  // Calling this again on the same fragment overwrites both fields with fresh results of get.
  @Override
  public void injectMembers(DownloadedFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
  }

  public static void injectPresenter(DownloadedFragment instance,
      DownloadedContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMainHandler(DownloadedFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }
}
