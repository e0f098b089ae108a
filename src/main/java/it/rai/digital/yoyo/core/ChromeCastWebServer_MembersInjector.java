/*
 * Sets ChromeCastWebServer's context field. injectMembers reads the stored provider once per call
 * and passes the Context to the static setter, which writes the field directly.
 */
package it.rai.digital.yoyo.core;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChromeCastWebServer_MembersInjector implements MembersInjector<ChromeCastWebServer> {
  private final Provider<Context> contextProvider;

  public ChromeCastWebServer_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ChromeCastWebServer> create(Provider<Context> contextProvider) {
    return new ChromeCastWebServer_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ChromeCastWebServer instance) {
    // Whatever Context the provider returns is stored as is, and no check is made here on what
    // kind of Context it is.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(ChromeCastWebServer instance, Context context) {
    instance.context = context;
  }
}
