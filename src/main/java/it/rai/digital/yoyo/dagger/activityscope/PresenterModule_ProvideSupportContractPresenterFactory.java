/*
 * Provides SupportContract.Presenter values by forwarding to
 * PresenterModule.provideSupportContractPresenter and rejecting a null presenter.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.support.SupportContract;

public final class PresenterModule_ProvideSupportContractPresenterFactory implements Factory<SupportContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSupportContractPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SupportContract.Presenter get() {
    // Shares the static helper's null check; nothing is cached, so each call reaches the module.
    return provideSupportContractPresenter(module);
  }

  public static PresenterModule_ProvideSupportContractPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideSupportContractPresenterFactory(module);
  }

  public static SupportContract.Presenter provideSupportContractPresenter(
      PresenterModule instance) {
    // When the module answers null this throws NullPointerException with the message given, so
    // injection fails instead of carrying null.
    return Preconditions.checkNotNull(instance.provideSupportContractPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
