/*
 * Supplies a DataFragment from FragmentModule.provideDataFragment, called afresh on each get() and
 * with no other inputs.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.DataFragment;

public final class FragmentModule_ProvideDataFragmentFactory implements Factory<DataFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideDataFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * The module captured at construction is the only source, so every result comes from that single
   * FragmentModule instance.
   */
  @Override
  public DataFragment get() {
    return provideDataFragment(module);
  }

  public static FragmentModule_ProvideDataFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideDataFragmentFactory(module);
  }

  /**
   * A null from the module throws a NullPointerException.
   */
  public static DataFragment provideDataFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideDataFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
