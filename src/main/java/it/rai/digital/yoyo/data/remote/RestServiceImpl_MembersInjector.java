/*
 * Fills the two dependency fields of an already constructed RestServiceImpl with a
 * SharedPreferences and a CaldalinManager taken from the providers held since construction.
 * injectMembers calls one static setter per field, shared preferences first. The static setters
 * can also be called directly with ready values.
 */
package it.rai.digital.yoyo.data.remote;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;

import javax.inject.Provider;

public final class RestServiceImpl_MembersInjector implements MembersInjector<RestServiceImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CaldalinManager> caldalinManagerProvider;

  public RestServiceImpl_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CaldalinManager> caldalinManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.caldalinManagerProvider = caldalinManagerProvider;
  }

  /**
   * Does the same as the constructor: it only keeps the providers and calls neither get() until
   * injectMembers runs.
   */
  public static MembersInjector<RestServiceImpl> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CaldalinManager> caldalinManagerProvider) {
    return new RestServiceImpl_MembersInjector(sharedPreferencesProvider, caldalinManagerProvider);
  }

  @Override
  public void injectMembers(RestServiceImpl instance) {
    // get() is called at injection time, so each injection asks both providers afresh.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectCaldalinManager(instance, caldalinManagerProvider.get());
  }

  public static void injectSharedPreferences(RestServiceImpl instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectCaldalinManager(RestServiceImpl instance,
      CaldalinManager caldalinManager) {
    instance.caldalinManager = caldalinManager;
  }
}
