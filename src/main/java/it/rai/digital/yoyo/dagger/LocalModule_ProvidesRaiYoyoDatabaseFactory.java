/*
 * Builds the RaiYoyoDatabase from a Context. get reads the Context from its provider and passes it
 * to the static helper. The helper calls LocalModule.providesRaiYoyoDatabase and throws
 * NullPointerException if that returns null.
 */
package it.rai.digital.yoyo.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.data.local.db.RaiYoyoDatabase;

import javax.inject.Provider;

public final class LocalModule_ProvidesRaiYoyoDatabaseFactory implements Factory<RaiYoyoDatabase> {
  private final LocalModule module;

  private final Provider<Context> contextProvider;

  public LocalModule_ProvidesRaiYoyoDatabaseFactory(LocalModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RaiYoyoDatabase get() {
    // No caching happens here, so each get asks the module for a database again; the DAO factories
    // depend on this provider.
    return providesRaiYoyoDatabase(module, contextProvider.get());
  }

  public static LocalModule_ProvidesRaiYoyoDatabaseFactory create(LocalModule module,
      Provider<Context> contextProvider) {
    return new LocalModule_ProvidesRaiYoyoDatabaseFactory(module, contextProvider);
  }

  public static RaiYoyoDatabase providesRaiYoyoDatabase(LocalModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesRaiYoyoDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
