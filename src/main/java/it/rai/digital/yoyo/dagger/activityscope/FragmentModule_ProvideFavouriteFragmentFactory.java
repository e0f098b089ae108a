/*
 * Supplies a FavouriteFragment from FragmentModule.provideFavouriteFragment on each get(); the
 * class needs no other bindings.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.favourite.FavouriteFragment;

public final class FragmentModule_ProvideFavouriteFragmentFactory implements Factory<FavouriteFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideFavouriteFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * Every call reaches the module again, so sharing one fragment depends on the module or on
   * scoping outside this class.
   */
  @Override
  public FavouriteFragment get() {
    return provideFavouriteFragment(module);
  }

  public static FragmentModule_ProvideFavouriteFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideFavouriteFragmentFactory(module);
  }

  public static FavouriteFragment provideFavouriteFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideFavouriteFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
