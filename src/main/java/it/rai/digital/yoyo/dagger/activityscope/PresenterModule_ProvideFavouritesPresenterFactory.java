/*
 * Supplies FavouritesContract.Presenter by asking the held PresenterModule each time one is
 * requested and rejecting null.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.favourite.FavouritesContract;

public final class PresenterModule_ProvideFavouritesPresenterFactory implements Factory<FavouritesContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideFavouritesPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public FavouritesContract.Presenter get() {
    // No memoization: two get() calls make two module calls, and whether they return one object
    // depends on the module.
    return provideFavouritesPresenter(module);
  }

  public static PresenterModule_ProvideFavouritesPresenterFactory create(PresenterModule module) {
    // Static shortcut for the constructor.
    return new PresenterModule_ProvideFavouritesPresenterFactory(module);
  }

  public static FavouritesContract.Presenter provideFavouritesPresenter(PresenterModule instance) {
    // Null from provideFavouritesPresenter raises NullPointerException.
    return Preconditions.checkNotNull(instance.provideFavouritesPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
