/*
 * Builds a CharactersRepository from a CharacterDataSource. get first asks the stored provider for
 * the data source, then passes it with the module to the static helper. The helper calls
 * LocalModule.providesCharactersRepository and applies checkNotNull to the result. Nothing is
 * cached, so each get repeats both steps.
 */
package it.rai.digital.yoyo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.data.local.datasource.CharacterDataSource;
import it.rai.digital.yoyo.data.local.repositories.CharactersRepository;

import javax.inject.Provider;

public final class LocalModule_ProvidesCharactersRepositoryFactory implements Factory<CharactersRepository> {
  private final LocalModule module;

  private final Provider<CharacterDataSource> characterDataSourceProvider;

  public LocalModule_ProvidesCharactersRepositoryFactory(LocalModule module,
      Provider<CharacterDataSource> characterDataSourceProvider) {
    this.module = module;
    this.characterDataSourceProvider = characterDataSourceProvider;
  }

  @Override
  public CharactersRepository get() {
    // The data source is fetched before the module method runs, so a failing data source provider
    // stops the repository from being built.
    return providesCharactersRepository(module, characterDataSourceProvider.get());
  }

  public static LocalModule_ProvidesCharactersRepositoryFactory create(LocalModule module,
      Provider<CharacterDataSource> characterDataSourceProvider) {
    return new LocalModule_ProvidesCharactersRepositoryFactory(module, characterDataSourceProvider);
  }

  public static CharactersRepository providesCharactersRepository(LocalModule instance,
      CharacterDataSource characterDataSource) {
    return Preconditions.checkNotNull(instance.providesCharactersRepository(characterDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
