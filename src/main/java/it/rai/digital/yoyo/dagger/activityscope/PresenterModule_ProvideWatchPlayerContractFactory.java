/*
 * Provides WatchPlayerContract.Presenter by asking the held PresenterModule for one on each
 * request and rejecting null.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.activity.watchplayer.WatchPlayerContract;

public final class PresenterModule_ProvideWatchPlayerContractFactory implements Factory<WatchPlayerContract.Presenter> {
  /**
   * Fixed at construction and read on every call.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideWatchPlayerContractFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public WatchPlayerContract.Presenter get() {
    // Forwards to the static helper so both entry points apply the same null check.
    return provideWatchPlayerContract(module);
  }

  public static PresenterModule_ProvideWatchPlayerContractFactory create(PresenterModule module) {
    return new PresenterModule_ProvideWatchPlayerContractFactory(module);
  }

  public static WatchPlayerContract.Presenter provideWatchPlayerContract(PresenterModule instance) {
    // Null from provideWatchPlayerContract raises NullPointerException here.
    return Preconditions.checkNotNull(instance.provideWatchPlayerContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
