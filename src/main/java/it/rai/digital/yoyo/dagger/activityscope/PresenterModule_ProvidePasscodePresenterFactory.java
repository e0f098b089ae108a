/*
 * Supplies PassCodeContract.Presenter instances from PresenterModule.providePasscodePresenter,
 * checking each one for null.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.passcode.PassCodeContract;

public final class PresenterModule_ProvidePasscodePresenterFactory implements Factory<PassCodeContract.Presenter> {
  /**
   * Set once and never replaced, so all get() calls use the same module.
   */
  private final PresenterModule module;

  public PresenterModule_ProvidePasscodePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PassCodeContract.Presenter get() {
    // No caching; each get() is a new module call.
    return providePasscodePresenter(module);
  }

  public static PresenterModule_ProvidePasscodePresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvidePasscodePresenterFactory(module);
  }

  public static PassCodeContract.Presenter providePasscodePresenter(PresenterModule instance) {
    // Returns the module's presenter unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNull(instance.providePasscodePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
