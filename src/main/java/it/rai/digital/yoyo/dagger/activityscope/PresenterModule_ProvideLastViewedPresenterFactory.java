/*
 * Supplies LastViewedContract.Presenter objects, each obtained from the module's
 * provideLastViewedPresenter and verified non-null.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.lastviewed.LastViewedContract;

public final class PresenterModule_ProvideLastViewedPresenterFactory implements Factory<LastViewedContract.Presenter> {
  /**
   * Read by every get(); a null module would make each call fail with NullPointerException.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideLastViewedPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public LastViewedContract.Presenter get() {
    return provideLastViewedPresenter(module);
  }

  public static PresenterModule_ProvideLastViewedPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideLastViewedPresenterFactory(module);
  }

  public static LastViewedContract.Presenter provideLastViewedPresenter(PresenterModule instance) {
    // Static so a presenter can be fetched from a module without building a factory; null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideLastViewedPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
