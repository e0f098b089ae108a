/*
 * Supplies RaiYoyoMetaData through PlayerModule.provideRaiYoyoMetaData on each get(), taking no
 * other bindings.
 */
package it.rai.digital.yoyo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.observable.RaiYoyoMetaData;

public final class PlayerModule_ProvideRaiYoyoMetaDataFactory implements Factory<RaiYoyoMetaData> {
  /**
   * The module instance is fixed at construction and used for every call.
   */
  private final PlayerModule module;

  public PlayerModule_ProvideRaiYoyoMetaDataFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public RaiYoyoMetaData get() {
    return provideRaiYoyoMetaData(module);
  }

  public static PlayerModule_ProvideRaiYoyoMetaDataFactory create(PlayerModule module) {
    return new PlayerModule_ProvideRaiYoyoMetaDataFactory(module);
  }

  /**
   * This can be called without a factory instance; it rejects null with a NullPointerException, so
   * consumers never get a null metadata object.
   */
  public static RaiYoyoMetaData provideRaiYoyoMetaData(PlayerModule instance) {
    return Preconditions.checkNotNull(instance.provideRaiYoyoMetaData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
