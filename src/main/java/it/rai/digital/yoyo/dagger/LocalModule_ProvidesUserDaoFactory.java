/*
 * Gets a UserDao from the database. get reads a RaiYoyoDatabase from the stored provider and
 * passes it to the static helper. The helper calls LocalModule.providesUserDao and rejects a null
 * DAO with NullPointerException.
 */
package it.rai.digital.yoyo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.data.local.dao.UserDao;
import it.rai.digital.yoyo.data.local.db.RaiYoyoDatabase;

import javax.inject.Provider;

public final class LocalModule_ProvidesUserDaoFactory implements Factory<UserDao> {
  private final LocalModule module;

  private final Provider<RaiYoyoDatabase> raiYoyoDatabaseProvider;

  public LocalModule_ProvidesUserDaoFactory(LocalModule module,
      Provider<RaiYoyoDatabase> raiYoyoDatabaseProvider) {
    this.module = module;
    this.raiYoyoDatabaseProvider = raiYoyoDatabaseProvider;
  }

  @Override
  public UserDao get() {
    // Each call goes through the database provider again, so the DAO comes from the database that
    // provider returns at that time.
    return providesUserDao(module, raiYoyoDatabaseProvider.get());
  }

  public static LocalModule_ProvidesUserDaoFactory create(LocalModule module,
      Provider<RaiYoyoDatabase> raiYoyoDatabaseProvider) {
    return new LocalModule_ProvidesUserDaoFactory(module, raiYoyoDatabaseProvider);
  }

  public static UserDao providesUserDao(LocalModule instance, RaiYoyoDatabase raiYoyoDatabase) {
    return Preconditions.checkNotNull(instance.providesUserDao(raiYoyoDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
