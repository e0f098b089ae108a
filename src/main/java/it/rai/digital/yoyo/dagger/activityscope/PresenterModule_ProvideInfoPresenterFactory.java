/*
 * Provides InfoContract.Presenter instances by forwarding each request to
 * PresenterModule.provideInfoPresenter with a null check.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.activity.infoactivity.InfoContract;

public final class PresenterModule_ProvideInfoPresenterFactory implements Factory<InfoContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideInfoPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public InfoContract.Presenter get() {
    // Goes back to the module on every call; nothing is stored.
    return provideInfoPresenter(module);
  }

  public static PresenterModule_ProvideInfoPresenterFactory create(PresenterModule module) {
    // Same as the constructor, bound to the given module.
    return new PresenterModule_ProvideInfoPresenterFactory(module);
  }

  public static InfoContract.Presenter provideInfoPresenter(PresenterModule instance) {
    // A null result throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(instance.provideInfoPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
