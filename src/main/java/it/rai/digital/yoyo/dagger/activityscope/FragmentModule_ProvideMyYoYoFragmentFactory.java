/*
 * Supplies a MyYoYoFragment through FragmentModule.provideMyYoYoFragment, called on each get()
 * with no other inputs.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.myyoyo.MyYoYoFragment;

public final class FragmentModule_ProvideMyYoYoFragmentFactory implements Factory<MyYoYoFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideMyYoYoFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * There is no cache, so each call goes to the module; the module or the component's scoping
   * decides whether one instance is shared.
   */
  @Override
  public MyYoYoFragment get() {
    return provideMyYoYoFragment(module);
  }

  public static FragmentModule_ProvideMyYoYoFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideMyYoYoFragmentFactory(module);
  }

  /**
   * A null fragment from the module raises a NullPointerException.
   */
  public static MyYoYoFragment provideMyYoYoFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideMyYoYoFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
