/*
 * Sets the SharedPreferences field of a SoundFragment from a Dagger provider. injectMembers asks
 * the provider once per call and hands the result, unchanged, to injectSharedPrefs.
 */
package it.rai.digital.yoyo.ui.fragment.sound;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoundFragment_MembersInjector implements MembersInjector<SoundFragment> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public SoundFragment_MembersInjector(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<SoundFragment> create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new SoundFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(SoundFragment instance) {
    // Calling injectMembers again on the same fragment replaces sharedPrefs with whatever the
    // provider returns at that moment.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(SoundFragment instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
