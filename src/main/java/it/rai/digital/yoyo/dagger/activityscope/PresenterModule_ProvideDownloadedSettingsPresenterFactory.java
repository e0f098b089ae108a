/*
 * Provides DownloadedSettingsContract.Presenter instances, each obtained from
 * PresenterModule.provideDownloadedSettingsPresenter and checked for null before being handed
 * back.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.downloadedSettings.DownloadedSettingsContract;

public final class PresenterModule_ProvideDownloadedSettingsPresenterFactory implements Factory<DownloadedSettingsContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideDownloadedSettingsPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public DownloadedSettingsContract.Presenter get() {
    // Forwards to the static helper, so get() and direct static calls behave identically,
    // including the null check.
    return provideDownloadedSettingsPresenter(module);
  }

  public static PresenterModule_ProvideDownloadedSettingsPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideDownloadedSettingsPresenterFactory(module);
  }

  public static DownloadedSettingsContract.Presenter provideDownloadedSettingsPresenter(
      PresenterModule instance) {
    // A null presenter from the module stops here with NullPointerException rather than reaching
    // the injected field.
    return Preconditions.checkNotNull(instance.provideDownloadedSettingsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
