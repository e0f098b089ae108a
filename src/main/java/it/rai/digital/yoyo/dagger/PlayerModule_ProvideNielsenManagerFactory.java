/*
 * Supplies a NielsenManager by passing get() on to PlayerModule.provideNielsenManager, with no
 * inputs from other bindings.
 */
package it.rai.digital.yoyo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.tracking.nielsen.NielsenManager;

public final class PlayerModule_ProvideNielsenManagerFactory implements Factory<NielsenManager> {
  private final PlayerModule module;

  public PlayerModule_ProvideNielsenManagerFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public NielsenManager get() {
    return provideNielsenManager(module);
  }

  public static PlayerModule_ProvideNielsenManagerFactory create(PlayerModule module) {
    return new PlayerModule_ProvideNielsenManagerFactory(module);
  }

  /**
   * The module call is wrapped in a null check, so a missing manager fails at injection with a
   * NullPointerException rather than later at first use.
   */
  public static NielsenManager provideNielsenManager(PlayerModule instance) {
    return Preconditions.checkNotNull(instance.provideNielsenManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
