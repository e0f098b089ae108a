/*
 * Supplies a DefaultBandwidthMeter with no inputs: get() calls
 * PlayerModule.provideDefaultBandwidthMeter and rejects a null result.
 */
package it.rai.digital.yoyo.dagger;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * It holds no provider fields, so it has no dependencies of its own. Both data-source factories in
 * this package take a DefaultBandwidthMeter provider as an input.
 */
public final class PlayerModule_ProvideDefaultBandwidthMeterFactory implements Factory<DefaultBandwidthMeter> {
  private final PlayerModule module;

  public PlayerModule_ProvideDefaultBandwidthMeterFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public DefaultBandwidthMeter get() {
    return provideDefaultBandwidthMeter(module);
  }

  public static PlayerModule_ProvideDefaultBandwidthMeterFactory create(PlayerModule module) {
    return new PlayerModule_ProvideDefaultBandwidthMeterFactory(module);
  }

  public static DefaultBandwidthMeter provideDefaultBandwidthMeter(PlayerModule instance) {
    return Preconditions.checkNotNull(instance.provideDefaultBandwidthMeter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
