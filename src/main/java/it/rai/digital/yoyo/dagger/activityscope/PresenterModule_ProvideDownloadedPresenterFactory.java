/*
 * Supplies DownloadedContract.Presenter by delegating to provideDownloadedPresenter on the held
 * module and enforcing a non-null result.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.downloaded.DownloadedContract;

public final class PresenterModule_ProvideDownloadedPresenterFactory implements Factory<DownloadedContract.Presenter> {
  /**
   * Must not be null, since every get() dereferences it.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideDownloadedPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public DownloadedContract.Presenter get() {
    // Each call re-enters the module; no instance is remembered.
    return provideDownloadedPresenter(module);
  }

  public static PresenterModule_ProvideDownloadedPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideDownloadedPresenterFactory(module);
  }

  public static DownloadedContract.Presenter provideDownloadedPresenter(PresenterModule instance) {
    // Throws NullPointerException instead of returning null if the module gives no presenter.
    return Preconditions.checkNotNull(instance.provideDownloadedPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
