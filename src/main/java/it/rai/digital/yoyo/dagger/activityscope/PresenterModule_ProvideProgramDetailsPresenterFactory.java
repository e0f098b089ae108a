/*
 * Produces ProgramDetailsContract.Presenter values by forwarding to the module's
 * provideProgramDetailsPresenter and refusing null.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.activity.programdetails.ProgramDetailsContract;

public final class PresenterModule_ProvideProgramDetailsPresenterFactory implements Factory<ProgramDetailsContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideProgramDetailsPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public ProgramDetailsContract.Presenter get() {
    // Each get() re-invokes the module through the static helper, so the factory itself holds no
    // presenter.
    return provideProgramDetailsPresenter(module);
  }

  public static PresenterModule_ProvideProgramDetailsPresenterFactory create(
      PresenterModule module) {
    return new PresenterModule_ProvideProgramDetailsPresenterFactory(module);
  }

  public static ProgramDetailsContract.Presenter provideProgramDetailsPresenter(
      PresenterModule instance) {
    // Null from the module ends in NullPointerException here, keeping null out of whatever
    // receives the presenter.
    return Preconditions.checkNotNull(instance.provideProgramDetailsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
