/*
 * Supplies SupportHelpInfoContract.Presenter instances by calling the wrapped module per request
 * and refusing a null result.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.activity.support.SupportHelpInfoContract;

public final class PresenterModule_ProvideSupportHelpInfoPresenterFactory implements Factory<SupportHelpInfoContract.Presenter> {
  /**
   * The factory's only state, fixed at construction, so one factory can be reused freely.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideSupportHelpInfoPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SupportHelpInfoContract.Presenter get() {
    return provideSupportHelpInfoPresenter(module);
  }

  public static PresenterModule_ProvideSupportHelpInfoPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideSupportHelpInfoPresenterFactory(module);
  }

  public static SupportHelpInfoContract.Presenter provideSupportHelpInfoPresenter(
      PresenterModule instance) {
    // Static so the module can be queried without a factory object; a null presenter throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideSupportHelpInfoPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
