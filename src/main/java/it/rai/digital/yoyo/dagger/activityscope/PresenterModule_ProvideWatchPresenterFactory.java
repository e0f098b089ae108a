/*
 * Supplies WatchContract.Presenter instances from the module's provideWatchPresenter, checking
 * each for null.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.watch.WatchContract;

public final class PresenterModule_ProvideWatchPresenterFactory implements Factory<WatchContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideWatchPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public WatchContract.Presenter get() {
    // Nothing is cached; every call goes back to the module.
    return provideWatchPresenter(module);
  }

  public static PresenterModule_ProvideWatchPresenterFactory create(PresenterModule module) {
    // Builds a factory holding this module, same as the constructor.
    return new PresenterModule_ProvideWatchPresenterFactory(module);
  }

  public static WatchContract.Presenter provideWatchPresenter(PresenterModule instance) {
    // Throws NullPointerException rather than returning a null presenter.
    return Preconditions.checkNotNull(instance.provideWatchPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
