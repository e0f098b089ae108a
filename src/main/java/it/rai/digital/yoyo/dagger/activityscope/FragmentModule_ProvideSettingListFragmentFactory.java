/*
 * Supplies a SettingListFragment by calling FragmentModule.provideSettingListFragment on each
 * get(), with no other bindings needed.
 */
package it.rai.digital.yoyo.dagger.activityscope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.ui.fragment.settinglist.SettingListFragment;

public final class FragmentModule_ProvideSettingListFragmentFactory implements Factory<SettingListFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideSettingListFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so each call reaches the module; whether the fragment is reused is up to
   * the module or to scoping.
   */
  @Override
  public SettingListFragment get() {
    return provideSettingListFragment(module);
  }

  public static FragmentModule_ProvideSettingListFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideSettingListFragmentFactory(module);
  }

  public static SettingListFragment provideSettingListFragment(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideSettingListFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
