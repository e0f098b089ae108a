/*
 * Supplies the activity-level BaseActivityContract.Presenter by calling provideBasePresenter on
 * this package's PresenterModule, with no other inputs.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.activity.BaseActivityContract;

/**
 * This PresenterModule resolves to the activityscope package type, not the one in the parent
 * dagger package.
 */
public final class PresenterModule_ProvideBasePresenterFactory implements Factory<BaseActivityContract.Presenter> {
  private final PresenterModule module;

  public PresenterModule_ProvideBasePresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public BaseActivityContract.Presenter get() {
    // Each call goes back to the module, so whether the presenter is shared is decided by the
    // module or by the component.
    return provideBasePresenter(module);
  }

  public static PresenterModule_ProvideBasePresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideBasePresenterFactory(module);
  }

  /**
   * A null presenter from the module throws a NullPointerException with the fixed message.
   */
  public static BaseActivityContract.Presenter provideBasePresenter(PresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideBasePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
