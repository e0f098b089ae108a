/*
 * Sets the context field of a ChromeCastEventLogger from a provider: injectMembers calls get()
 * once per injection and passes the result to the static setter.
 */
package it.rai.digital.yoyo.ui.fragment.player;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChromeCastEventLogger_MembersInjector implements MembersInjector<ChromeCastEventLogger> {
  private final Provider<Context> contextProvider;

  public ChromeCastEventLogger_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ChromeCastEventLogger> create(Provider<Context> contextProvider) {
    return new ChromeCastEventLogger_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(ChromeCastEventLogger instance) {
    injectContext(instance, contextProvider.get());
  }

  // Writes the field directly with no null check, so the field has to stay reachable from this
  // package.
  public static void injectContext(ChromeCastEventLogger instance, Context context) {
    instance.context = context;
  }
}
