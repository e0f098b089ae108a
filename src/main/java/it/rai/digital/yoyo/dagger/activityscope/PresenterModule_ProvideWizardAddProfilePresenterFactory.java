/*
 * Hands out WizardAddProfileContract.Presenter values by delegating each request to
 * PresenterModule and refusing a null presenter.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.wizard.WizardAddProfileContract;

public final class PresenterModule_ProvideWizardAddProfilePresenterFactory implements Factory<WizardAddProfileContract.Presenter> {
  /**
   * Set once; every get() reads presenters from this module only.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideWizardAddProfilePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public WizardAddProfileContract.Presenter get() {
    // No presenter is kept here; reuse across calls, if any, comes from the module.
    return provideWizardAddProfilePresenter(module);
  }

  public static PresenterModule_ProvideWizardAddProfilePresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideWizardAddProfilePresenterFactory(module);
  }

  public static WizardAddProfileContract.Presenter provideWizardAddProfilePresenter(
      PresenterModule instance) {
    // A null from provideWizardAddProfilePresenter throws NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(instance.provideWizardAddProfilePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
