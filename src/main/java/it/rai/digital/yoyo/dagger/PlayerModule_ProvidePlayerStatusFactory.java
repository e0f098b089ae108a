/*
 * Supplies the PlayerStatus object through PlayerModule.providePlayerStatus, which is called
 * afresh on each get().
 */
package it.rai.digital.yoyo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.observable.PlayerStatus;

public final class PlayerModule_ProvidePlayerStatusFactory implements Factory<PlayerStatus> {
  private final PlayerModule module;

  public PlayerModule_ProvidePlayerStatusFactory(PlayerModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; whether consumers share one PlayerStatus depends on the module or on
   * the component's scoping.
   */
  @Override
  public PlayerStatus get() {
    return providePlayerStatus(module);
  }

  public static PlayerModule_ProvidePlayerStatusFactory create(PlayerModule module) {
    return new PlayerModule_ProvidePlayerStatusFactory(module);
  }

  /**
   * A null from the module throws a NullPointerException with the fixed message.
   */
  public static PlayerStatus providePlayerStatus(PlayerModule instance) {
    return Preconditions.checkNotNull(instance.providePlayerStatus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
