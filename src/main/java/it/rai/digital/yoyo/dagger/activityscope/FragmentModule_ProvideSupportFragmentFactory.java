/*
 * Supplies a SupportFragment from FragmentModule.provideSupportFragment each time get() runs, with
 * no other dependencies.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.support.SupportFragment;

public final class FragmentModule_ProvideSupportFragmentFactory implements Factory<SupportFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideSupportFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * There is no caching here, so each call produces whatever the module returns at that moment.
   */
  @Override
  public SupportFragment get() {
    return provideSupportFragment(module);
  }

  public static FragmentModule_ProvideSupportFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideSupportFragmentFactory(module);
  }

  /**
   * A null fragment from the module throws a NullPointerException instead of being injected.
   */
  public static SupportFragment provideSupportFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideSupportFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
