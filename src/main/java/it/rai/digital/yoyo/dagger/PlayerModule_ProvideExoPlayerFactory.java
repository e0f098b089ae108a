/*
 * Supplies an ExoPlayer by calling PlayerModule.provideExoPlayer on each get(); this class takes
 * no other bindings and keeps no instance.
 */
package it.rai.digital.yoyo.dagger;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModule_ProvideExoPlayerFactory implements Factory<ExoPlayer> {
  private final PlayerModule module;

  public PlayerModule_ProvideExoPlayerFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public ExoPlayer get() {
    return provideExoPlayer(module);
  }

  public static PlayerModule_ProvideExoPlayerFactory create(PlayerModule module) {
    return new PlayerModule_ProvideExoPlayerFactory(module);
  }

  /**
   * A null result throws a NullPointerException, so injected players never arrive as null through
   * this path.
   */
  public static ExoPlayer provideExoPlayer(PlayerModule instance) {
    return Preconditions.checkNotNull(instance.provideExoPlayer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
