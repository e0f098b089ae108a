/*
 * Supplies a YoYoTvFragment by calling FragmentModule.provideYoYoTvFragment on every get(), with
 * no other dependencies.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.yoyotv.YoYoTvFragment;

public final class FragmentModule_ProvideYoYoTvFragmentFactory implements Factory<YoYoTvFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideYoYoTvFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so each call yields the module's current result; reuse depends on the
   * module or on scoping.
   */
  @Override
  public YoYoTvFragment get() {
    return provideYoYoTvFragment(module);
  }

  public static FragmentModule_ProvideYoYoTvFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideYoYoTvFragmentFactory(module);
  }

  /**
   * A null fragment from the module throws a NullPointerException instead of being returned.
   */
  public static YoYoTvFragment provideYoYoTvFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideYoYoTvFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
