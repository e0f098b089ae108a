/*
 * Supplies a CaldalinManager: each get() fetches the RaiYoyoApplication from its provider and
 * passes it to NetworkModule.provideCaldaLinManager, which must not return null.
 */
package it.rai.digital.yoyo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.rai.digital.yoyo.core.RaiYoyoApplication;
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;

import javax.inject.Provider;

public final class NetworkModule_ProvideCaldaLinManagerFactory implements Factory<CaldalinManager> {
  private final NetworkModule module;

  /**
   * The application is resolved lazily, so it is requested only when get() runs and not when the
   * factory is built.
   */
  private final Provider<RaiYoyoApplication> applicationProvider;

  public NetworkModule_ProvideCaldaLinManagerFactory(NetworkModule module,
      Provider<RaiYoyoApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CaldalinManager get() {
    return provideCaldaLinManager(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideCaldaLinManagerFactory create(NetworkModule module,
      Provider<RaiYoyoApplication> applicationProvider) {
    return new NetworkModule_ProvideCaldaLinManagerFactory(module, applicationProvider);
  }

  /**
   * If the module returns null, this throws a NullPointerException with the fixed message, so
   * consumers never receive a null manager from this path.
   */
  public static CaldalinManager provideCaldaLinManager(NetworkModule instance,
      RaiYoyoApplication application) {
    return Preconditions.checkNotNull(instance.provideCaldaLinManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
