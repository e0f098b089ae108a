/*
 * Provides YoYoRadioContract.Presenter objects by forwarding each request to the module's
 * provideYoYoRadioPresenter with a null check.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.yoyoradio.YoYoRadioContract;

public final class PresenterModule_ProvideYoYoRadioPresenterFactory implements Factory<YoYoRadioContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideYoYoRadioPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public YoYoRadioContract.Presenter get() {
    // Each call is a new module call; the factory stores nothing but the module.
    return provideYoYoRadioPresenter(module);
  }

  public static PresenterModule_ProvideYoYoRadioPresenterFactory create(PresenterModule module) {
    // Same as the constructor with this module.
    return new PresenterModule_ProvideYoYoRadioPresenterFactory(module);
  }

  public static YoYoRadioContract.Presenter provideYoYoRadioPresenter(PresenterModule instance) {
    // Static entry that throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideYoYoRadioPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
