/*
 * Supplies a SupportFragment with its presenter and the REST service from two Dagger providers
 * stored at construction. Nothing is fetched until injectMembers runs. It reads the presenter
 * first, then the service, and passes each value to its static setter, which writes the fragment's
 * field as is.
 */
package it.rai.digital.yoyo.ui.fragment.support;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<SupportContract.Presenter> presenterProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  public SupportFragment_MembersInjector(Provider<SupportContract.Presenter> presenterProvider,
      Provider<RestServiceImpl> restServiceImplProvider) {
    this.presenterProvider = presenterProvider;
    this.restServiceImplProvider = restServiceImplProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<SupportContract.Presenter> presenterProvider,
      Provider<RestServiceImpl> restServiceImplProvider) {
    return new SupportFragment_MembersInjector(presenterProvider, restServiceImplProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // If the presenter provider throws, restServiceImpl is not assigned by this call and keeps its
    // previous value.
    injectPresenter(instance, presenterProvider.get());
    injectRestServiceImpl(instance, restServiceImplProvider.get());
  }

  // The field is written directly, which works only because the setter sits in the fragment's
  // package and the field is not private.
  public static void injectPresenter(SupportFragment instance,
      SupportContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRestServiceImpl(SupportFragment instance,
      RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }
}
