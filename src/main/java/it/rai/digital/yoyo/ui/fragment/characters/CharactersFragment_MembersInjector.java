/*
 * Fills four fields of a CharactersFragment: its presenter, the REST service, the Handler and the
 * PlayerStatus. Providers are held from construction and read only inside injectMembers, one get
 * per provider per call, in the order presenter, REST service, handler, player status. Each static
 * inject method writes a single field and can be used on its own, for example to set one test
 * double without the other three providers.
 */
package it.rai.digital.yoyo.ui.fragment.characters;

import android.os.Handler;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.observable.PlayerStatus;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CharactersFragment_MembersInjector implements MembersInjector<CharactersFragment> {
  private final Provider<CharactersContract.Presenter> presenterProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  private final Provider<Handler> mainHandlerProvider;

  private final Provider<PlayerStatus> playerStatusProvider;

  public CharactersFragment_MembersInjector(
      Provider<CharactersContract.Presenter> presenterProvider,
      Provider<RestServiceImpl> restServiceImplProvider, Provider<Handler> mainHandlerProvider,
      Provider<PlayerStatus> playerStatusProvider) {
    this.presenterProvider = presenterProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.mainHandlerProvider = mainHandlerProvider;
    this.playerStatusProvider = playerStatusProvider;
  }

  // create takes the providers in the same order as the constructor and returns a new injector on
  // every call.
  public static MembersInjector<CharactersFragment> create(
      Provider<CharactersContract.Presenter> presenterProvider,
      Provider<RestServiceImpl> restServiceImplProvider, Provider<Handler> mainHandlerProvider,
      Provider<PlayerStatus> playerStatusProvider) {
    return new CharactersFragment_MembersInjector(presenterProvider, restServiceImplProvider, mainHandlerProvider, playerStatusProvider);
  }

  // None of the setters checks for null, so a provider that yields null leaves that field null. A
  // get that throws stops the sequence, and the fields after it in this order stay unassigned.
  @Override
  public void injectMembers(CharactersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
    injectPlayerStatus(instance, playerStatusProvider.get());
  }

  public static void injectPresenter(CharactersFragment instance,
      CharactersContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRestServiceImpl(CharactersFragment instance,
      RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }

  public static void injectMainHandler(CharactersFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void injectPlayerStatus(CharactersFragment instance, PlayerStatus playerStatus) {
    instance.playerStatus = playerStatus;
  }
}
