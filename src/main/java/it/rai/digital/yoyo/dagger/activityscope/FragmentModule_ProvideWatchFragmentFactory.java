/*
 * Supplies a WatchFragment through FragmentModule.provideWatchFragment on each get(), with no
 * other bindings.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.watch.WatchFragment;

public final class FragmentModule_ProvideWatchFragmentFactory implements Factory<WatchFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideWatchFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again, so whether one fragment is shared is decided outside this
   * class.
   */
  @Override
  public WatchFragment get() {
    return provideWatchFragment(module);
  }

  public static FragmentModule_ProvideWatchFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideWatchFragmentFactory(module);
  }

  public static WatchFragment provideWatchFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideWatchFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
