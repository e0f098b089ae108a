/*
 * Builds a UserRepository from a UserDataSource. get first obtains the data source from its
 * provider, then the static helper calls LocalModule.providesUserRepository with it and checks the
 * result for null. Nothing is stored between calls.
 */
package it.rai.digital.yoyo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.data.local.datasource.UserDataSource;
import it.rai.digital.yoyo.data.local.repositories.UserRepository;

import javax.inject.Provider;

public final class LocalModule_ProvidesUserRepositoryFactory implements Factory<UserRepository> {
  private final LocalModule module;

  private final Provider<UserDataSource> userDataSourceProvider;

  public LocalModule_ProvidesUserRepositoryFactory(LocalModule module,
      Provider<UserDataSource> userDataSourceProvider) {
    this.module = module;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    // This is the first of the four repositories that the LocalRepository factory fetches, so a
    // failure here stops that whole build before it starts.
    return providesUserRepository(module, userDataSourceProvider.get());
  }

  public static LocalModule_ProvidesUserRepositoryFactory create(LocalModule module,
      Provider<UserDataSource> userDataSourceProvider) {
    return new LocalModule_ProvidesUserRepositoryFactory(module, userDataSourceProvider);
  }

  public static UserRepository providesUserRepository(LocalModule instance,
      UserDataSource userDataSource) {
    return Preconditions.checkNotNull(instance.providesUserRepository(userDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
