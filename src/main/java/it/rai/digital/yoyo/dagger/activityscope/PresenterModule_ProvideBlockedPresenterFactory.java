/*
 * Supplies BlockedContract.Presenter instances by asking PresenterModule for one on each request
 * and refusing a null answer.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.blocked.BlockedContract;

public final class PresenterModule_ProvideBlockedPresenterFactory implements Factory<BlockedContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideBlockedPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public BlockedContract.Presenter get() {
    // Nothing is cached, so repeated get() calls each reach the module; any sharing of one
    // presenter must come from the module.
    return provideBlockedPresenter(module);
  }

  public static PresenterModule_ProvideBlockedPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideBlockedPresenterFactory(module);
  }

  public static BlockedContract.Presenter provideBlockedPresenter(PresenterModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideBlockedPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
