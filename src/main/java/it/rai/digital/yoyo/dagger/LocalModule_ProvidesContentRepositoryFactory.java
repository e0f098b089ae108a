/*
 * Builds a ContentRepository from a ContentDataSource. get fetches the data source from its
 * provider and hands it to the static helper. The helper calls
 * LocalModule.providesContentRepository and checks that the result is not null. A new call repeats
 * both steps, because this factory caches nothing.
 */
package it.rai.digital.yoyo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.data.local.datasource.ContentDataSource;
import it.rai.digital.yoyo.data.local.repositories.ContentRepository;

import javax.inject.Provider;

public final class LocalModule_ProvidesContentRepositoryFactory implements Factory<ContentRepository> {
  private final LocalModule module;

  private final Provider<ContentDataSource> contentDataSourceProvider;

  public LocalModule_ProvidesContentRepositoryFactory(LocalModule module,
      Provider<ContentDataSource> contentDataSourceProvider) {
    this.module = module;
    this.contentDataSourceProvider = contentDataSourceProvider;
  }

  @Override
  public ContentRepository get() {
    // If contentDataSourceProvider throws, the module method is never called.
    return providesContentRepository(module, contentDataSourceProvider.get());
  }

  public static LocalModule_ProvidesContentRepositoryFactory create(LocalModule module,
      Provider<ContentDataSource> contentDataSourceProvider) {
    return new LocalModule_ProvidesContentRepositoryFactory(module, contentDataSourceProvider);
  }

  public static ContentRepository providesContentRepository(LocalModule instance,
      ContentDataSource contentDataSource) {
    return Preconditions.checkNotNull(instance.providesContentRepository(contentDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
