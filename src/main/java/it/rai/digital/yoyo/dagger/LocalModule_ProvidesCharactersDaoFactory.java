/*
 * Adapts LocalModule's characters-DAO method into a Factory. get() reads the database from its
 * provider on every call and delegates to the static method, which rejects a null result.
 */
package it.rai.digital.yoyo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.data.local.dao.CharacterDao;
import it.rai.digital.yoyo.data.local.db.RaiYoyoDatabase;

import javax.inject.Provider;

public final class LocalModule_ProvidesCharactersDaoFactory implements Factory<CharacterDao> {
  private final LocalModule module;

  private final Provider<RaiYoyoDatabase> raiYoyoDatabaseProvider;

  public LocalModule_ProvidesCharactersDaoFactory(LocalModule module,
      Provider<RaiYoyoDatabase> raiYoyoDatabaseProvider) {
    this.module = module;
    this.raiYoyoDatabaseProvider = raiYoyoDatabaseProvider;
  }

  @Override
  public CharacterDao get() {
    // Nothing is cached here; each get() calls the module again.
    return providesCharactersDao(module, raiYoyoDatabaseProvider.get());
  }

  public static LocalModule_ProvidesCharactersDaoFactory create(LocalModule module,
      Provider<RaiYoyoDatabase> raiYoyoDatabaseProvider) {
    return new LocalModule_ProvidesCharactersDaoFactory(module, raiYoyoDatabaseProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null.
   */
  public static CharacterDao providesCharactersDao(LocalModule instance,
      RaiYoyoDatabase raiYoyoDatabase) {
    return Preconditions.checkNotNull(instance.providesCharactersDao(raiYoyoDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
