/*
 * Supplies RaiYoyoApplication by calling AppModule.provideApplication on each get, with nothing
 * cached. The static provideApplication wraps that call in checkNotNull, so a null result throws
 * NullPointerException with the given message.
 */
package it.rai.digital.yoyo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.core.RaiYoyoApplication;

public final class AppModule_ProvideApplicationFactory implements Factory<RaiYoyoApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RaiYoyoApplication get() {
    return provideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static RaiYoyoApplication provideApplication(AppModule instance) {
    // The null check keeps a null application out of every object that depends on this factory.
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
