/*
 * Dagger member injector for RateAppDialogFragment that fetches SharedPreferences from its
 * provider on each injectMembers call and assigns them to the fragment's sharedPreferences field.
 * The static setter can be called alone to set the field without a provider.
 */
package it.rai.digital.yoyo.ui.dialog;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateAppDialogFragment_MembersInjector implements MembersInjector<RateAppDialogFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RateAppDialogFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<RateAppDialogFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RateAppDialogFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RateAppDialogFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(RateAppDialogFragment instance,
      SharedPreferences sharedPreferences) {
    // The field must be non-private for this direct write from the injector, which shares the
    // fragment's package.
    instance.sharedPreferences = sharedPreferences;
  }
}
