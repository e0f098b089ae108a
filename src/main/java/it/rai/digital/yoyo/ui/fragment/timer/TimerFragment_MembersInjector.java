/*
 * Gives a TimerFragment its SharedPreferences. injectMembers takes one value from the stored
 * provider, and injectSharedPreferences assigns it to the fragment's sharedPreferences field.
 */
package it.rai.digital.yoyo.ui.fragment.timer;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimerFragment_MembersInjector implements MembersInjector<TimerFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TimerFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<TimerFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TimerFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TimerFragment instance) {
    // The provider is asked on every call, so a fragment injected twice ends up holding the second
    // value.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(TimerFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
