/*
 * Provides SearchContract.Presenter objects by asking PresenterModule on every request and
 * rejecting a null result.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.activity.search.SearchContract;

public final class PresenterModule_ProvideSearchPresenterFactory implements Factory<SearchContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSearchPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.Presenter get() {
    // Repeated calls are repeated module calls; nothing is remembered between them.
    return provideSearchPresenter(module);
  }

  public static PresenterModule_ProvideSearchPresenterFactory create(PresenterModule module) {
    // Builds a factory tied to the given module, like the constructor.
    return new PresenterModule_ProvideSearchPresenterFactory(module);
  }

  public static SearchContract.Presenter provideSearchPresenter(PresenterModule instance) {
    // A null presenter throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideSearchPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
