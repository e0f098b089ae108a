/*
 * Supplies a PassCodeFragment through FragmentModule.providePassCodeFragment on every get(), with
 * no dependencies on other bindings.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.passcode.PassCodeFragment;

public final class FragmentModule_ProvidePassCodeFragmentFactory implements Factory<PassCodeFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvidePassCodeFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, so this class never decides whether the fragment is new or
   * shared.
   */
  @Override
  public PassCodeFragment get() {
    return providePassCodeFragment(module);
  }

  public static FragmentModule_ProvidePassCodeFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvidePassCodeFragmentFactory(module);
  }

  /**
   * The static entry point throws a NullPointerException with the fixed message if the module
   * returns null.
   */
  public static PassCodeFragment providePassCodeFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.providePassCodeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
