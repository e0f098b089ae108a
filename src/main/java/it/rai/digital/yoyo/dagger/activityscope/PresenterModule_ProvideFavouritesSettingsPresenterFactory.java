/*
 * Produces FavouritesSettingsContract.Presenter values by delegating to the wrapped module and
 * refusing a null presenter.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.favouriteSettings.FavouritesSettingsContract;

public final class PresenterModule_ProvideFavouritesSettingsPresenterFactory implements Factory<FavouritesSettingsContract.Presenter> {
  /**
   * The only state; the factory cannot change once built, so one instance can serve any number of
   * get() calls.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideFavouritesSettingsPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public FavouritesSettingsContract.Presenter get() {
    return provideFavouritesSettingsPresenter(module);
  }

  public static PresenterModule_ProvideFavouritesSettingsPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideFavouritesSettingsPresenterFactory(module);
  }

  public static FavouritesSettingsContract.Presenter provideFavouritesSettingsPresenter(
      PresenterModule instance) {
    // Calls the module directly and throws NullPointerException if it answers null, so callers
    // never see a null presenter.
    return Preconditions.checkNotNull(instance.provideFavouritesSettingsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
