/*
 * Fills User's three fields, restServiceImpl, sharedPreferences and localRepository, from
 * providers that the constructor stores in the same order. Nothing is fetched at construction.
 * injectMembers fetches one value at a time and writes it with the matching static setter before
 * reading the next provider. Each static setter is public, so other code can inject a single field
 * with its own value.
 */
package it.rai.digital.yoyo.core;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.local.repositories.LocalRepository;
import it.rai.digital.yoyo.data.remote.RestServiceImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class User_MembersInjector implements MembersInjector<User> {
  private final Provider<RestServiceImpl> restServiceImplProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public User_MembersInjector(Provider<RestServiceImpl> restServiceImplProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.restServiceImplProvider = restServiceImplProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<User> create(Provider<RestServiceImpl> restServiceImplProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new User_MembersInjector(restServiceImplProvider, sharedPreferencesProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(User instance) {
    // Fields are set in a fixed order, REST service, then preferences, then local repository; if a
    // later provider throws, the earlier fields stay set and the rest keep their old values.
    injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // localRepositoryProvider.get may itself build a whole chain of repositories, so this can be
    // the slowest of the three steps.
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectRestServiceImpl(User instance, RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }

  public static void injectSharedPreferences(User instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectLocalRepository(User instance, LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
