/*
 * Supplies an AddProfileStep4Fragment by calling FragmentModule.provideAddProfileStep4Fragment
 * whenever get() runs; it takes no other bindings.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStep4Fragment;

public final class FragmentModule_ProvideAddProfileStep4FragmentFactory implements Factory<AddProfileStep4Fragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideAddProfileStep4FragmentFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * Nothing is stored between calls, so repeated get() calls reach the module each time.
   */
  @Override
  public AddProfileStep4Fragment get() {
    return provideAddProfileStep4Fragment(module);
  }

  public static FragmentModule_ProvideAddProfileStep4FragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAddProfileStep4FragmentFactory(module);
  }

  /**
   * This can be called directly with a module; a null return throws a NullPointerException rather
   * than yielding an empty fragment.
   */
  public static AddProfileStep4Fragment provideAddProfileStep4Fragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideAddProfileStep4Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
