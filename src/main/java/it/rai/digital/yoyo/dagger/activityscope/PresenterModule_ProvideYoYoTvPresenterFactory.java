/*
 * Supplies YoYoTvContract.Presenter instances by asking PresenterModule.provideYoYoTvPresenter per
 * request and rejecting null.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.yoyotv.YoYoTvContract;

public final class PresenterModule_ProvideYoYoTvPresenterFactory implements Factory<YoYoTvContract.Presenter> {
  /**
   * Must be non-null, since every get() dereferences it.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideYoYoTvPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public YoYoTvContract.Presenter get() {
    // Goes to the module every time; there is no caching layer here.
    return provideYoYoTvPresenter(module);
  }

  public static PresenterModule_ProvideYoYoTvPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideYoYoTvPresenterFactory(module);
  }

  public static YoYoTvContract.Presenter provideYoYoTvPresenter(PresenterModule instance) {
    // A null result throws NullPointerException instead of being handed to the caller.
    return Preconditions.checkNotNull(instance.provideYoYoTvPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
