/*
 * Fills DownloadHelper2's sharedPreferences, restServiceImpl and context fields from three
 * providers stored by the constructor. injectMembers reads each provider in turn and writes its
 * value with a matching public static setter. Those setters can also be called one at a time with
 * values that do not come from the providers.
 */
package it.rai.digital.yoyo.core.download;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadHelper2_MembersInjector implements MembersInjector<DownloadHelper2> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  private final Provider<Context> contextProvider;

  public DownloadHelper2_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider, Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DownloadHelper2> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider, Provider<Context> contextProvider) {
    return new DownloadHelper2_MembersInjector(sharedPreferencesProvider, restServiceImplProvider, contextProvider);
  }

  @Override
  public void injectMembers(DownloadHelper2 instance) {
    // The order is fixed: preferences, then REST service, then context. A failure in a later
    // provider leaves the earlier fields already written.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRestServiceImpl(instance, restServiceImplProvider.get());
    // context is set last, so it is the only field still unset if an earlier provider throws.
    injectContext(instance, contextProvider.get());
  }

  public static void injectSharedPreferences(DownloadHelper2 instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectRestServiceImpl(DownloadHelper2 instance,
      RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }

  public static void injectContext(DownloadHelper2 instance, Context context) {
    instance.context = context;
  }
}
