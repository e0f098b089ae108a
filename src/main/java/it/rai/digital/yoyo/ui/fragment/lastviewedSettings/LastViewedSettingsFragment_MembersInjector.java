/*
 * Assigns the presenter, Handler and REST service properties that LastViewedSettingsFragment
 * declares with @Inject. Providers are stored when the injector is built and read only in
 * injectMembers, one get each per call, in the order presenter, handler, REST service. Each static
 * setter writes one field with no check. The fragment reads presenter and restServiceImpl from
 * onActivityCreated onward, and both are lateinit, so any read before they are assigned throws.
 */
package it.rai.digital.yoyo.ui.fragment.lastviewedSettings;

import android.os.Handler;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LastViewedSettingsFragment_MembersInjector implements MembersInjector<LastViewedSettingsFragment> {
  private final Provider<LastViewedSettingsContract.Presenter> presenterProvider;

  private final Provider<Handler> mainHandlerProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  public LastViewedSettingsFragment_MembersInjector(
      Provider<LastViewedSettingsContract.Presenter> presenterProvider,
      Provider<Handler> mainHandlerProvider, Provider<RestServiceImpl> restServiceImplProvider) {
    this.presenterProvider = presenterProvider;
    this.mainHandlerProvider = mainHandlerProvider;
    this.restServiceImplProvider = restServiceImplProvider;
  }

  public static MembersInjector<LastViewedSettingsFragment> create(
      Provider<LastViewedSettingsContract.Presenter> presenterProvider,
      Provider<Handler> mainHandlerProvider, Provider<RestServiceImpl> restServiceImplProvider) {
    return new LastViewedSettingsFragment_MembersInjector(presenterProvider, mainHandlerProvider, restServiceImplProvider);
  }

  // A get that throws stops the sequence, so a failing REST service provider leaves the first two
  // fields set and restServiceImpl unassigned.
  @Override
  public void injectMembers(LastViewedSettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
    injectRestServiceImpl(instance, restServiceImplProvider.get());
  }

  public static void injectPresenter(LastViewedSettingsFragment instance,
      LastViewedSettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMainHandler(LastViewedSettingsFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void injectRestServiceImpl(LastViewedSettingsFragment instance,
      RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }
}
