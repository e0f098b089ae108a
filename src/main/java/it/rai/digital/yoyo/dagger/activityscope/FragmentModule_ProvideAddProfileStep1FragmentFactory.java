/*
 * Supplies an AddProfileStepNameFragment for FragmentModule's provideAddProfileStep1Fragment
 * binding, calling the module on every get().
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepNameFragment;

public final class FragmentModule_ProvideAddProfileStep1FragmentFactory implements Factory<AddProfileStepNameFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideAddProfileStep1FragmentFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * The binding is keyed by the type AddProfileStepNameFragment; the Step1 in the method name is
   * not part of the key.
   */
  @Override
  public AddProfileStepNameFragment get() {
    return provideAddProfileStep1Fragment(module);
  }

  public static FragmentModule_ProvideAddProfileStep1FragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAddProfileStep1FragmentFactory(module);
  }

  /**
   * This can be called without a factory; a null fragment from the module throws a
   * NullPointerException with the fixed message.
   */
  public static AddProfileStepNameFragment provideAddProfileStep1Fragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideAddProfileStep1Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
