/*
 * Supplies an AddProfileStepAvatarFragment through FragmentModule.provideAddProfileStep3Fragment
 * on each get(), with no inputs from other bindings.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepAvatarFragment;

public final class FragmentModule_ProvideAddProfileStep3FragmentFactory implements Factory<AddProfileStepAvatarFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideAddProfileStep3FragmentFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * The binding is keyed by the AddProfileStepAvatarFragment type; the Step3 name appears only in
   * the module method.
   */
  @Override
  public AddProfileStepAvatarFragment get() {
    return provideAddProfileStep3Fragment(module);
  }

  public static FragmentModule_ProvideAddProfileStep3FragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideAddProfileStep3FragmentFactory(module);
  }

  public static AddProfileStepAvatarFragment provideAddProfileStep3Fragment(
      FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideAddProfileStep3Fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
