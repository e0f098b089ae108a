/*
 * Supplies an AddProfileStepAgeFragment through FragmentModule.provideAddProfileStep2Fragment,
 * with no other dependencies and no caching.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepAgeFragment;

public final class FragmentModule_ProvideAddProfileStep2FragmentFactory implements Factory<AddProfileStepAgeFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideAddProfileStep2FragmentFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * Each call runs the module again, so whether a fresh fragment comes back each time is up to
   * FragmentModule.
   */
  @Override
  public AddProfileStepAgeFragment get() {
    return provideAddProfileStep2Fragment(module);
  }

  public static FragmentModule_ProvideAddProfileStep2FragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAddProfileStep2FragmentFactory(module);
  }

  /**
   * A null fragment from the module throws a NullPointerException instead of being injected.
   */
  public static AddProfileStepAgeFragment provideAddProfileStep2Fragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideAddProfileStep2Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
