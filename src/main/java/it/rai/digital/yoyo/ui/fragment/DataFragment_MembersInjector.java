/*
 * Dagger member injector for DataFragment: injectMembers reads one SharedPreferences from the
 * stored provider and writes it to the fragment's sharedPrefs field through the static
 * injectSharedPrefs.
 */
package it.rai.digital.yoyo.ui.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataFragment_MembersInjector implements MembersInjector<DataFragment> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public DataFragment_MembersInjector(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<DataFragment> create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new DataFragment_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(DataFragment instance) {
    // The provider is asked on every call, so injecting twice may store a different instance if
    // the graph does not scope it.
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectSharedPrefs(DataFragment instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
