/*
 * Gives an AddProfileStepAvatarFragment a reference to the name-step fragment and a Handler,
 * stored in the field maiHandler. Both come from providers kept by the injector. injectMembers
 * fetches the name-step fragment first and assigns each value with its static setter.
 */
package it.rai.digital.yoyo.ui.fragment.wizard;

import android.os.Handler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddProfileStepAvatarFragment_MembersInjector implements MembersInjector<AddProfileStepAvatarFragment> {
  private final Provider<AddProfileStepNameFragment> addProfileStepNameFragmentProvider;

  // The provider, the setter and the fragment field all use the name maiHandler. The setter writes
  // instance.maiHandler directly, so renaming one of them means renaming the others together.
  private final Provider<Handler> maiHandlerProvider;

  public AddProfileStepAvatarFragment_MembersInjector(
      Provider<AddProfileStepNameFragment> addProfileStepNameFragmentProvider,
      Provider<Handler> maiHandlerProvider) {
    this.addProfileStepNameFragmentProvider = addProfileStepNameFragmentProvider;
    this.maiHandlerProvider = maiHandlerProvider;
  }

  public static MembersInjector<AddProfileStepAvatarFragment> create(
      Provider<AddProfileStepNameFragment> addProfileStepNameFragmentProvider,
      Provider<Handler> maiHandlerProvider) {
    return new AddProfileStepAvatarFragment_MembersInjector(addProfileStepNameFragmentProvider, maiHandlerProvider);
  }

  @Override
  public void injectMembers(AddProfileStepAvatarFragment instance) {
    // If obtaining the name-step fragment throws, maiHandler is not assigned by this call.
    injectAddProfileStepNameFragment(instance, addProfileStepNameFragmentProvider.get());
    injectMaiHandler(instance, maiHandlerProvider.get());
  }

  public static void injectAddProfileStepNameFragment(AddProfileStepAvatarFragment instance,
      AddProfileStepNameFragment addProfileStepNameFragment) {
    instance.addProfileStepNameFragment = addProfileStepNameFragment;
  }

  public static void injectMaiHandler(AddProfileStepAvatarFragment instance, Handler maiHandler) {
    instance.maiHandler = maiHandler;
  }
}
