/*
 * Hands out SplashContract.Presenter by delegating each request to the module's
 * provideSplashPresenter with a null check.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.activity.splash.SplashContract;

public final class PresenterModule_ProvideSplashPresenterFactory implements Factory<SplashContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideSplashPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.Presenter get() {
    // The module is asked again every time; this factory stores no presenter.
    return provideSplashPresenter(module);
  }

  public static PresenterModule_ProvideSplashPresenterFactory create(PresenterModule module) {
    // Equivalent to calling the constructor with the same module.
    return new PresenterModule_ProvideSplashPresenterFactory(module);
  }

  public static SplashContract.Presenter provideSplashPresenter(PresenterModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideSplashPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
