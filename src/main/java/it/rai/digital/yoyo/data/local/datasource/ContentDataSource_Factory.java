/*
 * Builds a new ContentDataSource on every get() by calling the empty constructor and then filling
 * its contentDao from the provider. create only stores the provider, so no ContentDao is requested
 * until the first get().
 */
package it.rai.digital.yoyo.data.local.datasource;

import dagger.internal.Factory;

import it.rai.digital.yoyo.data.local.dao.ContentDao;

import javax.inject.Provider;

public final class ContentDataSource_Factory implements Factory<ContentDataSource> {
  private final Provider<ContentDao> contentDaoProvider;

  public ContentDataSource_Factory(Provider<ContentDao> contentDaoProvider) {
    this.contentDaoProvider = contentDaoProvider;
  }

  @Override
  public ContentDataSource get() {
    ContentDataSource instance = newInstance();
    // The public lateinit field is set here in place of a members injector.
    instance.contentDao = contentDaoProvider.get();
    return instance;
  }

  public static ContentDataSource_Factory create(Provider<ContentDao> contentDaoProvider) {
    return new ContentDataSource_Factory(contentDaoProvider);
  }

  public static ContentDataSource newInstance() {
    return new ContentDataSource();
  }
}
