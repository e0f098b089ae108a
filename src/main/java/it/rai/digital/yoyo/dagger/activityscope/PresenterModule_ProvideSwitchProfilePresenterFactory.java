/*
 * Produces SwitchProfileContract.Presenter objects by delegating to
 * PresenterModule.provideSwitchProfilePresenter and failing fast on null.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.activity.switchprofile.SwitchProfileContract;

public final class PresenterModule_ProvideSwitchProfilePresenterFactory implements Factory<SwitchProfileContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSwitchProfilePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SwitchProfileContract.Presenter get() {
    // Each get() is a fresh module call; whether presenters are shared is decided by the module.
    return provideSwitchProfilePresenter(module);
  }

  public static PresenterModule_ProvideSwitchProfilePresenterFactory create(
      PresenterModule module) {
    // Static route to a factory bound to this module.
    return new PresenterModule_ProvideSwitchProfilePresenterFactory(module);
  }

  public static SwitchProfileContract.Presenter provideSwitchProfilePresenter(
      PresenterModule instance) {
    // Returns the module's presenter as is, or throws NullPointerException if it is null.
    return Preconditions.checkNotNull(instance.provideSwitchProfilePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
