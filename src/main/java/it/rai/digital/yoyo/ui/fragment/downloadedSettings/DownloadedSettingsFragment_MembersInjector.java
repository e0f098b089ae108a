/*
 * Assigns the two @Inject properties that DownloadedSettingsFragment declares above, presenter and
 * mainHandler. The providers are kept from construction, and each is read once per injectMembers
 * call, presenter before handler. Each result goes to a static setter that writes the field
 * directly.
 */
package it.rai.digital.yoyo.ui.fragment.downloadedSettings;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadedSettingsFragment_MembersInjector implements MembersInjector<DownloadedSettingsFragment> {
  private final Provider<DownloadedSettingsContract.Presenter> presenterProvider;

  private final Provider<Handler> mainHandlerProvider;

  public DownloadedSettingsFragment_MembersInjector(
      Provider<DownloadedSettingsContract.Presenter> presenterProvider,
      Provider<Handler> mainHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.mainHandlerProvider = mainHandlerProvider;
  }

  public static MembersInjector<DownloadedSettingsFragment> create(
      Provider<DownloadedSettingsContract.Presenter> presenterProvider,
      Provider<Handler> mainHandlerProvider) {
    return new DownloadedSettingsFragment_MembersInjector(presenterProvider, mainHandlerProvider);
  }

  // A repeated call replaces both fields with whatever the providers return at that moment;
  // nothing here checks for null.
  @Override
  public void injectMembers(DownloadedSettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
  }

  public static void injectPresenter(DownloadedSettingsFragment instance,
      DownloadedSettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMainHandler(DownloadedSettingsFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }
}
