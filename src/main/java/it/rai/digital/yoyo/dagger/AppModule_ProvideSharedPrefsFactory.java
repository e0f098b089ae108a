/*
 * Supplies SharedPreferences from AppModule.provideSharedPrefs on every get. The static helper
 * passes the result through checkNotNull, so a module that returns null fails here with
 * NullPointerException.
 */
package it.rai.digital.yoyo.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvideSharedPrefsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPrefs(module);
  }

  public static AppModule_ProvideSharedPrefsFactory create(AppModule module) {
    return new AppModule_ProvideSharedPrefsFactory(module);
  }

  public static SharedPreferences provideSharedPrefs(AppModule instance) {
    // Every injector that takes a SharedPreferences provider ends up calling this method once per
    // get.
    return Preconditions.checkNotNull(instance.provideSharedPrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
