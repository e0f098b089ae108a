/*
 * Hands out LastViewedSettingsContract.Presenter values by calling
 * PresenterModule.provideLastViewedSettingsPresenter per request and rejecting a null answer.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.lastviewedSettings.LastViewedSettingsContract;

public final class PresenterModule_ProvideLastViewedSettingsPresenterFactory implements Factory<LastViewedSettingsContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideLastViewedSettingsPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public LastViewedSettingsContract.Presenter get() {
    // Delegation keeps the null check in one place for both the instance and static entry points.
    return provideLastViewedSettingsPresenter(module);
  }

  public static PresenterModule_ProvideLastViewedSettingsPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideLastViewedSettingsPresenterFactory(module);
  }

  public static LastViewedSettingsContract.Presenter provideLastViewedSettingsPresenter(
      PresenterModule instance) {
    // If the module returns null this throws NullPointerException with the given message rather
    // than passing null on to the caller.
    return Preconditions.checkNotNull(instance.provideLastViewedSettingsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
