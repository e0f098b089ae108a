/*
 * Supplies a LastViewedFragment by calling FragmentModule.provideLastViewedFragment on every
 * get(), with no other dependencies.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.lastviewed.LastViewedFragment;

public final class FragmentModule_ProvideLastViewedFragmentFactory implements Factory<LastViewedFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideLastViewedFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * Nothing is held between calls, so whether a fragment is new or reused is decided by the
   * module, not by this class.
   */
  @Override
  public LastViewedFragment get() {
    return provideLastViewedFragment(module);
  }

  public static FragmentModule_ProvideLastViewedFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideLastViewedFragmentFactory(module);
  }

  /**
   * This can be called directly; a null result throws a NullPointerException instead of being
   * returned.
   */
  public static LastViewedFragment provideLastViewedFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideLastViewedFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
