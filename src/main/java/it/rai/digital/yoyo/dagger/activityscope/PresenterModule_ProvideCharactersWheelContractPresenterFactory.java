/*
 * Produces CharactersWheelContract.Presenter values by forwarding each request to PresenterModule
 * and rejecting a null presenter before it is injected.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.wheel.CharactersWheelContract;

public final class PresenterModule_ProvideCharactersWheelContractPresenterFactory implements Factory<CharactersWheelContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideCharactersWheelContractPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public CharactersWheelContract.Presenter get() {
    // A fresh module call happens on each get(); this class keeps no presenter of its own.
    return provideCharactersWheelContractPresenter(module);
  }

  public static PresenterModule_ProvideCharactersWheelContractPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideCharactersWheelContractPresenterFactory(module);
  }

  public static CharactersWheelContract.Presenter provideCharactersWheelContractPresenter(
      PresenterModule instance) {
    // When the module returns null this throws NullPointerException with the message shown, so the
    // failure surfaces at injection time.
    return Preconditions.checkNotNull(instance.provideCharactersWheelContractPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
