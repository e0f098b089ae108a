/*
 * Sets ForegroundBackgroundListener's sharedPreferences field. create and the constructor only
 * store the provider, and nothing is fetched until injectMembers runs. That call then passes the
 * provider's value to the static setter, which writes the field directly.
 */
package it.rai.digital.yoyo.common;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForegroundBackgroundListener_MembersInjector implements MembersInjector<ForegroundBackgroundListener> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ForegroundBackgroundListener_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ForegroundBackgroundListener> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ForegroundBackgroundListener_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ForegroundBackgroundListener instance) {
    // The provider is read at injection time, not at construction, so a provider that fails only
    // fails when a listener is injected.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(ForegroundBackgroundListener instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
