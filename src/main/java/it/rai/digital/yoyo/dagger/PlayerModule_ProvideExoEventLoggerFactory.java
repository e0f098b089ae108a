/*
 * Supplies the player EventLogger from PlayerModule.provideExoEventLogger with no dependencies,
 * calling the module again on every get().
 */
package it.rai.digital.yoyo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.player.EventLogger;

public final class PlayerModule_ProvideExoEventLoggerFactory implements Factory<EventLogger> {
  private final PlayerModule module;

  public PlayerModule_ProvideExoEventLoggerFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public EventLogger get() {
    return provideExoEventLogger(module);
  }

  public static PlayerModule_ProvideExoEventLoggerFactory create(PlayerModule module) {
    return new PlayerModule_ProvideExoEventLoggerFactory(module);
  }

  public static EventLogger provideExoEventLogger(PlayerModule instance) {
    return Preconditions.checkNotNull(instance.provideExoEventLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
