/*
 * Supplies a Handler by calling AppModule.provideMainHandler on each get. The static helper
 * rejects a null result with NullPointerException and the given message.
 */
package it.rai.digital.yoyo.dagger;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMainHandlerFactory implements Factory<Handler> {
  private final AppModule module;

  public AppModule_ProvideMainHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideMainHandler(module);
  }

  public static AppModule_ProvideMainHandlerFactory create(AppModule module) {
    return new AppModule_ProvideMainHandlerFactory(module);
  }

  public static Handler provideMainHandler(AppModule instance) {
    // A new Handler or a shared one, depending on what the module returns; this factory adds no
    // scoping of its own.
    return Preconditions.checkNotNull(instance.provideMainHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
