/*
 * Fills the six dependency fields of a SettingListFragment from Dagger providers: the REST
 * service, a Handler, three other fragments (timer, data and support) and the settings-list
 * presenter. A component builds the injector through create or the constructor, and the injector
 * holds on to the providers. Later, injectMembers runs on a fragment that already exists, asks
 * each provider once and writes each result straight into the matching field. The static inject
 * methods each set one field, and injectMembers calls them itself.
 */
package it.rai.digital.yoyo.ui.fragment.settinglist;

import android.os.Handler;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.ui.fragment.DataFragment;
import it.rai.digital.yoyo.ui.fragment.support.SupportFragment;
import it.rai.digital.yoyo.ui.fragment.timer.TimerFragment;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingListFragment_MembersInjector implements MembersInjector<SettingListFragment> {
  // Providers are stored instead of values, so each injectMembers call fetches again. Whether a
  // new object or a shared one comes back depends on how the binding is scoped, not on this class.
  private final Provider<RestServiceImpl> restServiceImplProvider;

  private final Provider<Handler> mainHandlerProvider;

  private final Provider<TimerFragment> timerFragmentProvider;

  private final Provider<DataFragment> dataFragmentProvider;

  private final Provider<SupportFragment> supportFragmentProvider;

  private final Provider<SettingListContract.Presenter> presenterProvider;

  // The providers are stored without a null check, so a null provider fails with
  // NullPointerException only when injectMembers calls its get.
  public SettingListFragment_MembersInjector(Provider<RestServiceImpl> restServiceImplProvider,
      Provider<Handler> mainHandlerProvider, Provider<TimerFragment> timerFragmentProvider,
      Provider<DataFragment> dataFragmentProvider,
      Provider<SupportFragment> supportFragmentProvider,
      Provider<SettingListContract.Presenter> presenterProvider) {
    this.restServiceImplProvider = restServiceImplProvider;
    this.mainHandlerProvider = mainHandlerProvider;
    this.timerFragmentProvider = timerFragmentProvider;
    this.dataFragmentProvider = dataFragmentProvider;
    this.supportFragmentProvider = supportFragmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingListFragment> create(
      Provider<RestServiceImpl> restServiceImplProvider, Provider<Handler> mainHandlerProvider,
      Provider<TimerFragment> timerFragmentProvider, Provider<DataFragment> dataFragmentProvider,
      Provider<SupportFragment> supportFragmentProvider,
      Provider<SettingListContract.Presenter> presenterProvider) {
    return new SettingListFragment_MembersInjector(restServiceImplProvider, mainHandlerProvider, timerFragmentProvider, dataFragmentProvider, supportFragmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingListFragment instance) {
    // Fields are set in this order. If a provider's get throws, the fields above are already set
    // and the ones below keep their previous values. Values are stored exactly as returned, null
    // included.
    injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
    // The other fragments arrive as plain field values, and nothing here attaches them to a
    // FragmentManager.
    injectTimerFragment(instance, timerFragmentProvider.get());
    injectDataFragment(instance, dataFragmentProvider.get());
    injectSupportFragment(instance, supportFragmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field directly, so that field on SettingListFragment must not be private. Making it
  // private or renaming it breaks this class.
  public static void injectRestServiceImpl(SettingListFragment instance,
      RestServiceImpl restServiceImpl) {
    instance.restServiceImpl = restServiceImpl;
  }

  public static void injectMainHandler(SettingListFragment instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }

  public static void injectTimerFragment(SettingListFragment instance,
      TimerFragment timerFragment) {
    instance.timerFragment = timerFragment;
  }

  public static void injectDataFragment(SettingListFragment instance, DataFragment dataFragment) {
    instance.dataFragment = dataFragment;
  }

  public static void injectSupportFragment(SettingListFragment instance,
      SupportFragment supportFragment) {
    instance.supportFragment = supportFragment;
  }

  public static void injectPresenter(SettingListFragment instance,
      SettingListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
