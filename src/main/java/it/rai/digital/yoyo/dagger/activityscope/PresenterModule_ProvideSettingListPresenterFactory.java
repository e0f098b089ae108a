/*
 * Supplies SettingListContract.Presenter instances, each fetched from
 * PresenterModule.provideSettingListPresenter and checked for null.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.settinglist.SettingListContract;

public final class PresenterModule_ProvideSettingListPresenterFactory implements Factory<SettingListContract.Presenter> {
  /**
   * Dereferenced on each get(), so it must be non-null for the factory to work.
   */
  private final PresenterModule module;

  public PresenterModule_ProvideSettingListPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public SettingListContract.Presenter get() {
    return provideSettingListPresenter(module);
  }

  public static PresenterModule_ProvideSettingListPresenterFactory create(PresenterModule module) {
    return new PresenterModule_ProvideSettingListPresenterFactory(module);
  }

  public static SettingListContract.Presenter provideSettingListPresenter(
      PresenterModule instance) {
    // The static path keeps the same rule as get(): a null from the module throws
    // NullPointerException rather than returning null.
    return Preconditions.checkNotNull(instance.provideSettingListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
