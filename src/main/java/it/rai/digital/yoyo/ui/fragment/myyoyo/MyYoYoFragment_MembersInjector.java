/*
 * Injects into MyYoYoFragment three child screens, the last-viewed, favourite and downloaded
 * fragments, together with a PlayerStatus. Unlike the other injectors, the values fetched here are
 * Fragment objects. Each get runs only when injectMembers runs, not when the injector is created,
 * so the child fragments are obtained at injection time. The order is last viewed, favourite,
 * downloaded, then player status, and each static setter writes one field with no null check.
 */
package it.rai.digital.yoyo.ui.fragment.myyoyo;

import dagger.MembersInjector;

import it.rai.digital.yoyo.observable.PlayerStatus;
import it.rai.digital.yoyo.ui.fragment.downloaded.DownloadedFragment;
import it.rai.digital.yoyo.ui.fragment.favourite.FavouriteFragment;
import it.rai.digital.yoyo.ui.fragment.lastviewed.LastViewedFragment;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyYoYoFragment_MembersInjector implements MembersInjector<MyYoYoFragment> {
  private final Provider<LastViewedFragment> lastViewedFragmentProvider;

  private final Provider<FavouriteFragment> favouriteFragmentProvider;

  private final Provider<DownloadedFragment> downloadedFragmentProvider;

  private final Provider<PlayerStatus> playerStatusProvider;

  // The constructor only stores the four providers, and create returns a new injector on every
  // call.
  public MyYoYoFragment_MembersInjector(Provider<LastViewedFragment> lastViewedFragmentProvider,
      Provider<FavouriteFragment> favouriteFragmentProvider,
      Provider<DownloadedFragment> downloadedFragmentProvider,
      Provider<PlayerStatus> playerStatusProvider) {
    this.lastViewedFragmentProvider = lastViewedFragmentProvider;
    this.favouriteFragmentProvider = favouriteFragmentProvider;
    this.downloadedFragmentProvider = downloadedFragmentProvider;
    this.playerStatusProvider = playerStatusProvider;
  }

  public static MembersInjector<MyYoYoFragment> create(
      Provider<LastViewedFragment> lastViewedFragmentProvider,
      Provider<FavouriteFragment> favouriteFragmentProvider,
      Provider<DownloadedFragment> downloadedFragmentProvider,
      Provider<PlayerStatus> playerStatusProvider) {
    return new MyYoYoFragment_MembersInjector(lastViewedFragmentProvider, favouriteFragmentProvider, downloadedFragmentProvider, playerStatusProvider);
  }

  // Calling this again replaces all four fields with what the providers return at that moment.
  // Whether those are new fragment objects or the same ones depends on the providers' bindings, so
  // the previous child fragments need not be the ones kept.
  @Override
  public void injectMembers(MyYoYoFragment instance) {
    injectLastViewedFragment(instance, lastViewedFragmentProvider.get());
    injectFavouriteFragment(instance, favouriteFragmentProvider.get());
    injectDownloadedFragment(instance, downloadedFragmentProvider.get());
    injectPlayerStatus(instance, playerStatusProvider.get());
  }

  public static void injectLastViewedFragment(MyYoYoFragment instance,
      LastViewedFragment lastViewedFragment) {
    instance.lastViewedFragment = lastViewedFragment;
  }

  public static void injectFavouriteFragment(MyYoYoFragment instance,
      FavouriteFragment favouriteFragment) {
    instance.favouriteFragment = favouriteFragment;
  }

  public static void injectDownloadedFragment(MyYoYoFragment instance,
      DownloadedFragment downloadedFragment) {
    instance.downloadedFragment = downloadedFragment;
  }

  public static void injectPlayerStatus(MyYoYoFragment instance, PlayerStatus playerStatus) {
    instance.playerStatus = playerStatus;
  }
}
