/*
 * Dagger member injector for InfoDialogFragment: it keeps a single Handler provider and, on each
 * injectMembers call, fetches a Handler and writes it into the fragment's mainHandler field. The
 * provider is only stored at construction, so its value is read at injection time.
 */
package it.rai.digital.yoyo.ui.dialog;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InfoDialogFragment_MembersInjector implements MembersInjector<InfoDialogFragment> {
  private final Provider<Handler> mainHandlerProvider;

  public InfoDialogFragment_MembersInjector(Provider<Handler> mainHandlerProvider) {
    this.mainHandlerProvider = mainHandlerProvider;
  }

  public static MembersInjector<InfoDialogFragment> create(Provider<Handler> mainHandlerProvider) {
    return new InfoDialogFragment_MembersInjector(mainHandlerProvider);
  }

  @Override
  public void injectMembers(InfoDialogFragment instance) {
    injectMainHandler(instance, mainHandlerProvider.get());
  }

  public static void injectMainHandler(InfoDialogFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }
}
