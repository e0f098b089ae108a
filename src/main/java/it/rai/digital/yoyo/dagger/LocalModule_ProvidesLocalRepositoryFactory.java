/*
 * Assembles the LocalRepository from four repositories: user, content, characters and device. The
 * constructor stores four providers, and get reads each one in argument order before calling the
 * static helper. The helper passes the four values to LocalModule.providesLocalRepository and
 * applies checkNotNull to the result. Each provider may in turn pull its own data source, so one
 * get can build several objects.
 */
package it.rai.digital.yoyo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.data.local.repositories.CharactersRepository;
import it.rai.digital.yoyo.data.local.repositories.ContentRepository;
import it.rai.digital.yoyo.data.local.repositories.DeviceRepository;
import it.rai.digital.yoyo.data.local.repositories.LocalRepository;
import it.rai.digital.yoyo.data.local.repositories.UserRepository;

import javax.inject.Provider;

public final class LocalModule_ProvidesLocalRepositoryFactory implements Factory<LocalRepository> {
  private final LocalModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<CharactersRepository> charactersRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public LocalModule_ProvidesLocalRepositoryFactory(LocalModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<CharactersRepository> charactersRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.charactersRepositoryProvider = charactersRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public LocalRepository get() {
    // Java evaluates arguments left to right, so user is fetched first and device last. If, for
    // example, the content provider throws, the user repository has already been built and the
    // characters and device providers are never called.
    return providesLocalRepository(module, userRepositoryProvider.get(), contentRepositoryProvider.get(), charactersRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static LocalModule_ProvidesLocalRepositoryFactory create(LocalModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<CharactersRepository> charactersRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new LocalModule_ProvidesLocalRepositoryFactory(module, userRepositoryProvider, contentRepositoryProvider, charactersRepositoryProvider, deviceRepositoryProvider);
  }

  public static LocalRepository providesLocalRepository(LocalModule instance,
      UserRepository userRepository, ContentRepository contentRepository,
      CharactersRepository charactersRepository, DeviceRepository deviceRepository) {
    // The order of the four arguments must match the module method's parameters; the two lists are
    // bound by position, not by name.
    return Preconditions.checkNotNull(instance.providesLocalRepository(userRepository, contentRepository, charactersRepository, deviceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
