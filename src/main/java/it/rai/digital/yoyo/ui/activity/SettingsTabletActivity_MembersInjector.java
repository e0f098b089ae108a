/*
 * Dagger member injector for SettingsTabletActivity. It keeps five providers, four for the fields
 * BaseActivity declares and one for a SettingListFragment, and on each injectMembers call asks
 * each for a value and writes it into the activity. The base setters live in
 * BaseActivity_MembersInjector and are reused here, so only the fragment setter is defined in this
 * class.
 */
package it.rai.digital.yoyo.ui.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;
import it.rai.digital.yoyo.ui.fragment.settinglist.SettingListFragment;

import javax.inject.Provider;

/**
 * Sets the four fields SettingsTabletActivity inherits from BaseActivity, then its own.
 */
public final class SettingsTabletActivity_MembersInjector implements MembersInjector<SettingsTabletActivity> {
  private final Provider<BaseActivityContract.Presenter> basePresenterProvider;

  private final Provider<CaldalinManager> caldalinManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  /**
   * Same provider type as SettingsActivity_MembersInjector uses; whether both activities get one
   * shared instance depends on how the graph scopes SettingListFragment.
   */
  private final Provider<SettingListFragment> settingListFragmentProvider;

  public SettingsTabletActivity_MembersInjector(
      Provider<BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<SettingListFragment> settingListFragmentProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.caldalinManagerProvider = caldalinManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.settingListFragmentProvider = settingListFragmentProvider;
  }

  /**
   * Static factory matching the constructor argument for argument; it performs no validation.
   */
  public static MembersInjector<SettingsTabletActivity> create(
      Provider<BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<SettingListFragment> settingListFragmentProvider) {
    return new SettingsTabletActivity_MembersInjector(basePresenterProvider, caldalinManagerProvider, sharedPreferencesProvider, restServiceImplProvider, settingListFragmentProvider);
  }

  @Override
  public void injectMembers(SettingsTabletActivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectCaldalinManager(instance, caldalinManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRestServiceImpl(instance, restServiceImplProvider.get());
    // Last step; an exception from this provider leaves the base fields set but
    // settingListFragment unset.
    injectSettingListFragment(instance, settingListFragmentProvider.get());
  }

  /**
   * Overwrites whatever the field held before, so calling injectMembers twice replaces the
   * fragment.
   */
  public static void injectSettingListFragment(SettingsTabletActivity instance,
      SettingListFragment settingListFragment) {
    instance.settingListFragment = settingListFragment;
  }
}
