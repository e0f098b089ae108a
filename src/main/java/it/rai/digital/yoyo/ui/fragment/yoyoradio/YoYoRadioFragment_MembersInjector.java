/*
 * Gives a YoYoRadioFragment a Handler, the REST service and its presenter, each from a Dagger
 * provider stored by this injector. injectMembers fetches them in that order and assigns each
 * through the matching static setter, which writes the fragment's field directly. The same
 * injector can be reused for several fragments, and each one gets its values from fresh get calls.
 */
package it.rai.digital.yoyo.ui.fragment.yoyoradio;

import android.os.Handler;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YoYoRadioFragment_MembersInjector implements MembersInjector<YoYoRadioFragment> {
  // The field order here matches the order of the constructor's parameters and of the injection
  // steps. The handler comes first in this class, unlike the other fragment injectors.
  private final Provider<Handler> mainHandlerProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  private final Provider<YoYoRadioContract.Presenter> presenterProvider;

  public YoYoRadioFragment_MembersInjector(Provider<Handler> mainHandlerProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<YoYoRadioContract.Presenter> presenterProvider) {
    this.mainHandlerProvider = mainHandlerProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YoYoRadioFragment> create(Provider<Handler> mainHandlerProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<YoYoRadioContract.Presenter> presenterProvider) {
    return new YoYoRadioFragment_MembersInjector(mainHandlerProvider, restServiceImplProvider, presenterProvider);
  }

  @Override
  public void injectMembers(YoYoRadioFragment instance) {
    // If a get throws, the fields after it are not assigned by this call. For example, a failure
    // here leaves restServiceImpl and presenter untouched.
    injectMainHandler(instance, mainHandlerProvider.get());
    injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectMainHandler(YoYoRadioFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void injectRestServiceImpl(YoYoRadioFragment instance,
      RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }

  // Assigns the presenter as given, null included, since no check is made here.
  public static void injectPresenter(YoYoRadioFragment instance,
      YoYoRadioContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
