/*
 * Supplies UserDataSource to Dagger by constructing it empty and then setting userDao from the
 * provider, once per get() call. The constructor and create only keep the provider and never call
 * it.
 */
package it.rai.digital.yoyo.data.local.datasource;

import dagger.internal.Factory;

import it.rai.digital.yoyo.data.local.dao.UserDao;

import javax.inject.Provider;

public final class UserDataSource_Factory implements Factory<UserDataSource> {
  private final Provider<UserDao> userDaoProvider;

  public UserDataSource_Factory(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserDataSource get() {
    UserDataSource instance = newInstance();
    // The public lateinit field is set here in place of a members injector.
    instance.userDao = userDaoProvider.get();
    return instance;
  }

  public static UserDataSource_Factory create(Provider<UserDao> userDaoProvider) {
    return new UserDataSource_Factory(userDaoProvider);
  }

  public static UserDataSource newInstance() {
    return new UserDataSource();
  }
}
