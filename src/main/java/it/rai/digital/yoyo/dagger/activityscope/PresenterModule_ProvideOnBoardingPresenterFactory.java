/*
 * Provides OnBoardingContract.Presenter by delegating each request to the held PresenterModule and
 * failing on a null presenter.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.activity.onboarding.OnBoardingContract;

public final class PresenterModule_ProvideOnBoardingPresenterFactory implements Factory<OnBoardingContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideOnBoardingPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public OnBoardingContract.Presenter get() {
    // Every call reaches the module again; reuse of one presenter, if any, is decided there.
    return provideOnBoardingPresenter(module);
  }

  public static PresenterModule_ProvideOnBoardingPresenterFactory create(PresenterModule module) {
    // Static alternative to the constructor; the module is stored as given.
    return new PresenterModule_ProvideOnBoardingPresenterFactory(module);
  }

  public static OnBoardingContract.Presenter provideOnBoardingPresenter(PresenterModule instance) {
    // Throws NullPointerException when provideOnBoardingPresenter yields null.
    return Preconditions.checkNotNull(instance.provideOnBoardingPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
