/*
 * Hands out CCServiceContract.Presenter objects by delegating every request to the wrapped
 * PresenterModule and checking the result for null.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.services.cc.CCServiceContract;

public final class PresenterModule_ProvideCCServiceContractFactory implements Factory<CCServiceContract.Presenter> {
  /**
   * Fixed at construction; get() has no other source for the presenter.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideCCServiceContractFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public CCServiceContract.Presenter get() {
    return provideCCServiceContract(module);
  }

  public static PresenterModule_ProvideCCServiceContractFactory create(PresenterModule module) {
    return new PresenterModule_ProvideCCServiceContractFactory(module);
  }

  public static CCServiceContract.Presenter provideCCServiceContract(PresenterModule instance) {
    // Usable without a factory instance; throws NullPointerException when provideCCServiceContract
    // returns null.
    return Preconditions.checkNotNull(instance.provideCCServiceContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
