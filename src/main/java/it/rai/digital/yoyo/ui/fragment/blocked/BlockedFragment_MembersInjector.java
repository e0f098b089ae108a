/*
 * Sets a BlockedFragment's presenter and restServiceImpl fields from two providers. The
 * constructor and create only store the providers and fetch nothing. injectMembers calls each
 * provider's get once per call, presenter first, and hands each result to the matching static
 * setter, which writes the field directly.
 */
package it.rai.digital.yoyo.ui.fragment.blocked;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedFragment_MembersInjector implements MembersInjector<BlockedFragment> {
  private final Provider<BlockedContract.Presenter> presenterProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  public BlockedFragment_MembersInjector(Provider<BlockedContract.Presenter> presenterProvider,
      Provider<RestServiceImpl> restServiceImplProvider) {
    this.presenterProvider = presenterProvider;
    this.restServiceImplProvider = restServiceImplProvider;
  }

  public static MembersInjector<BlockedFragment> create(
      Provider<BlockedContract.Presenter> presenterProvider,
      Provider<RestServiceImpl> restServiceImplProvider) {
    return new BlockedFragment_MembersInjector(presenterProvider, restServiceImplProvider);
  }

  // Each call asks the providers again, so a repeated injection assigns whatever get returns at
  // that moment. Whether that is the same object as before depends on how the provider is bound.
  @Override
  public void injectMembers(BlockedFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRestServiceImpl(instance, restServiceImplProvider.get());
  }

  public static void injectPresenter(BlockedFragment instance,
      BlockedContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRestServiceImpl(BlockedFragment instance,
      RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }
}
