/*
 * Gives an AddProfileWizardActivity its six dependencies from providers. The four that belong to
 * BaseActivity are written through BaseActivity_MembersInjector's static setters, so the
 * base-class assignments stay in one place, and only the avatar fragment and the Handler are
 * written here. Each provider is asked once per injectMembers call, so whether the activity gets a
 * new AddProfileStepAvatarFragment or the same one depends on how that provider is scoped.
 */
package it.rai.digital.yoyo.ui.activity;

import android.content.SharedPreferences;
import android.os.Handler;

import dagger.MembersInjector;

import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.tracking.caldalin.CaldalinManager;
import it.rai.digital.yoyo.ui.fragment.wizard.AddProfileStepAvatarFragment;

import javax.inject.Provider;

/**
 * Sets the four fields AddProfileWizardActivity inherits from BaseActivity, then its own.
 */
public final class AddProfileWizardActivity_MembersInjector implements MembersInjector<AddProfileWizardActivity> {
  private final Provider<BaseActivityContract.Presenter> basePresenterProvider;

  private final Provider<CaldalinManager> caldalinManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RestServiceImpl> restServiceImplProvider;

  private final Provider<AddProfileStepAvatarFragment> addProfileStepAvatarFragmentProvider;

  private final Provider<Handler> mainHandlerProvider;

  /**
   * Keeps the six providers; none is called until injectMembers.
   */
  public AddProfileWizardActivity_MembersInjector(
      Provider<BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<AddProfileStepAvatarFragment> addProfileStepAvatarFragmentProvider,
      Provider<Handler> mainHandlerProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.caldalinManagerProvider = caldalinManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.restServiceImplProvider = restServiceImplProvider;
    this.addProfileStepAvatarFragmentProvider = addProfileStepAvatarFragmentProvider;
    this.mainHandlerProvider = mainHandlerProvider;
  }

  /**
   * Builds the same injector as the constructor, from the same six providers in the same order.
   */
  public static MembersInjector<AddProfileWizardActivity> create(
      Provider<BaseActivityContract.Presenter> basePresenterProvider,
      Provider<CaldalinManager> caldalinManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RestServiceImpl> restServiceImplProvider,
      Provider<AddProfileStepAvatarFragment> addProfileStepAvatarFragmentProvider,
      Provider<Handler> mainHandlerProvider) {
    return new AddProfileWizardActivity_MembersInjector(basePresenterProvider, caldalinManagerProvider, sharedPreferencesProvider, restServiceImplProvider, addProfileStepAvatarFragmentProvider, mainHandlerProvider);
  }

  @Override
  public void injectMembers(AddProfileWizardActivity instance) {
    // The base fields come first, so by the time the activity's own fields are set, every
    // BaseActivity field already holds its value; a provider that throws stops the rest.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseActivity_MembersInjector.injectCaldalinManager(instance, caldalinManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectRestServiceImpl(instance, restServiceImplProvider.get());
    injectAddProfileStepAvatarFragment(instance, addProfileStepAvatarFragmentProvider.get());
    injectMainHandler(instance, mainHandlerProvider.get());
  }

  /**
   * Assigns the field directly with no null check; a null from the provider is stored as is.
   */
  public static void injectAddProfileStepAvatarFragment(AddProfileWizardActivity instance,
      AddProfileStepAvatarFragment addProfileStepAvatarFragment) {
    instance.addProfileStepAvatarFragment = addProfileStepAvatarFragment;
  }

  /**
   * The Handler is stored as given; which looper it runs on is decided by its provider.
   */
  public static void injectMainHandler(AddProfileWizardActivity instance, Handler mainHandler) {
    instance.mainHandler = mainHandler;
  }
}
