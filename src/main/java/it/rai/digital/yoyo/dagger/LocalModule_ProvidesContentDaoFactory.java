/*
 * Gets a ContentDao from the database. get reads a RaiYoyoDatabase from its provider and passes it
 * to the static helper. The helper calls LocalModule.providesContentDao and throws
 * NullPointerException if the module returns null.
 */
package it.rai.digital.yoyo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.data.local.dao.ContentDao;
import it.rai.digital.yoyo.data.local.db.RaiYoyoDatabase;

import javax.inject.Provider;

public final class LocalModule_ProvidesContentDaoFactory implements Factory<ContentDao> {
  private final LocalModule module;

  private final Provider<RaiYoyoDatabase> raiYoyoDatabaseProvider;

  public LocalModule_ProvidesContentDaoFactory(LocalModule module,
      Provider<RaiYoyoDatabase> raiYoyoDatabaseProvider) {
    this.module = module;
    this.raiYoyoDatabaseProvider = raiYoyoDatabaseProvider;
  }

  @Override
  public ContentDao get() {
    // Each call asks the provider again, so the DAO comes from whichever database instance that
    // provider returns at that moment.
    return providesContentDao(module, raiYoyoDatabaseProvider.get());
  }

  public static LocalModule_ProvidesContentDaoFactory create(LocalModule module,
      Provider<RaiYoyoDatabase> raiYoyoDatabaseProvider) {
    return new LocalModule_ProvidesContentDaoFactory(module, raiYoyoDatabaseProvider);
  }

  public static ContentDao providesContentDao(LocalModule instance,
      RaiYoyoDatabase raiYoyoDatabase) {
    return Preconditions.checkNotNull(instance.providesContentDao(raiYoyoDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
