/*
 * Supplies the player screen's PlayerContract.Presenter by calling
 * PresenterModule.providePlayerPresenter with no arguments on each get().
 */
package it.rai.digital.yoyo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.player.PlayerContract;

public final class PresenterModule_ProvidePlayerPresenterFactory implements Factory<PlayerContract.Presenter> {
  /**
   * With no import, this resolves to the PresenterModule in this same package, not the
   * activityscope type of the same simple name.
   */
  private final PresenterModule module;

  public PresenterModule_ProvidePlayerPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public PlayerContract.Presenter get() {
    return providePlayerPresenter(module);
  }

  public static PresenterModule_ProvidePlayerPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvidePlayerPresenterFactory(module);
  }

  /**
   * A null from the module throws a NullPointerException.
   */
  public static PlayerContract.Presenter providePlayerPresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.providePlayerPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
